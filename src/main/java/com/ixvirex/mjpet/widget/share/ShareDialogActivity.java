/*
 * Shows a bottom-anchored share sheet for one book and passes each tapped button to ShareTool.
 * onCreate reads the book id, icon URL and text extras from the launching intent, turns null or
 * the literal text "null" into empty strings for the text fields, sizes the window and wires the
 * three buttons to onClick. onClick records an analytics event, hands the book id to ShareTool and
 * closes the sheet. The QQ targets receive the id as a detail URL. On API 26 with a translucent or
 * floating theme, onCreate and setRequestedOrientation use reflection to keep a fixed orientation
 * from being applied.
 */
package com.ixvirex.mjpet.widget.share;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixvirex.mjpet.analytics.ClickTracker;
import com.ixvirex.mjpet.utils.DensityUtils;
import com.ixvirex.mjpet.utils.CommonUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ShareDialogActivity extends Activity implements View.OnClickListener{

    /**
     * Filled from intent extras in onCreate, where getString yields null for an absent extra.
     * title and content are normalized there, but bookId and bookIcon can stay null.
     */
    public String bookId = "";
    public String bookIcon = "";
    public String title = "";
    public String content = "";


    /**
     * Every button reports through the same novel-share click event, told apart only by the string
     * resource passed as the event name.
     */
    private void trackEvent(String event){
        ClickTracker.trackNovelIntroducesShareClick(getApplicationContext(),event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The chooser path passes the raw id, because ShareTool.shareText builds the detail
            // URL itself.
            case com.rlxs.android.reader.R.id.share_activity_more:
                trackEvent(getString(com.rlxs.android.reader.R.string.novel_detail_share_more));
                ShareTool.shareText(getApplicationContext(), bookId);
                finish();
                break;
            case com.rlxs.android.reader.R.id.share_activity_qq:
                try {
                    trackEvent(getString(com.rlxs.android.reader.R.string.novel_detail_share_qq));
                    // The link is the detail URL prefix with the id appended; for example, id 42
                    // gives the prefix followed by 42.
                    String url = CommonUtils.shareDetailUrl + bookId;
                    // finish() below runs only if this call returns without throwing; after an
                    // exception the sheet stays open. shareQq also sets its listener to finish
                    // this activity when QQ reports back.
                    ShareTool.shareQq(this, "一起来阅读吧~~~", "我正在读这本书，欢迎和我一起走进阅读的世界！ ", getString(com.qq.e.R.string.app_name), url, bookIcon);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case com.rlxs.android.reader.R.id.share_activity_qzone:
                try {
                    trackEvent(getString(com.rlxs.android.reader.R.string.novel_detail_share_zone));
                    String url = CommonUtils.shareDetailUrl + bookId;
                    // With a non-empty bookIcon, shareQzoneOrQq sends a web-page share carrying
                    // that image. With an empty one it sends a title-only web share.
                    ShareTool.shareQzone(this, "一起来阅读吧~~~", "我正在读这本书，欢迎和我一起走进阅读的世界！ ", getString(com.qq.e.R.string.app_name), url, bookIcon);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }


    Bitmap shareBitmap;

    private String shareDesc;
    private String shareIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("ShareActivity", "onCreate ");
        try {
            // Runs before super.onCreate so the activity info already holds an unspecified
            // orientation while the framework creates the activity. Reflection failures are caught
            // and creation continues.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) { // only for android 8.0**
                Log.i("ShareActivity", "onCreate fixOrientation when Oreo, result = " + unlockOrientation());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
        String path = "";
        String shareTitle = "";

        Intent in = getIntent();
        if (in != null && in.getExtras() != null) {
            bookId = in.getExtras().getString("bookId");
            bookIcon = in.getExtras().getString("bookIcon");
            title = in.getExtras().getString("title");
            String url = in.getExtras().getString("url");
             content = in.getExtras().getString("content");
            Bitmap icon = in.getExtras().getParcelable("icon");
             shareTitle = in.getExtras().getString("shareTitle");
            shareDesc = in.getExtras().getString("shareDesc");
            shareIcon = in.getExtras().getString("shareIcon");

            // Treats both a missing extra and the literal text "null" as absent, so later code
            // never sees null for content, shareDesc or title.
            if (TextUtils.isEmpty(content) || TextUtils.equals("null",content)) {
                content = "";

            }

            if (TextUtils.isEmpty(shareDesc) || TextUtils.equals("null",shareDesc)) {
                shareDesc = "";

            }

            if (TextUtils.isEmpty(title) || TextUtils.equals("null",title)) {
                title = "";

            }

            if (!TextUtils.isEmpty(shareIcon)) {
                com.bumptech.glide.Glide.with(getApplicationContext()).asBitmap().load(shareIcon)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                shareBitmap = resource;

                            }

                        });
            }
            path = in.getExtras().getString("imagePath");
        }

        // Sits outside the extras check so content falls back to the app name even when the
        // activity starts with no extras at all.
        if (TextUtils.isEmpty(content)){
            content= getString(com.qq.e.R.string.app_name);
        }


        try {
            setContentView(com.rlxs.android.reader.R.layout.share_dialog);
            int marginH = DensityUtils.dpToPx(160);
            // The window is the screen width less 36 dp and is centered, leaving 18 dp on each
            // side. For example, on a 1080 px screen where 36 dp is 108 px, the sheet is 972 px
            // wide. Height wraps the layout.
            int widthPixels = this.getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(36);
            getWindow().setLayout(widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            View viewQQ = findViewById(com.rlxs.android.reader.R.id.share_activity_qq);
            View viewOthers = findViewById(com.rlxs.android.reader.R.id.share_activity_more);
            View viewQzone = findViewById(com.rlxs.android.reader.R.id.share_activity_qzone);
            // All three buttons use this activity as listener, and onClick separates them by view
            // id. A new button needs both a listener here and a case there.
            viewQQ.setOnClickListener(this);
            viewOthers.setOnClickListener(this);
            viewQzone.setOnClickListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Sets screenOrientation on the hidden mActivityInfo field to unspecified. Returns true on
     * success, and false if the field cannot be found or read; Errors are caught as well as
     * Exceptions.
     */
    private boolean unlockOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        return false;
    }

    // Checks via reflection whether the window style is translucent or floating
    private boolean isTranslucent() {
        // Resolves the internal styleable Window array against this activity's theme and passes it
        // to the static isTranslucentOrFloating check. Any failing reflective step leaves the
        // result false, so the Oreo handling is then skipped.
        boolean result = false;
        try {
            Class styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] windowStyleable = (int[]) windowField.get(null);
            final TypedArray ta = obtainStyledAttributes(windowStyleable);
            Method isTranslucentMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentMethod.setAccessible(true);
            result = ((Boolean) isTranslucentMethod.invoke(null, ta));
            isTranslucentMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        try {
            // On API 26 with a translucent or floating theme the request is dropped and the
            // orientation stays unchanged. Every other case goes to the platform.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) { // only for android 8.0**
                Log.i("ShareActivity", "avoid calling setRequestedOrientation when Oreo.");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.setRequestedOrientation(requestedOrientation);
    }
}
