/*
 * Downloads an APK over HTTP in the background while holding a partial wake lock, and can show a
 * horizontal progress dialog, then either installs the file or notifies a callback. onPreExecute
 * takes the lock and builds the dialog. doInBackground reports the URL to the server, streams the
 * file into the update download directory and stores its path in preferences. onPostExecute
 * releases the lock and acts on the integer result. The silent flag chooses between the
 * dialog-and-install path and the callback path, and on the silent path setCallback has to be
 * called before the task finishes for anyone to be told.
 */
package com.ixvirex.mjpet.update;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.PowerManager;

import com.ixvirex.mjpet.model.bean.BaseBean;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.utils.PrefsUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ApkDownloadTask extends AsyncTask<String, Integer, Integer> {
    private PowerManager.WakeLock wakeLock;
    private Context context;
    private ProgressDialog progressDialog;
    private File apkFile;
    /**
     * When true, no dialog is shown and a successful download goes to the callback instead of the
     * installer.
     */
    private boolean silent;
    private DownloadCallback callback;

    public ApkDownloadTask(Context context, boolean silent, int versionCode) {
        this.context = context;
        this.silent = silent;
    }

    /**
     * Posts the URL as a JSON body with a single "url" key; the request runs on the io scheduler,
     * so doInBackground does not wait for it, and its outcome is discarded apart from disposing
     * the subscription.
     */
    private void reportDownloadUrl(String url) {
        final JSONObject json = new JSONObject();
        try {
            json.put("url", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());

        final Single<BaseBean> objectSingle = ApiService.get().reportDownload(body);
        objectSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BaseBean>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(BaseBean response) {
                        // Disposed on either outcome because nothing from the response is used.
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        disposable.dispose();
                    }
                });
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                ApkDownloadTask.class.getName());
        // Held for the whole download and released only in onPostExecute, so the CPU keeps running
        // while the screen is off.
        wakeLock.acquire();
        if (!silent) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("正在下载");
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // The user cannot close the dialog; it goes away only in onPostExecute.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            // A maximum of 100 matches the percentage values published from doInBackground.
            progressDialog.setMax(100);
            progressDialog.show();
        }
    }

    /**
     * Returns 1 once the whole body has been written and its path saved, or 2 if any exception
     * occurs while connecting, reading or writing; only sUrl[0] is used.
     */
    @Override
    protected Integer doInBackground(String... sUrl) {
        reportDownloadUrl(sUrl[0]);
        InputStream input = null;
        FileOutputStream output = null;
        try {
            URL url = new URL(sUrl[0]);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoOutput(false);
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(10 * 1000);
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "UTF-8");
            // Identity encoding keeps the body uncompressed, so the bytes counted match the
            // content length used for the percentage.
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.connect();

            long total = connection.getContentLength();
            long downloadCount = 0;
            input = connection.getInputStream();
            File downloadDir = UpdateStorage.getDownloadDir();
            // The file name is the last path segment of the URL, so a URL ending in
            // /files/app-1.apk gives app-1.apk, and an existing file of that name is overwritten.
            String apkName = sUrl[0].substring(sUrl[0].lastIndexOf("/") + 1, sUrl[0].length());
            apkFile = new File(downloadDir, apkName);

            output = new FileOutputStream(apkFile);

            int count;
            int secondCount;
            byte data[] = new byte[10 * 1024];

            secondCount = 0;
            while ((count = input.read(data)) != -1) {
                downloadCount += count;
                output.write(data, 0, count);
                // With a total of 1,000,000 bytes and 30,720 bytes read, 30,720*100/1,000,000
                // gives 3; the long multiply keeps large files from overflowing int.
                int download = (int) (downloadCount * 100 / total);
                // Publishing only when the value changes sends each percent step to the UI once,
                // not once per 10 KB chunk.
                if (download != secondCount) {
                    publishProgress(download);
                }
                secondCount = download;
            }

        } catch (Exception e) {
            // Download failed
            return 2;
        } finally {
            // Closing the output here flushes the file before its path is saved below.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {}
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {}
            }
        }

        // Reached only when the loop stops at end of stream; the saved path lets other code find
        // the downloaded APK later.
        PrefsUtils prefs = PrefsUtils.getDefault();
        prefs.putString("APK_FILE_PATH", apkFile.getAbsolutePath());
        return 1;
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        if (progressDialog != null) {
            progressDialog.setProgress(progress[0]);
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        // Released first, so the lock is freed even when the download failed.
        wakeLock.release();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A result of 2 or a missing file leaves nothing to install, and the task ends without
        // notice.
        if (result == 1 && apkFile != null && apkFile.exists()) {
            if (silent) {
                if (callback != null) {
                    callback.onDownloaded();
                }
            } else {
                ApkInstaller.install(context, apkFile);
            }
        }
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    /**
     * Implemented by users of the silent path and invoked on the main thread after a successful
     * download.
     */
    public interface DownloadCallback {
        public void onDownloaded();
    }
}
