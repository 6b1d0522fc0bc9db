package com.reader.sdk.novel.download.model;

import com.reader.sdk.novel.download.model.params.DownloadParams;

/**
 * Stand-in for the reader's ad app download (ads are not rebuilt; nothing is downloaded): its parameters.
 */
public class DownloadModel {
    public final DownloadParams params;

    public DownloadModel(DownloadParams params) {
        this.params = params;
    }
}
