package com.qq.e.comm.compliance;

import android.app.Activity;

/**
 * Stand-in for GDT's request to confirm an app download (the GDT ad SDK can't be had and is an ad service: not rebuilt): infoUrl names the app's details.
 */
public interface DownloadConfirmListener {

    void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack);
}
