/*
 * Wires a custom dislike dialog to its list so that tapping row i reports the name of filter word
 * i to a ReasonListener and closes the dialog. onCreate checks the layout and installs the click
 * handler through FenvezoTTDislikeListView's internal slot, leaving the list's ordinary click
 * listener free for the app. The dialog also closes whenever its window loses focus.
 */
package com.fenvezo.polyunion.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.fenvezo.polyunion.util.Log;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for a custom dislike dialog. The layout must expose exactly one
 * FenvezoTTDislikeListView, and picking an item reports the matching filter word's name.
 */
public abstract class FenvezoTTDislikeDialogAbstract extends TTDislikeDialogAbstract {
    private List<FilterWord> filterWords = new ArrayList<>();
    private ReasonListener reasonListener;

    public FenvezoTTDislikeDialogAbstract(@NonNull Context context, @NonNull List<FilterWord> filterWords) {
        this(context, filterWords, 0);
    }

    public FenvezoTTDislikeDialogAbstract(@NonNull Context context, @NonNull List<FilterWord> filterWords, int themeResId) {
        super(context, themeResId);
        this.filterWords = filterWords;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null or empty list leaves nothing to pick, so the dialog requests dismissal.
        if (filterWords == null || filterWords.isEmpty()) {
            dismiss();
        }
        int[] ids = getTTDislikeListViewIds();
        // The subclass must supply exactly one list id; zero, several or null ids throw
        // IllegalArgumentException after logging.
        if (ids == null || ids.length != 1) {
            Log.e("自定义Dislike框未配置列表组件");
            throw new IllegalArgumentException("自定义Dislike框未配置列表组件");
        }
        View temp = findViewById(ids[0]);
        if (!(temp instanceof FenvezoTTDislikeListView)) {
            Log.e("自定义Dislike框仅支持AdroiTTDislikeListView列表");
            throw new IllegalArgumentException("自定义Dislike框仅支持AdroiTTDislikeListView列表");
        }
        FenvezoTTDislikeListView listView = (FenvezoTTDislikeListView) temp;
        listView.setInternalItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Without a listener the tap is ignored and the dialog stays open, since the early
                // return skips dismiss().
                if (reasonListener == null) {
                    return;
                }
                // Rows map to filter words by index; a position outside 0 to size minus 1 reports
                // the fixed text Unknown Reason instead.
                if (i >= 0 && i < filterWords.size()) {
                    FilterWord filterWord = filterWords.get(i);
                    reasonListener.onReasonSelected(filterWord.getName());
                } else {
                    reasonListener.onReasonSelected("Unknown Reason");
                }
                dismiss();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus) {
            dismiss();
        }
    }

    public void setReasonListener(ReasonListener reasonListener) {
        this.reasonListener = reasonListener;
    }

    public interface ReasonListener {
        void onReasonSelected(String name);
    }

}
