package com.ixvirex.mjpet.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvirex.mjpet.utils.StatusBarUtils;

/**
 * The bookshelf page: hosts BookShelfFragment, which brings its own toolbar and finishes this
 * activity itself.
 */
public class BookShelfActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        // Skipped after recreation, because the restored fragment already sits in
        // android.R.id.content. No layout is set, so the fragment is the whole content.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new BookShelfFragment())
                    .commit();
        }
    }
}
