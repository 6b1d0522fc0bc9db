package com.qq.e.comm.compliance;

/**
 * Stand-in for GDT's answer to its download confirmation (the GDT ad SDK can't be had and is an ad service: not rebuilt): the user confirmed or cancelled.
 */
public interface DownloadConfirmCallBack {

    void onConfirm();

    void onCancel();
}
