/*
 * Keeps two item-click listeners on one list: every constructor installs a single dispatcher on
 * the superclass, and the overridden setOnItemClickListener only stores the app's listener instead
 * of replacing that dispatcher. On a tap the internal listener, set by the dislike dialog, runs
 * first and the external one second; either may be null and is then skipped.
 */
package com.fenvezo.polyunion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

public class FenvezoTTDislikeListView extends TTDislikeListView {

    private AdapterView.OnItemClickListener internalItemClickListener;
    private AdapterView.OnItemClickListener externalItemClickListener;

    public FenvezoTTDislikeListView(Context context) {
        super(context);
        setupItemClickDispatch();
    }

    public FenvezoTTDislikeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupItemClickDispatch();
    }

    public FenvezoTTDislikeListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupItemClickDispatch();
    }

    public void setInternalItemClickListener(@Nullable AdapterView.OnItemClickListener listener) {
        internalItemClickListener = listener;
    }

    @Override
    public void setOnItemClickListener(@Nullable AdapterView.OnItemClickListener listener) {
        // Does not call super, so the dispatcher stays installed; passing null only removes the
        // external listener.
        externalItemClickListener = listener;
    }


    private void setupItemClickDispatch() {
        // Uses super to bypass the override above, which would otherwise just store the dispatcher
        // as the external listener.
        super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (internalItemClickListener != null) {
                    internalItemClickListener.onItemClick(parent, view, position, id);
                }
                if (externalItemClickListener != null) {
                    externalItemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });
    }
}
