/*
 * Binds activity_user_info, a profile screen with a ConstraintLayout root. bind resolves thirteen
 * views by ID: text labels, a circular avatar inside a background-styled container, rows for each
 * field, and arrow icons. The binding keeps nine of them as fields. Both inflate overloads end in
 * bind, and a missing view or a view of the wrong type stops binding.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.rlxs.android.reader.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 个人信息界面
 */
public final class UserInfoBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns. bind casts the root it is given to ConstraintLayout, so
   * the layout's top element must be that class or a subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  /**
   * CircleImageView comes from an image-view library. The avatar_image view in the layout must be
   * that class, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView avatarImage;

  /**
   * BLConstraintLayout is a ConstraintLayout subclass from a background-drawing library.
   * avatar_layout must use it for the typed lookup to succeed.
   */
  @NonNull
  public final BLConstraintLayout avatarLayout;

  @NonNull
  public final TextView birth;

  @NonNull
  public final ConstraintLayout clAccBirthday;

  @NonNull
  public final ConstraintLayout clAccName;

  @NonNull
  public final ConstraintLayout clAccSex;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sex;

  /**
   * The parameters follow the lookup order in bind. Four are ConstraintLayout rows and four are
   * TextViews, so swapping two arguments of the same type would compile but bind the wrong view to
   * fields such as name and sex.
   */
  private UserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView account,
      @NonNull CircleImageView avatarImage, @NonNull BLConstraintLayout avatarLayout,
      @NonNull TextView birth, @NonNull ImageView birthArrow,
      @NonNull ConstraintLayout clAccBirthday, @NonNull ConstraintLayout clAccId,
      @NonNull ConstraintLayout clAccName, @NonNull ConstraintLayout clAccSex,
      @NonNull TextView name, @NonNull ImageView nameArrow, @NonNull TextView sex,
      @NonNull ImageView sexArrow) {
    this.rootView = rootView;
    this.account = account;
    this.avatarImage = avatarImage;
    this.avatarLayout = avatarLayout;
    this.birth = birth;
    this.clAccBirthday = clAccBirthday;
    this.clAccName = clAccName;
    this.clAccSex = clAccSex;
    this.name = name;
    this.sex = sex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent can supply layout params, and addView attaches it
    // only when the flag is set. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always tracks the ID being tried. If name_arrow and sex were both missing, the exception
    // would name name_arrow, because the block is left at the first failed lookup.
    missingId: {
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      CircleImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      BLConstraintLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.birth;
      TextView birth = rootView.findViewById(id);
      if (birth == null) {
        break missingId;
      }

      // The arrow ImageViews must exist for bind to succeed, although only the text and row views
      // beside them are kept as fields.
      id = R.id.birth_arrow;
      ImageView birthArrow = rootView.findViewById(id);
      if (birthArrow == null) {
        break missingId;
      }

      id = R.id.cl_acc_birthday;
      ConstraintLayout clAccBirthday = rootView.findViewById(id);
      if (clAccBirthday == null) {
        break missingId;
      }

      // cl_acc_id must be present for binding to succeed, although it is not kept as a field.
      id = R.id.cl_acc_id;
      ConstraintLayout clAccId = rootView.findViewById(id);
      if (clAccId == null) {
        break missingId;
      }

      id = R.id.cl_acc_name;
      ConstraintLayout clAccName = rootView.findViewById(id);
      if (clAccName == null) {
        break missingId;
      }

      id = R.id.cl_acc_sex;
      ConstraintLayout clAccSex = rootView.findViewById(id);
      if (clAccSex == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_arrow;
      ImageView nameArrow = rootView.findViewById(id);
      if (nameArrow == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sex_arrow;
      ImageView sexArrow = rootView.findViewById(id);
      if (sexArrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. This point is
      // reached only after all thirteen lookups succeed.
      return new UserInfoBinding((ConstraintLayout) rootView, account, avatarImage, avatarLayout,
          birth, birthArrow, clAccBirthday, clAccId, clAccName, clAccSex, name, nameArrow, sex,
          sexArrow);
    }
    // This line is reached only by a break. getResourceName turns the last tried id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
