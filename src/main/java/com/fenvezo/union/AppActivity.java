package com.fenvezo.union;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.fenvezo.union.core.LandingPageView;
import com.fenvezo.union.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

//显示落地页的activity
public class AppActivity extends Activity {

    private LandingPageView landingPageView;
    private String tag = "AppActivity";

    /**
     * Any message sent to this handler closes the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            finish();
        }
    };


    @Override
    public void finish() {
        ((ViewGroup) (getWindow().getDecorView())).removeAllViews();
        super.finish();
    }

    // 初始化落地页的参数
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("appactivity oncreate!!!");

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Intent intent = getIntent();
        String targetUrl = intent.getStringExtra("url");
        String errorUrl = intent.getStringExtra("error_url");

        JSONObject extra = null;
        try {
            // A missing or malformed "extra" leaves extra null, and the landing page is built with
            // null.
            String extraJson = getIntent().getStringExtra("extra");
            if (extraJson != null) {
                extra = new JSONObject(extraJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        android.widget.FrameLayout.LayoutParams layoutParams = new android.widget.FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
        landingPageView = new LandingPageView(this, handler, targetUrl, errorUrl, extra);

        this.setContentView(landingPageView, layoutParams);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("appactivity ondestroy!");
    }

    // 放回键返回前一个页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back is consumed when canGoBack returns true; when it is false the key falls
                // through to the default handling.
                if (landingPageView.canGoBack()) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.d(tag, e);
        }
        return super.onKeyDown(keyCode, event);
    }
}
