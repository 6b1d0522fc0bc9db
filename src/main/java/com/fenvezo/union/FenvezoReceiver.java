package com.fenvezo.union;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.DownLoadInfo;
import com.fenvezo.union.util.Log;
import com.fenvezo.union.util.SharedPreferenceUtil;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Installs finished APK downloads that appear in the saved "DOWNLIST", and forwards system and
 * notification broadcasts to the notification service.
 */
public class FenvezoReceiver extends BroadcastReceiver {

    public static final String CMD_NOTIFICATION_USER_PRESENT = "AROI_NOTIFICATION_USER_PRESENT";
    public static final String CMD_CREATE_NOTIFICATION = "AROI_NOTIFICATION_CREATE";
    public static final String CMD_SERVICE_RESTART = "AROI_NOTIFICATION_SERVICE_RESTART";
    public static final String CMD_REFRESH_OTACONFIG = "CMD_REFRESH_OTACONFIG";
    public static final String ALARM_RECEIVER_ACTION = "com.fenvezo.notification.alarmreceiver";
    public static final String NOTIFICATION_DELETE_ACTION = "com.fenvezo.notification.deletereceiver";
    public static final String NOTIFICATION_CREATE_ACTION = "com.fenvezo.notification.CREATE";
    public static final String NOTIFICATION_SERVICE_ACTION = "com.fenvezo.poly.notificationservice";
    public static final String NOTIFICATION_REFRESH_CONFIG = "com.fenvezo.notificationservice.refreshconfig";
    public static final String NOTIFICATION_CLASS_NAME = "com.fenvezo.poly.NotificationService";

    private static void restartNotificationService(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, NOTIFICATION_CLASS_NAME);
        intent.setAction(NOTIFICATION_SERVICE_ACTION);
        intent.putExtra("action", CMD_SERVICE_RESTART);
        context.startService(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("FenvezoReceiver:" + intent.getAction());

        if ("android.intent.action.DOWNLOAD_COMPLETE".equals(intent.getAction())) {
            // -1 when the extra is missing; such an id can only match an entry that itself holds
            // -1.
            long completeDownLoadId = intent.getLongExtra("extra_download_id", -1);
            Log.e("receive DOWNLOAD_COMPLETE:  " + completeDownLoadId);

            JSONArray downlist = SharedPreferenceUtil.getJsonArray(context, "DOWNLIST");

            boolean isDownLoadId = false;
            // Entries that fail to parse are skipped; a match ends the scan early.
            for (int i = 0; downlist.length() > 0 && i < downlist.length(); i++) {

                DownLoadInfo item = null;
                try {
                    item = new DownLoadInfo(downlist.getJSONObject(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (item != null && item.getDownLoadId() == completeDownLoadId) {
                    isDownLoadId = true;
                    break;
                }
            }

            // 校验完成任务
            DownloadManager dlm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(completeDownLoadId);
            Cursor c = dlm.query(query);
            // only a finished download that belongs to the list gets installed
            boolean install = false;
            // Paused or failed downloads are removed and never installed; pending or running ones
            // are left alone.
            if (c != null && c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON));
                if (status != DownloadManager.STATUS_PENDING
                        && status != DownloadManager.STATUS_RUNNING) {
                    if (status == DownloadManager.STATUS_PAUSED) {
                        dlm.remove(completeDownLoadId);
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        dlm.remove(completeDownLoadId);
                    } else {
                        install = isDownLoadId;
                    }
                }
            } else {
                // With no row for the id, install still follows list membership.
                install = isDownLoadId;
            }

            if (install) {
                try {
                    // 是否自动安装
                    File apkFilePath = AdUtil.queryDownloadedApk(context, completeDownLoadId);
                    Uri uripath = Uri.fromFile(apkFilePath);
                    Intent installIntent = new Intent(Intent.ACTION_VIEW);
                    installIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    // NEW_TASK is needed because a receiver context has no task of its own.
                    installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    installIntent.setDataAndType(uripath, "application/vnd.android.package-archive");
                    context.startActivity(installIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            Intent i = new Intent();
            i.setClassName(context, NOTIFICATION_CLASS_NAME);
            i.setAction(NOTIFICATION_SERVICE_ACTION);
            i.putExtra("action", CMD_NOTIFICATION_USER_PRESENT);
            context.startService(i);
        } else if (NOTIFICATION_CREATE_ACTION.equals(intent.getAction())) {
            Intent i = new Intent();
            // Only this branch also pins the package; the service class name is set in every
            // branch anyway.
            i.setPackage(context.getPackageName());
            i.setClassName(context, NOTIFICATION_CLASS_NAME);
            i.setAction(NOTIFICATION_SERVICE_ACTION);
            i.putExtra("action", CMD_CREATE_NOTIFICATION);
            context.startService(i);
        } else if (NOTIFICATION_REFRESH_CONFIG.equals(intent.getAction())) {
            Intent i = new Intent();
            i.setClassName(context, NOTIFICATION_CLASS_NAME);
            i.setAction(NOTIFICATION_SERVICE_ACTION);
            i.putExtra("action", CMD_REFRESH_OTACONFIG);
            context.startService(i);
        } else if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE") || intent.getAction().equals("android.intent.action.PHONE_STATE")) {
            restartNotificationService(context);
        } else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            restartNotificationService(context);
        }
    }
}
