/*
 * Click listener tied to a SearchBookActivity that, on any click, shows a short toast with a fixed
 * text, using that activity as context.
 */
package com.ixvirex.mjpet.ui.activity;

import android.view.View;
import android.widget.Toast;

class SearchBookClickListener implements View.OnClickListener{
    final SearchBookActivity activity;

    SearchBookClickListener(SearchBookActivity searchBookActivity) {
        this.activity = searchBookActivity;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(activity,"hahahaha", Toast.LENGTH_SHORT).show();
    }
}
