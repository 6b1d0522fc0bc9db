/*
 * Binds the activity_feed_back layout, whose root is a BLLinearLayout, exposing a content-length
 * label, two text inputs and a submit view. inflate creates the tree and passes its root to bind.
 * bind resolves the four children in a fixed order and throws with the first missing id's name.
 * Otherwise it returns a binding holding exactly those four views and the root.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.rlxs.android.reader.R;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView contentLength;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final BLTextView submitButton;

  private FeedbackActivityBinding(@NonNull BLLinearLayout rootView, @NonNull TextView contentLength,
      @NonNull EditText contactInput, @NonNull EditText feedbackInput,
      @NonNull BLTextView submitButton) {
    this.rootView = rootView;
    this.contentLength = contentLength;
    this.contactInput = contactInput;
    this.feedbackInput = feedbackInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false during inflation so the returned view is the layout root rather than
    // the parent; attaching is left to the addView branch below.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is spelled feeback_content_length in the resources, and both the lookup and the
      // error use that exact constant.
      id = R.id.feeback_content_length;
      TextView contentLength = rootView.findViewById(R.id.feeback_content_length);
      if (contentLength == null) {
        break missingId;
      }

      id = R.id.feedback_contact_et;
      EditText contactInput = rootView.findViewById(R.id.feedback_contact_et);
      if (contactInput == null) {
        break missingId;
      }

      id = R.id.feedback_et;
      EditText feedbackInput = rootView.findViewById(R.id.feedback_et);
      if (feedbackInput == null) {
        break missingId;
      }

      id = R.id.feedback_submit;
      BLTextView submitButton = rootView.findViewById(R.id.feedback_submit);
      if (submitButton == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast requires the root view to be a BLLinearLayout, otherwise
      // ClassCastException is thrown.
      return new FeedbackActivityBinding((BLLinearLayout) rootView, contentLength, contactInput,
          feedbackInput, submitButton);
    }
    // The id left by the failed step is turned into a resource name, for example one ending in
    // id/feedback_et when that input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
