package com.ixvirex.mjpet.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Lazy-loading fragment base. The view is inflated from {@link #getLayoutId()}, or taken from
 * {@link #inflateView()} when that is 0; then {@link #initViews()} and {@link #initData()} run.
 * Whenever the fragment is visible to the user (its user-visible hint, set by a
 * FragmentPagerAdapter, is true while it has a view) {@link #onVisible()} runs, and the first
 * time it calls {@link #lazyLoad()}.
 */
public abstract class BaseFragment extends Fragment {

    protected View rootView;
    private boolean viewReady;
    /**
     * Cleared in onDestroyView, so a fragment whose view is rebuilt lazy-loads again.
     */
    private boolean loaded;

    protected abstract int getLayoutId();

    /** The root view when getLayoutId() is 0. */
    protected View inflateView() {
        return null;
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    /** Runs once per view, on its first visible. */
    protected void lazyLoad() {
    }

    /** Runs each time the fragment becomes visible; overrides call super to keep the lazy load. */
    public void onVisible() {
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        // A layout id of 0 defers to inflateView, which returns null unless overridden.
        rootView = layoutId != 0 ? inflater.inflate(layoutId, container, false) : inflateView();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
        // Set only after initViews and initData, so onVisible never runs on half-prepared views.
        viewReady = true;
        // A fragment made visible before its view existed gets the missed onVisible here.
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before the view exists is only recorded, and onViewCreated catches
        // up on it.
        if (isVisibleToUser && viewReady) {
            onVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        loaded = false;
    }

    public static int dp2px(Context context, float dpValue) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
