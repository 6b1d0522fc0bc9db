package support.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the novel SDK's own fragment base (its fragment library is not in the tree). Its host
 * calls the lifecycle methods in order, starting with {@link #onAttach}, which gives it the context
 * and the activity it runs in; the SDK's fragments set {@code called} in place of calling up.
 */
public class BaseMenuFragment {
    public boolean called;
    public int contentLayoutId;
    private Context context;
    private HostActivity activity;

    public void onAttach(Context context) {
        this.context = context;
        if (context instanceof HostActivity) {
            activity = (HostActivity) context;
        } else if (context instanceof Activity) {
            activity = ((Activity) context)::getIntent;
        }
        called = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        called = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
        called = true;
    }

    public void onResume() {
        called = true;
    }

    public void onPause() {
        called = true;
    }

    public void onStop() {
        called = true;
    }

    public void onDestroyView() {
        called = true;
    }

    public void onDestroy() {
        called = true;
    }

    public void onDetach() {
        called = true;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    public void setMenuVisibility(boolean menuVisible) {
    }

    public Context getContext() {
        return context;
    }

    public Context requireContext() {
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public Resources getResources() {
        return requireContext().getResources();
    }

    public HostActivity getActivity() {
        return activity;
    }
}
