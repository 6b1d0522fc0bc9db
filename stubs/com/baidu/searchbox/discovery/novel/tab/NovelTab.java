package com.baidu.searchbox.discovery.novel.tab;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import support.ui.fragment.base.HostActivity;

/**
 * Stand-in for the novel SDK's NovelTab, one page of the novel home (its web and shelf pages are not in
 * the tree, and nothing is fetched): its view names the page. The callers use the obfuscated names:
 * c creates the view, d sets night mode, e the mode, f the activity; i tells whether the view exists;
 * j destroys, k drops the view, l follows its creation; n resumes, m pauses, o stops; p shows, q hides.
 */
public class NovelTab {
    public final Context context;
    public final String label;
    public View view;
    public HostActivity activity;
    public int mode;
    public boolean night;
    public boolean resumed;
    public boolean shown;

    public NovelTab(Context context, String label) {
        this.context = context;
        this.label = label;
    }

    public View c(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        if (view == null) {
            TextView page = new TextView(context);
            page.setGravity(Gravity.CENTER);
            page.setText(label);
            view = page;
            d(night);
        }
        return view;
    }

    public void d(boolean night) {
        this.night = night;
        if (view instanceof TextView) {
            view.setBackgroundColor(night ? Color.parseColor("#191919") : Color.WHITE);
            ((TextView) view).setTextColor(night ? Color.parseColor("#999999") : Color.parseColor("#333333"));
        }
    }

    public void e(int mode) {
        this.mode = mode;
    }

    public void f(HostActivity activity) {
        this.activity = activity;
    }

    public boolean i() {
        return view != null;
    }

    public void j() {
        k();
        activity = null;
    }

    public void k() {
        view = null;
    }

    public void l() {
    }

    public void m() {
        resumed = false;
    }

    public void n() {
        resumed = true;
    }

    public void o() {
        resumed = false;
    }

    public void p() {
        shown = true;
    }

    public void q() {
        shown = false;
    }
}
