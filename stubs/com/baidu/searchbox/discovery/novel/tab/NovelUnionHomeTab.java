package com.baidu.searchbox.discovery.novel.tab;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.novel.tab.top.NovelTopTabFragment;

/**
 * Stand-in for the novel SDK's home tab that a host app embeds (NovelCoreFacade.createHomeTabView): its
 * view is the novel home's top tabs, a {@link NovelTopTabFragment} that it attaches to the host's
 * activity (the context) and resumes; {@link #destroy()} takes the fragment down again.
 */
public class NovelUnionHomeTab extends NovelWebTab {
    public NovelTopTabFragment fragment;

    public NovelUnionHomeTab(Context context) {
        super(context, "");
    }

    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragment = new NovelTopTabFragment();
        fragment.onAttach(context);
        fragment.onCreate(savedInstanceState);
        view = fragment.onCreateView(inflater, container, savedInstanceState);
        fragment.onViewCreated(view, savedInstanceState);
        fragment.onStart();
        fragment.onResume();
        return view;
    }

    @Override
    public void destroy() {
        if (fragment != null) {
            fragment.onPause();
            fragment.onStop();
            fragment.onDestroyView();
            fragment.onDestroy();
            fragment.onDetach();
            fragment = null;
        }
        super.destroy();
    }
}
