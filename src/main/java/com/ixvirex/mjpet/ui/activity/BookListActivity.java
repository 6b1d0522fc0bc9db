package com.ixvirex.mjpet.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixvirex.mjpet.utils.StatusBarUtils;
import com.rlxs.android.reader.R;

/**
 * The book lists of the book-store icons (extras "type", "userSex"): type 1 the finished books
 * (人气榜/收藏榜 tabs) and type 2 the new books (按时间/按人气 tabs), both a RankFragment; type 3
 * the best ones, a BookListFragment. The type is the lists' keyword, the {type} of book/list.
 */
public class BookListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_list_activity);
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        int type = getIntent().getIntExtra("type", 1);
        String userSex = getIntent().getStringExtra("userSex");
        // A missing "userSex" extra becomes "3", which is what every fragment below receives.
        if (userSex == null) {
            userSex = "3";
        }
        String title = type == 2 ? "新书" : type == 3 ? "精品" : "完本";
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and a second replace would create a new one.
        if (savedInstanceState == null) {
            // Any type other than 2 or 3, including the default 1, takes the finished-books path:
            // RankFragment with 1 and title "完本".
            Fragment fragment = type == 3 ? new BookListFragment(2, userSex, "3")
                    : new RankFragment(type == 1 ? 1 : 3, title, String.valueOf(type));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        }
    }
}
