/*
 * Callbacks for download and install progress; DownloadUtils calls the start, end and failure
 * ones.
 */
package com.fenvezo.union.util;

public interface DownloadListener {
    public void onDownloadStart();
    public void onDowenloadEnd();
    
    public void onDownloadFailed();
    
    public void onDownloadPause();
    
    public void onInstallStart();
    
    public void onInstallEnd();
}
