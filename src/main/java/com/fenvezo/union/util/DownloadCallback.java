/*
 * OkHttp callback for the click request sent before an ad app download. A response with ret 0
 * supplies a clickid and a destination link. The clickid is put into the download and install
 * tracking lists, and the download then starts on the main thread, either directly or after a
 * confirmation dialog. The failure paths run cannotDownload, which shows a toast and removes
 * downloadUrl from AdManager.down_urls.
 */
package com.fenvezo.union.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

final class DownloadCallback implements Callback {
    /**
     * url is the request that was sent and is only logged. downloadUrl is the file link passed on
     * to the download and used as the down_urls key.
     */
    final String url, downloadUrl;
    final Context context;
    /**
     * noticeAd supplies the tracking arrays copied into the new notice object; adData is the ad's
     * render data, read for pkg.
     */
    final JSONObject noticeAd, adData;

    DownloadCallback(String url, Context ctx, String downloadUrl, JSONObject noticeAd, JSONObject adData) {
        this.url = url;
        this.context = ctx;
        this.downloadUrl = downloadUrl;
        this.noticeAd = noticeAd;
        this.adData = adData;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("AdUtil.httpGet onFailure: " + url);
        Log.e(e);
        cannotDownload();
    }

    /** Tells the user, and releases the URL from down_urls so a later tap can start the download again. */
    private void cannotDownload() {
        ToastUtil.showToast(context, "无法下载", 0);
        if (AdManager.down_urls.contains(downloadUrl)) {
            AdManager.down_urls.remove(downloadUrl);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {

        // 异常
        if (response == null || !response.isSuccessful()) {
            cannotDownload();
            return;
        }

        Log.d("AdUtil.httpGet onResponse: " + response.code() + " url: " + url);
        ResponseBody body = response.body();
        // Tabs and line breaks become spaces before parsing. body.string() consumes the body, so
        // it can be read only once.
        String res = body.string().replaceAll("[\\t\\n\\r]", " ").trim();
        Log.i("interaction_type:3 & res: " + res);
        try {
            JSONObject json = new JSONObject(res);
            // When ret is not 0 a toast is shown and the URL is released from down_urls.
            if (json.getInt("ret") == 0) {
                JSONObject object = json.getJSONObject("data");
                final String clickid = object.getString("clickid");
                final String dstlink = object.getString("dstlink");
                // Only download, install and download_s get the clickid; active, install_s and
                // active1 are copied as they are. A missing array throws JSONException, which ends
                // in cannotDownload.
                JSONArray download = AdUtil.replaceClickId(noticeAd.getJSONArray("download"), clickid);
                JSONArray install = AdUtil.replaceClickId(noticeAd.getJSONArray("install"), clickid);
                JSONArray active = noticeAd.getJSONArray("active");

                JSONArray download_s = AdUtil.replaceClickId(noticeAd.getJSONArray("download_s"), clickid);
                JSONArray install_s = noticeAd.getJSONArray("install_s");
                JSONArray active1 = noticeAd.getJSONArray("active1");
                final JSONObject noticeAdObject = new JSONObject()
                        .put("download", download)
                        .put("install", install)
                        .put("active", active)
                        .put("download_s", download_s)
                        .put("install_s", install_s)
                        .put("active1", active1);

                // 切换主线程处理首次下载提示及下载
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog path needs an Activity context and the show-dialog setting.
                        // The prompt check is keyed on the MD5 of the package name, or of
                        // downloadUrl when pkg fails the check, and on the MD5 of downloadUrl.
                        if (AdUtil.isShowDownDialog(context) && context instanceof Activity) {
                            String pkg = AdUtil.checkStringAvaliable(adData.optString("pkg")) ? adData.optString("pkg") : downloadUrl;
                            if (AdUtil.shouldShowDownPrompt(context, Md5Util.getMD5(pkg), Md5Util.getMD5(downloadUrl))) {
                                AdUtil.createFreemeToutiaoDialog(context, adData, dstlink, downloadUrl, noticeAdObject);
                            } else {
                                AdUtil.doDownload2(context, adData, dstlink, downloadUrl, noticeAdObject);
                            }
                        } else {
                            AdUtil.doDownload2(context, adData, dstlink, downloadUrl, noticeAdObject);
                        }
                    }
                });

            } else {
                cannotDownload();
            }
        } catch (Exception e) {
            Log.e(e);
            cannotDownload();
        }
    }
}
