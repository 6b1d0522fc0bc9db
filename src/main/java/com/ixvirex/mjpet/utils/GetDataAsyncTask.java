/*
 * Fetches one URL with CommonUtils.httpGet on AsyncTask's worker thread and reports to a
 * CatalogCallback on the UI thread: a non-null body goes to onSuccess and null goes to onFailure.
 * A task cancelled before it starts skips the request. For a cancelled task, AsyncTask calls
 * onCancelled instead of onPostExecute, so the callback hears nothing.
 */
package com.ixvirex.mjpet.utils;

import android.os.AsyncTask;
import android.util.Log;

import com.ixvirex.mjpet.interfaces.CatalogCallback;

public class GetDataAsyncTask extends AsyncTask<String, Void, String> {
    private CatalogCallback callback;
    private String requestUrl;

    /**
     * 异步请求数据，结果通过回调返回
     */
    public GetDataAsyncTask(CatalogCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... params) {
        String url = null;
        try {
            // A call with no parameter throws here; the exception is caught below, null is
            // returned, and onFailure follows unless the task was cancelled.
            requestUrl = params[0];
            Log.d("txhlog", "GetDataAsyncTask isCancelled=" + isCancelled());
            if (isCancelled()) {
                return null;
            }

            url = params[0];
            Log.d("txhlog", "GetDataAsyncTask url=" + url);
            return CommonUtils.httpGet(url);

        } catch (Exception e) {
            Log.e("txhlog", "GroupAsyncTask*************************** err=" + e.toString());
            /**
             * 请求异常
             */
        }
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        Log.i("txhlog", "onPostExecute url=" + requestUrl + ",s=" + s);
        // Exceptions thrown inside the callback are caught and printed, so they do not crash the
        // UI thread.
        try {
            if (s != null) {
                callback.onSuccess(s);
            } else {
                Log.i("txhlog", "onPostExecute url=" + requestUrl + "异常");
                callback.onFailure();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
