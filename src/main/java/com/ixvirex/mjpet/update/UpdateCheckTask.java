/*
 * Fetches update metadata from a configured URL on a background thread, then parses it on the main
 * thread and compares the offered version code with the installed one. When a newer build is
 * offered, it checks whether the APK path saved in preferences still holds a matching, non-empty
 * download; if not, it wipes the download directory and clears the saved path. Silent checks
 * download without asking and then offer installation. Manual checks report to the callback and
 * show a dialog that either installs the saved file or starts the download. The callback is read
 * only after the response arrives, so it must be set before then.
 */
package com.ixvirex.mjpet.update;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.ixvirex.mjpet.dialog.MessageDialog;
import com.ixvirex.mjpet.utils.ApiConfig;
import com.ixvirex.mjpet.utils.NetworkUtils;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.StorageUtils;

import org.json.JSONObject;

public class UpdateCheckTask extends AsyncTask<Void, Void, String> {
    private String updateUrl;
    private boolean silent;
    private Context context;
    private String apkFilePath;
    private int updateType;
    private UpdateCheckCallback callback;

    public UpdateCheckTask(Context context, int pullType, boolean silent) {
        this.context = context;
        updateUrl = ApiConfig.UPDATE_URL;
        updateType = pullType;
        this.silent = silent;
    }

    private boolean isActivityAlive(Context context) {
        return (context instanceof Activity) && !((Activity)context).isFinishing();
    }

    /**
     * Expects a "status" field and a "data" field whose string form is itself JSON. A missing or
     * malformed field throws, lands in the catch below, and leaves the callback uncalled.
     */
    private void parseUpdateResponse(String resp) {
        try {
            JSONObject respJson = new JSONObject(resp);
            int status = respJson.optInt("status");
            String message = respJson.optString("message");
            final String responseDataStr = respJson.optString("data");
            JSONObject responseData = new JSONObject(responseDataStr);

            if (status == 200 && responseData.has("url")) {
                String updateMessage = responseData.getString("updateMessage");
                String apkUrl = responseData.getString("url");
                int updateVersionCode = responseData.getInt("versionCode");
                int forceUpdate = responseData.getInt("force_update");

                int currentVersionCode = AppVersionUtils.getVersionCode(context);
                apkFilePath = PrefsUtils.getDefault().getString("APK_FILE_PATH");
                // Takes the text after the last slash, e.g. ".../files/app-v5.apk" gives
                // "app-v5.apk"; with no slash, lastIndexOf returns -1 and the whole string is
                // kept.
                String apkName = apkUrl.substring(apkUrl.lastIndexOf("/") + 1, apkUrl.length());
                String apkNameLocal = apkFilePath.substring(apkFilePath.lastIndexOf("/") + 1, apkFilePath.length());

                // E.g. offered 12 against installed 11 prompts an update, while 11 against 11
                // reports up to date.
                if (updateVersionCode > currentVersionCode) {
                    // A saved file is reused only if it exists, has the same name as the offered
                    // APK and is non-empty. Otherwise the stale or partial file is removed
                    // together with the whole directory, so it can never be installed.
                    if (StorageUtils.createFileIfAbsent(apkFilePath) == null
                            || !StorageUtils.createFileIfAbsent(apkFilePath).exists()
                            || !apkName.equals(apkNameLocal)
                            || StorageUtils.createFileIfAbsent(apkFilePath).length() == 0) {
                        StorageUtils.deleteRecursive(UpdateStorage.getDownloadDir().getPath());
                        PrefsUtils.getDefault().putString("APK_FILE_PATH", "");
                        showUpdateDialog(context, updateMessage, apkUrl, updateType, updateVersionCode, false);
                    } else {
                        showUpdateDialog(context, updateMessage, apkUrl, updateType, updateVersionCode, true);
                    }
                } else if (callback != null) {
                    // The offered build is the installed one or older
                    callback.onResult(true);
                }
            } else {
                if (callback != null) {
                    // No update information available
                    callback.onResult(true);
                }
            }
        } catch (Exception e) {
            // Parse failures are only logged.
            e.printStackTrace();
        }
    }

    /**
     * existApk means a verified earlier download can be installed without downloading again.
     */
    private void showUpdateDialog(final Context context, final String updateMessage, final String apkUrl, int pullType, int code,
                                  final boolean existApk) {
        // Only manual checks report that an update exists; silent checks never call
        // onResult(false).
        if (callback != null && !silent) {
            // Notify that an update is available (manual check only)
            callback.onResult(false);
        }
        // Created up front so the confirm listener can start it later; an AsyncTask can be
        // executed only once.
        final ApkDownloadTask downloadTask = new ApkDownloadTask(context, silent, code);
        // Silent mode downloads with no prompt and shows the install dialog when the download
        // completes; with no network it does nothing.
        if (silent && !existApk) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                downloadTask.execute(apkUrl);
                downloadTask.setCallback(new ApkDownloadTask.DownloadCallback() {
                    @Override
                    public void onDownloaded() {
                        showInstallDialog(context, updateMessage);
                    }
                });
            }
        } else if (silent && existApk) {
            showInstallDialog(context, updateMessage);
        }

        // Manual checks need a live Activity to host the dialog; otherwise nothing is shown.
        if (isActivityAlive(context) && !silent) {
            final MessageDialog dialog = new MessageDialog(context, updateMessage);
            dialog.setDialogListener(new MessageDialog.DialogListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    if (existApk) {
                        ApkInstaller.install(context, StorageUtils.createFileIfAbsent(apkFilePath));
                    } else if (NetworkUtils.isNetworkAvailable(context)) {
                        downloadTask.execute(apkUrl);
                    }
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Re-reads the saved path instead of using the one read while parsing, which may have been
     * cleared before the download ran.
     */
    private void showInstallDialog(final Context context, String msg) {
        // A finishing Activity or a non-Activity context gets no dialog, so no install is offered.
        if (isActivityAlive(context)) {
            PrefsUtils prefs = PrefsUtils.getDefault();
            apkFilePath = prefs.getString("APK_FILE_PATH");
            final MessageDialog dialog = new MessageDialog(context, msg);
            dialog.setDialogListener(new MessageDialog.DialogListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    ApkInstaller.install(context, StorageUtils.createFileIfAbsent(apkFilePath));
                }
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    protected String doInBackground(Void... params) {
        Log.d("HttpRequest", "AutoUpdate: url: " + updateUrl);
        String resultStr = HttpHelper.httpGet(updateUrl); //获取Json字符串resultStr
        return resultStr;
    }

    @Override
    protected void onPostExecute(String resp) {
        // A null or empty response is skipped, so the callback is not notified.
        if (!TextUtils.isEmpty(resp)) {
            Log.d("HttpRequest", "AutoUpdate: resp: " + resp);
            parseUpdateResponse(resp);
        }
    }

    public void setCallback(UpdateCheckCallback callback) {
        this.callback = callback;
    }

    public interface UpdateCheckCallback {
        /**
         * @param isUpToDate true if current version is up to date
         */
        void onResult(boolean isUpToDate);
    }
}
