/*
 * Starts shares either through the system ACTION_SEND chooser or through the QQ SDK. For the
 * system path, a Builder collects MIME type, chooser title, text and file uri, and build copies
 * them into a ShareTool. share then validates them, builds the send intent, wraps it in a chooser
 * and starts it only if something can handle it. The QQ helpers each create an SDK instance and
 * show a toast when QQ is missing. Otherwise they fill a parameter Bundle and pass a
 * QqShareListener that toasts the result, optionally finishes the calling activity and records
 * success events. shareByChannel picks among these by ShareChannel and drops to text-only shares
 * when no image file exists.
 */
package com.ixvirex.mjpet.widget.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.ixvirex.mjpet.analytics.ClickTracker;
import com.ixvirex.mjpet.invite.ShareChannel;
import com.ixvirex.mjpet.utils.CommonUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ShareTool {
    /**
     * Drives both validation and intent shape: text/plain needs text, the four file types need
     * fileUri, and any other type is rejected in buildIntent.
     */
    private String contentType;//分享内容的类型,必须的参数
    private String chooserTitle;//分享选择框的标题
    private Uri fileUri;
    private String text;
    private String packageName;
    private String className;
    /**
     * Read from the Builder's weak reference at construction, so it can already be null if the
     * context was collected; isValid then rejects the share.
     */
    private Context context;
    /**
     * When true, share wraps the send intent in a system chooser titled with chooserTitle.
     */
    private boolean showChooser;

    /**
     * Checks run in order, stop at the first failure and log it. Only presence is checked here: a
     * type such as application/pdf with a uri passes, and buildIntent then returns null for it.
     */
    private boolean isValid() {
        if (context == null) {
            Log.e("Share2", "activity is null.");
            return false;
        }
        if (TextUtils.isEmpty(contentType)) {
            Log.e("Share2", "Share content type is empty.");
            return false;
        }
        if ("text/plain".equals(contentType)) {
            if (TextUtils.isEmpty(text)) {
                Log.e("Share2", "Share text context is empty.");
                return false;
            }
        } else {
            if (fileUri == null) {
                Log.e("Share2", "Share file path is null.");
                return false;
            }
        }
        return true;
    }

    private Intent buildIntent() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // An explicit component is set only when both names are non-empty; otherwise any app
        // matching the action and type can receive the intent.
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(className)) {
            shareIntent.setComponent(new ComponentName(packageName, className));
        }
        // contentType is non-empty here because share calls isValid first; a switch on a null
        // String would throw.
        switch (contentType) {
            case "text/plain"://分享文本
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
                shareIntent.setType("text/plain");
                break;
            case "image/*"://分享图片
            case "*/*"://分享所有文件
            case "video/*"://分享视频
            case "audio/*"://分享音频
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
                shareIntent.setType(contentType);
                // fileToUri and pathToUri produce a provider uri of this kind on API 11 and above.
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);//此 Uri 必须是通过content provider尤其是FileProvider获取的，否则可能发生接收应用无法获取数据流的问题
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //必须加下面这句
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Log.d("Share2", "Share uri: " + fileUri.toString());

                //处理Uri权限问题
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT && context != null) {
                    List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(
                            shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        context.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }
                break;
            default:
                // A null return makes share log and stop without starting anything.
                shareIntent = null;
                Log.e("Share2", contentType + " is not support share type.");
                break;
        }
        return shareIntent;
    }

    /**
     * The authority is the app's package name plus .fileprovider and must match a FileProvider
     * declared in the manifest, or getUriForFile throws IllegalArgumentException. Below API 11 a
     * plain file uri is returned.
     */
    public static Uri fileToUri(Context context, File file) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file) : Uri.fromFile(file);
    }

    /**
     * Like fileToUri but from a path string; below API 11 the raw path is parsed as a uri instead
     * of going through Uri.fromFile.
     */
    public static Uri pathToUri(Context context, String path) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)) : Uri.parse(path);
    }


    /**
     * Only bookId and bookIcon are sent, so ShareDialogActivity sees title and content as absent
     * and fills content with the app name.
     */
    public static void startShareDialog(Activity activity, String id, String imgUrl) {
        Intent intent = new Intent(activity, ShareDialogActivity.class);
        intent.putExtra("bookId", id);
        intent.putExtra("bookIcon", imgUrl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }


    /**
     * The shared text is a fixed invitation sentence followed by the detail URL for the id, and
     * the title becomes the chooser title.
     */
    public static void shareText(Context context, String id) {
        String url = CommonUtils.shareDetailUrl + id;
        String content = "我正在读这本书，欢迎和我一起走进阅读的世界： " +url;
        Builder builder = new Builder(context);
        builder.setMimeType("text/plain");
        builder.setTitle("一起来阅读吧~~~");
        builder.setText(content);
        builder.build().share();
    }

    /**
     * With a null or empty path this becomes a text-only share of the same sentence, without a
     * link.
     */
    public static void shareImage(Context context, String path) {
        Builder builder;
        if (!TextUtils.isEmpty(path)) {
            builder = new Builder(context);
            builder.setMimeType("image/*");
            builder.setTitle("一起来阅读吧~~~");
            builder.setText("我正在读这本书，欢迎和我一起走进阅读的世界： ");
            builder.setFileUri(ShareTool.pathToUri(context, path));
            builder.build().share();
        } else {
            builder = new Builder(context);
            builder.setMimeType("text/plain");
            builder.setTitle("一起来阅读吧~~~");
            builder.setText("我正在读这本书，欢迎和我一起走进阅读的世界： ");
            builder.build().share();
        }
    }


    public static void shareImageToQq(Activity context, String path) {
        shareImageToQqWithFlag(context, path, true);
    }

    /**
     * finishAfterCallback decides whether the listener closes the activity when QQ reports
     * completion, cancel or error. shareByChannel passes false so its caller stays open.
     */
    public static void shareImageToQqWithFlag(Activity context, String path, boolean finishAfterCallback) {
        String pkgName = context.getPackageName();
        String appId = "YOUR_QQ_APP_ID";
        String authority = pkgName + ".fileprovider";
        Tencent mTencent = Tencent.createInstance(appId, context.getApplicationContext(), authority);
        // A failed instance and a missing QQ client both end here with only a toast. Nothing is
        // shared and no listener callback follows.
        if (mTencent == null || !mTencent.isQQInstalled(context)) {
            Toast.makeText(context, "您还未安装QQ客户端", Toast.LENGTH_SHORT).show();
        } else {
            // Marks permission as granted in the SDK before the share request is sent; each QQ
            // helper does this just before building its request.
            Tencent.setIsPermissionGranted(true);
            QqShareListener listener = new ShareTool.QqShareListener(context);
            listener.setFinishOnComplete(finishAfterCallback);
            if (TextUtils.isEmpty(path)) {

            } else {
                Bundle params = new Bundle();
                // Request type 5 with a local image path, the same form used by the local-image
                // branch of shareQzoneOrQq.
                params.putInt("req_type", 5);
                params.putString("imageLocalUrl", path);
                mTencent.shareToQQ(context, params, listener);
            }

        }
    }

    /**
     * Image shares need an existing file. A null channel, null file or missing file goes to
     * shareByChannelFallback, which shares only title and content. Exceptions are caught and
     * printed, so callers see no failure.
     */
    public static void shareByChannel(Activity activity, String title, String content, File imgFile, ShareChannel shareChannel) {
        try {
            if (shareChannel == null || imgFile == null || !imgFile.exists()) {
                ShareTool.shareByChannelFallback(activity, title, content, shareChannel);
                return;
            }
            if (shareChannel == ShareChannel.SHARE_MORE) {
                ShareTool.shareImage(activity, imgFile.getPath());
            } else if (shareChannel == ShareChannel.SHARE_QQ) {
                // false keeps the calling activity open after QQ reports back, unlike
                // shareImageToQq.
                ShareTool.shareImageToQqWithFlag(activity, imgFile.getPath(), false);
            } else if (shareChannel == ShareChannel.SHARE_QZONE) {
                try {
                    // Empty targetUrl and imgUrl with the file path as localImg make
                    // shareQzoneOrQq take its local-image branch. For example, a file at
                    // /cache/a.png is sent as a local image, not as a web share.
                    ShareTool.shareQzoneOrQq(activity, title, content, activity.getString(com.qq.e.R.string.app_name),
                            "", "", imgFile.getPath(), false);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (shareChannel == ShareChannel.SHARE_WECHAT) {

            } else if (shareChannel == ShareChannel.SHARE_WECHAT_PYQ) {

            } else if (shareChannel == ShareChannel.SHARE_FACE) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void shareByChannelFallback(Activity activity, String title, String content, ShareChannel shareChannel) {
        // A null channel is logged as an error and nothing is shared.
        if (shareChannel == null) {
            Log.e("Share2", "share error: source error");
            return;
        }
        if (shareChannel == ShareChannel.SHARE_MORE) {
            ShareTool.Builder builder = new ShareTool.Builder(activity);
            builder.setMimeType("text/plain");
            builder.setTitle(title);
            builder.setText(content);

            builder.build().share();
        } else if (shareChannel == ShareChannel.SHARE_QQ) {
            // QQ gets a web-page share with an empty target URL and no image, and false keeps the
            // caller open.
            ShareTool.shareQqWithFlag(activity, title, content, activity.getString(com.qq.e.R.string.app_name), "",
                    "", false);
        } else if (shareChannel == ShareChannel.SHARE_QZONE) {
            // With imgUrl and localImg both empty, shareQzoneOrQq sends a request only when title
            // is non-empty.
            ShareTool.shareQzoneOrQq(activity, title, content, activity.getString(com.qq.e.R.string.app_name),
                    "", "", "", false);
        } else if (shareChannel == ShareChannel.SHARE_WECHAT) {

        } else if (shareChannel == ShareChannel.SHARE_WECHAT_PYQ) {

        } else if (shareChannel == ShareChannel.SHARE_FACE) {

        }
    }


    /**
     * Web share to Qzone whose listener finishes the calling activity when the SDK reports back.
     */
    public static void shareQzone(Activity context, String title, String summary, String appName, String targetUrl, String imgUrl) {
        shareQzoneWithDefaults(context, title, summary, appName, targetUrl, imgUrl, "");
    }
    public static void shareQzoneWithDefaults(Activity context, String title, String summary, String appName, String targetUrl, String imgUrl, String localImg) {

        shareQzoneOrQq(context, title, summary, appName, targetUrl, imgUrl, "", true);
    }
    /**
     * Picks one of three requests, checked in this order. A non-empty imgUrl sends a web-page
     * share with that image to Qzone. Otherwise a non-empty localImg sends a local-image request
     * through shareToQQ. Otherwise a non-empty title sends a web-page share without an image. With
     * all three empty nothing is sent. The listener gets type 2, so any success it reports is
     * tracked as a Qzone share.
     */
    public static void shareQzoneOrQq(Activity context, String title, String summary, String appName, String targetUrl, String imgUrl, String localImg, boolean finishAfterCallback) {
        Bundle params = new Bundle();
        String pkgName = context.getPackageName();
        String appId = "YOUR_QQ_APP_ID";
        String authority = pkgName + ".fileprovider";

        Tencent mTencent = Tencent.createInstance(appId, context.getApplicationContext(), authority);
        if (mTencent == null || !mTencent.isQQInstalled(context)) {
            Toast.makeText(context, "您还未安装QQ客户端", Toast.LENGTH_SHORT).show();
        } else {
            Tencent.setIsPermissionGranted(true);
            QqShareListener listener = new ShareTool.QqShareListener(context, 2);
            listener.setFinishOnComplete(finishAfterCallback);
            if (!TextUtils.isEmpty(imgUrl)) {
                //打开网页
                params.putInt("req_type", 1);
                params.putString("title", title);
                params.putString("summary", summary);
                params.putString("targetUrl", targetUrl);
                params.putString("appName", appName);
                if (!TextUtils.isEmpty(imgUrl)) {
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.add(imgUrl);
                    params.putStringArrayList("imageUrl", imgs);
                }
                mTencent.shareToQzone(context, params, listener);
            } else if (!TextUtils.isEmpty(localImg)) {
                // 分享纯图片
                params = new Bundle();
                params.putInt("req_type", 5);
                params.putString("imageLocalUrl", localImg);
                // cflag值为0，大家都可以看到分享消息；cflag值为1，仅自己可见。
                params.putInt("cflag", 1);
                mTencent.shareToQQ(context, params, listener);
            } else {
                if (!TextUtils.isEmpty(title)) {
                    //打开网页
                    params.putInt("req_type", 1);
                    params.putString("title", title);
                    params.putString("summary", summary);
                    params.putString("targetUrl", targetUrl);
                    params.putString("appName", appName);
                    mTencent.shareToQzone(context, params, listener);
                }
            }
        }
    }


    public static void shareQq(Activity context, String title, String summary, String appName, String targetUrl, String imgUrl) {
        shareQqWithFlag(context, title, summary, appName, targetUrl, imgUrl, true);
    }
    /**
     * Always sends a web-page share to QQ with title, summary, target URL and app name; the image
     * list is added only for a non-empty imgUrl. Listener type 1 makes a reported success count as
     * a QQ share.
     */
    public static void shareQqWithFlag(Activity context, String title, String summary, String appName, String targetUrl, String imgUrl, boolean finishAfterCallback) {
        String pkgName = context.getPackageName();
        String appId = "YOUR_QQ_APP_ID";
        String authority = pkgName + ".fileprovider";
        Tencent mTencent = Tencent.createInstance(appId, context.getApplicationContext(), authority);
        if (mTencent == null || !mTencent.isQQInstalled(context)) {
            Toast.makeText(context, "您还未安装QQ客户端", Toast.LENGTH_SHORT).show();
        } else {
            Tencent.setIsPermissionGranted(true);
            QqShareListener listener = new ShareTool.QqShareListener(context, 1);
            listener.setFinishOnComplete(finishAfterCallback);
            Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", title);
            params.putString("summary", summary);
            params.putString("targetUrl", targetUrl);
            params.putString("appName", appName);
            if (!TextUtils.isEmpty(imgUrl)) {
                ArrayList<String> imgs = new ArrayList<>();
                imgs.add(imgUrl);
                params.putStringArrayList("imageUrl", imgs);
            }
            mTencent.shareToQQ(context, params, listener);
        }
    }


    /**
     * 分享
     */
    public void share() {
        // isValid must run before buildIntent, which switches on contentType.
        if (!isValid()) return;
        if (context == null) return;

        Intent intent = buildIntent();
        if (intent == null) {
            Log.e("Share2", "shareBySystem cancel.");
            return;
        }
        if (chooserTitle == null) {
            chooserTitle = "";
        }
        if (showChooser) {
            Intent chooser = Intent.createChooser(intent, chooserTitle);
            intent = chooser;
        }
        // If no activity can handle the intent, the share is dropped without any message.
        // startActivity failures are logged, not thrown.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            try {
                // NEW_TASK is needed because shareText is called with an application context, and
                // starting an activity from a non-activity context requires it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                Log.e("Share2", Log.getStackTraceString(e));
            }
        }
    }

    /**
     * Copies the Builder's values once, so later Builder changes do not affect a built ShareTool.
     * The context is read from the weak reference here, not at share time.
     */
    private ShareTool(@NonNull Builder builder) {
        context = builder.contextRef.get();
        contentType = builder.mimeType;
        chooserTitle = builder.title;
        fileUri = builder.fileUri;
        text = builder.text;
        packageName = builder.packageName;
        className = builder.className;
        final int resultCode = builder.resultCode;
        showChooser = builder.showChooser;
    }

    public static class Builder {
        /**
         * Held weakly so a retained Builder does not keep an activity in memory.
         */
        private WeakReference<Context> contextRef = null;//传进来的activity
        private String mimeType = "*/*";
        private String title;//分享选择框的标题
        private Uri fileUri;
        private String text;
        private String packageName;
        private String className;
        private int resultCode = -1;
        /**
         * Defaults to true, so share wraps the intent in a chooser.
         */
        private boolean showChooser = true;

        public Builder(Context context) {
            this.contextRef = new WeakReference(context);
        }

        public ShareTool build() {
            return new ShareTool(this);
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setFileUri(Uri uri) {
            this.fileUri = uri;
            return this;
        }

        /**
         * 设置文本
         */
        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * 对话窗口标题
         */
        public Builder setTitle(@NonNull String title) {
            this.title = title;
            return this;
        }

    }


    private static class QqShareListener implements IUiListener {
        /**
         * Weak so a pending SDK callback does not keep a closed activity alive; the finish calls
         * check it for null first.
         */
        private final WeakReference<Activity> activityRef;
        /**
         * Selects the success event in onComplete: 1 for QQ, 2 for Qzone. The one-argument
         * constructor leaves it 0, so image shares to QQ record no success event.
         */
        private int shareType;//1，为分享到qq，2为分享到qq控件
        public void setFinishOnComplete(boolean finishOnComplete) {
            this.finishOnComplete = finishOnComplete;
        }

        /**
         * The share helpers overwrite this from their finishAfterCallback argument before sending
         * the request.
         */
        private boolean finishOnComplete = true;
        @Override
        public void onCancel() {

            Log.e("Share2", "onCancel: ");
            // A cancel only finishes the activity, with no toast and no event.
            if (finishOnComplete && activityRef.get() != null)
                activityRef.get().finish();
        }

        @Override
        public void onComplete(Object response) {
            Log.e("Share2", "onComplete: " + response);
            try {
                // Wrapped because the activity may already be gone, leaving a null context for the
                // toast.
                Toast.makeText(activityRef.get(),"分享成功",Toast.LENGTH_SHORT).show();
            }
            catch (Exception e1 ){
                e1.printStackTrace();
            }
            if (finishOnComplete && activityRef.get() != null)
                activityRef.get().finish();

            // Tracking runs after finish(), which only schedules closing, so the activity still
            // serves getString here.
            if(shareType == 1) {
                ClickTracker.trackNovelIntroducesShareClick(activityRef.get(), activityRef.get().getString(com.rlxs.android.reader.R.string.novel_detail_share_qq_suc));
            }
            else
            {
                if(shareType == 2) {
                    ClickTracker.trackNovelIntroducesShareClick(activityRef.get(), activityRef.get().getString(com.rlxs.android.reader.R.string.novel_detail_share_zone_suc));
                }
            }
        }

        @Override
        public void onError(UiError e) {
            // Errors toast a failure and close the activity under the same flag as completion; no
            // event is tracked.
            Log.e("Share2", "onError: " + e.errorDetail);
            try {
                Toast.makeText(activityRef.get(), "分享失败", Toast.LENGTH_SHORT).show();
            }
            catch (Exception e2){
                e2.printStackTrace();
            }

            if (finishOnComplete && activityRef.get() != null)
                activityRef.get().finish();

        }

        @Override
        public void onWarning(int arg0) {
            // Warnings are only logged and never close the activity.
            Log.e("Share2", "onWarning: " + arg0);
        }

        /**
         * Used by shareImageToQqWithFlag; shareType stays 0.
         */
        private QqShareListener(Activity activity) {
            activityRef = new WeakReference(activity);
        }

        private QqShareListener(Activity activity , int shareType) {
            activityRef = new WeakReference(activity);
            this.shareType = shareType;
        }
    }
}
