/*
 * Queues one APK download with the Android DownloadManager and reports its outcome to an optional
 * DownloadListener. download() enqueues the request, keeps the returned id and fires
 * onDownloadStart. It then registers a receiver for ACTION_DOWNLOAD_COMPLETE, which queries that
 * id. On success or failure the receiver notifies the listener and unregisters itself.
 * setDownloadListener must be called before download() for the start callback to be seen.
 */
package com.fenvezo.union.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;

public class DownloadUtils {

	private Context context;
	private String url;
	private String fileName;
	private long downloadId;
	private DownloadManager downloadManager;
	private DownloadListener downloadListener;
	/**
	 * Completion broadcasts arrive for downloads across the device, so the status is read by the
	 * stored id. Paused, pending and running states change nothing and keep the receiver
	 * registered.
	 */
	private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			DownloadManager.Query query = new DownloadManager.Query();
			query.setFilterById(downloadId);
			Cursor c = downloadManager.query(query);
			if (c.moveToFirst()) {
				int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
				switch (status) {
				case DownloadManager.STATUS_PAUSED:
					break;
				case DownloadManager.STATUS_PENDING:
					break;
				case DownloadManager.STATUS_RUNNING:
					break;
				case DownloadManager.STATUS_SUCCESSFUL:
					if (downloadListener != null)
						downloadListener.onDowenloadEnd();
					c.close();
					context.unregisterReceiver(downloadReceiver);
					break;
				case DownloadManager.STATUS_FAILED:
					if (downloadListener != null)
						downloadListener.onDownloadFailed();
					c.close();
					context.unregisterReceiver(downloadReceiver);
					break;
				}
			}
		}
	};
	public DownloadUtils(Context context, String url) {
		// The default file name is the MD5 of the URL, so the same URL always maps to the same
		// file name.
		this(context, url, Md5Util.getMD5(url));
	}
	
	public void download(boolean isAllowOverRoaming) {
		Uri uri = Uri.parse(url);
		DownloadManager.Request request = new DownloadManager.Request(uri);
		request.setAllowedOverRoaming(isAllowOverRoaming);
		request.setTitle("标题");
		request.setDescription("描述");
		request.setVisibleInDownloadsUi(true);
		request.setMimeType("application/vnd.android.package-archive");
		// The file lands in the public "/fenvezo.sdk/fenvezo.ad.apk" directory under fileName.
		request.setDestinationInExternalPublicDir("/fenvezo.sdk/fenvezo.ad.apk", fileName);
		if (downloadManager == null)
			downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		if (downloadManager != null) {
			downloadId = downloadManager.enqueue(request);
			if (downloadListener != null)
				downloadListener.onDownloadStart();
		}
		// Registered after enqueue, because the receiver filters on the downloadId set just above.
		context.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	}
	
	public void setDownloadListener(DownloadListener downloadListener) {
		this.downloadListener = downloadListener;
	}

	public DownloadUtils(Context context, String url, String fileName) {
		// Keeps the application context, so registering the receiver holds no activity.
		this.context = context.getApplicationContext();
		this.url = url;
		this.fileName = fileName;
	}

}
