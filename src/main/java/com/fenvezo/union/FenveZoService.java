/*
 * Runs as an Android Service that, on a start command, downloads a file in the background with
 * byte-range resume, hands a finished APK to the system installer, and sends lists of tracking
 * URLs at each stage: download start and finish, install start and finish, launch, and after the
 * installed app is seen running. Per-task state sits in synchronized maps keyed either by the
 * download URL (video_url) or by the request URL (old_url, called ota_url inside startDownload),
 * and removeTaskMaps and removeMonitors clear them. Two receivers registered in onCreate drive the
 * later steps: connectivity coming back re-sends CMD_AGAIN for every pending task, and a package
 * being added or replaced fires the installed list, deletes the stored APK and wakes the static
 * monitorTask loop. Static fields (installUrlMap, active1Monitors, appContext and the loop flags)
 * are shared between the instance and the static polling code, so onCreate must run before
 * monitorTask does.
 */
package com.fenvezo.union;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.fenvezo.union.util.AdManager;
import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.FileUtils;
import com.fenvezo.union.util.HttpUtils;
import com.fenvezo.union.util.Log;
import com.fenvezo.union.util.Md5Util;
import com.fenvezo.union.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FenveZoService extends Service {

	/**
	 * Values read from the "CMD" extra: CMD_NEW registers a task and starts its download, while
	 * CMD_AGAIN only restarts the download of a task already registered.
	 */
	public static final String CMD_NEW = "CMD_NEW";
	public static final String CMD_AGAIN = "CMD_AGAIN";
	public static final String CMD_DO_ACTIVE = "AROI_ACTIVE_TASK";
	public static final String CMD_DO_ACTIVE_SAVE_OBJ = "AROI_ACTIVE_SAVE_TASK";

	/**
	 * Maps old_url to video_url. An entry means a task is in progress; onStartCommand uses it to
	 * refuse duplicates, and the connectivity receiver replays its keys.
	 */
	Map<String, String> pendingUrls;
	/**
	 * Bytes written so far per video_url, set to 0 when a task is created and updated after each
	 * 1024-byte chunk.
	 */
	Map<String, Long> downloadProgress;
	/**
	 * Per video_url, whether the download is an APK; this chooses the storage path and whether the
	 * install step runs after completion.
	 */
	Map<String, Boolean> apkFlags;
	/**
	 * File name per video_url: the MD5 of video_url, with ".apk" appended when the task is an APK.
	 */
	Map<String, String> fileNames;
	/**
	 * Package name to downloaded APK file, filled just before install so the package broadcast can
	 * delete the file afterwards.
	 */
	Map<String, File> downloadedFiles ;

	/**
	 * Each of these maps holds, per video_url, a JSONArray of tracking URLs; every run*Monitor
	 * removes its entry after queuing, so each list is sent at most once.
	 */
	private Map<String, JSONArray> downloadedMonitors;// 下载完成监测
	Map<String, JSONArray> installedMonitors;// 安装成功监测
	private Map<String, JSONArray> downloadStartMonitors;// 开始下载监测
	private Map<String, JSONArray> installStartMonitors;// 开始安装监测
	private Map<String, JSONArray> activedMonitors;// 激活监测
	/**
	 * Last known connectivity state; it starts true, so only a change from unavailable to
	 * available triggers a replay of pending downloads.
	 */
	private boolean networkRecovered = true;
	/**
	 * Package name to video_url for APKs handed to the installer; the install receiver and the
	 * polling loop look packages up here, and the loop removes an entry once its active1 list
	 * fires.
	 */
	static Map<String,String> installUrlMap ;
	/**
	 * Per ota_url: true once a download run starts, false while an install handoff is pending,
	 * removed when the handoff ends; a false value makes a new run abort.
	 */
	Map<String,Boolean> installingFlags;
	/**
	 * Package name given with each CMD_NEW, keyed by old_url and replayed in CMD_AGAIN intents.
	 */
	Map<String,String> pkgNames;

	public static final String CMD_DO_DELETE_APKFILE = "FENVEZO_DELETE_APKFILE";

	/**
	 * Drops a task's bookkeeping: entries keyed by video_url and by ota_url, plus ota_url in
	 * AdManager.down_urls; monitors, downloadedFiles and installingFlags are left alone. Removing
	 * the pendingUrls entry is what lets a later CMD_NEW for the same URL through.
	 */
	final void removeTaskMaps(String video_url,String ota_url) {
		if (apkFlags.containsKey(video_url)) {
			apkFlags.remove(video_url);
		}

		if (fileNames.containsKey(video_url)) {
			fileNames.remove(video_url);
		}
		if (downloadProgress.containsKey(video_url)) {
			downloadProgress.remove(video_url);
		}

		if (pendingUrls.containsKey(ota_url)) {
			pendingUrls.remove(ota_url);
		}

		if (pkgNames.containsKey(ota_url)) {
			pkgNames.remove(ota_url);
		}
		
		if(AdManager.down_urls.contains(ota_url)){
			AdManager.down_urls.remove(ota_url);
		}
	}
	
	/**
	 * Drops the five instance monitor lists for video_url; the static active1Monitors entry is not
	 * touched here.
	 */
	final void removeMonitors(String video_url) {
		if (downloadedMonitors.containsKey(video_url)) {
			downloadedMonitors.remove(video_url);
		}
		if (installedMonitors.containsKey(video_url)) {
			installedMonitors.remove(video_url);
		}
		if (downloadStartMonitors.containsKey(video_url)) {
			downloadStartMonitors.remove(video_url);
		}
		if (installStartMonitors.containsKey(video_url)) {
			installStartMonitors.remove(video_url);
		}
		if (activedMonitors.containsKey(video_url)) {
			activedMonitors.remove(video_url);
		}
	}

	/**
	 * All maps are created before the receivers are registered because the receivers' callbacks
	 * read them.
	 */
	@Override
	public void onCreate() {
		// Stored statically because monitorTask, checkRunningProcesses and getTopPackageName are
		// static and use it.
		appContext = this.getApplicationContext();
		pendingUrls = Collections.synchronizedMap(new HashMap<>());
		downloadProgress = Collections.synchronizedMap(new HashMap<>());
		apkFlags = Collections.synchronizedMap(new HashMap<>());
		fileNames = Collections.synchronizedMap(new HashMap<>());
		downloadedFiles = Collections.synchronizedMap(new HashMap<>());
		installUrlMap = Collections.synchronizedMap(new HashMap<>());
		installingFlags = Collections.synchronizedMap(new HashMap<>());

		// 下载完成监测
		downloadedMonitors = Collections.synchronizedMap(new HashMap<>());
		// 安装成功监测
		installedMonitors = Collections.synchronizedMap(new HashMap<>());
		// 开始下载监测
		downloadStartMonitors = Collections.synchronizedMap(new HashMap<>());
		// 开始安装监测
		installStartMonitors = Collections.synchronizedMap(new HashMap<>());

		activedMonitors = Collections.synchronizedMap(new HashMap<>());
		pkgNames = Collections.synchronizedMap(new HashMap<>());
		active1Monitors = Collections.synchronizedMap(new HashMap<>());

		// The receivers are static, so registration happens only when unregisterReceivers has
		// cleared them or none was made yet.
		if (connectivityReceiver == null) {
			connectivityReceiver = new MyReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
			registerReceiver(connectivityReceiver, filter);
		}
		if (packageReceiver == null) {
			packageReceiver = new InstallReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction("android.intent.action.PACKAGE_ADDED");
			filter.addAction("android.intent.action.PACKAGE_REPLACED");
			filter.addAction("android.intent.action.PACKAGE_REMOVED");
			// Package broadcasts carry a "package:" data URI; without this scheme the filter would
			// match none of them.
			filter.addDataScheme("package");
			registerReceiver(packageReceiver, filter);
		}

	}
	
	@Override
	public void onDestroy() {
		// Unregistering also nulls the static receiver fields so the next onCreate registers
		// again.
		unregisterReceivers();
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// An intent without "CMD" or "action" does nothing.
		if (intent == null
				|| (!intent.hasExtra("CMD") && !intent.hasExtra("action"))) {
			return super.onStartCommand(intent, 1, startId);
		}

		int result = flags;

		if (intent.hasExtra("CMD")) {
			String commond_value = intent.getStringExtra("CMD");
			switch (commond_value) {
			case CMD_NEW:
				if (!intent.hasExtra("video_url")
						|| !intent.hasExtra("old_url")
						|| !intent.hasExtra("pkgName")) {
					return super.onStartCommand(intent, 1, startId);
				}
				final String video_url = intent.getStringExtra("video_url");
				final String old_url = intent.getStringExtra("old_url");
				String pkgName = intent.getStringExtra("pkgName");
				if(intent.hasExtra("splash_app_pkgname")){
					String splash_pkgName = intent.getStringExtra("splash_app_pkgname");
				}
				// A second CMD_NEW for an old_url still in progress only shows a toast and
				// returns.
				if (pendingUrls.containsKey(old_url)) {
					ToastUtil.showToast(this, "正在下载中", Toast.LENGTH_SHORT);
					return super.onStartCommand(intent, 1, startId);
				}

				pendingUrls.put(old_url, video_url);
				pkgNames.put(old_url, pkgName);

				// The file name is the MD5 of video_url; with isApk true it becomes that hash plus
				// ".apk", otherwise the bare hash.
				if (intent.hasExtra("isApk")
						&& intent.getBooleanExtra("isApk", false)) {
					apkFlags.put(video_url, true);
					String filename = Md5Util.getMD5(video_url);
					filename = filename + ".apk";
					fileNames.put(video_url, filename);
				} else {
					apkFlags.put(video_url, false);
					String filename = Md5Util.getMD5(video_url);
					fileNames.put(video_url, filename);
				}

				// An unusable video_url, as judged by AdUtil.checkStringAvaliable, undoes the
				// registration just made, and nothing is downloaded.
				if (!AdUtil.checkStringAvaliable(video_url)) {
					removeTaskMaps(video_url,old_url);
					removeMonitors(video_url);
				} else {
					// startDownload only queues work on the thread pool and returns at once; the
					// monitor lists parsed below are stored after that queuing.
					downloadProgress.put(video_url, 0L);
					startDownload(getApplicationContext(), video_url, old_url,pkgName);

					try {
						if (intent.hasExtra("download_ms")) {
							String download_ms = intent
									.getStringExtra("download_ms");
							// optJSONArray returns null for a missing key, so a map value can be
							// null; each run*Monitor returns early on a null list.
							JSONObject json_ms = new JSONObject(download_ms);
							JSONArray download_ms_array = json_ms.optJSONArray("download");//下载完成
							JSONArray install_ms_array = json_ms.optJSONArray("install");//安装成功
							JSONArray active_ms_array = json_ms.optJSONArray("active");//激活
							JSONArray download_start_ms_array = json_ms.optJSONArray("download_s");//开始下载
							JSONArray install_start_ms_array = json_ms.optJSONArray("install_s");//开始安装
							JSONArray active1_ms_array = json_ms.optJSONArray("active1");//应用运行后监测

							downloadedMonitors.put(video_url, download_ms_array);
							installedMonitors.put(video_url, install_ms_array);
							activedMonitors.put(video_url, active_ms_array);
							downloadStartMonitors.put(video_url, download_start_ms_array);
							installStartMonitors.put(video_url, install_start_ms_array);
							active1Monitors.put(video_url, active1_ms_array);

							Log.d("add   download_ms: "
									+ download_ms_array + " install_ms: "
									+ install_ms_array + " active_ms: "
									+ active_ms_array+" downloads_ms: "+download_start_ms_array
									+" installs_ms: "+install_start_ms_array
									+" active1_ms: "+active1_ms_array);

						}

					} catch (Exception ex) {
						// A malformed download_ms is logged and the download goes on without
						// monitors.
						Log.e(ex);
					}
				}
				result = 1;
				break;
			// Restarts the download only; pendingUrls and the monitors are kept from the original
			// CMD_NEW, and pkgName may be null because it is not required here.
			case CMD_AGAIN:
				Log.d("CMD_AGAIN!!");
				if (!intent.hasExtra("video_url")
						|| !intent.hasExtra("old_url")) {
					return super.onStartCommand(intent, 1, startId);
				}

				final String video_url1 = intent
						.getStringExtra("video_url");
				final String old_url1 = intent.getStringExtra("old_url");
				String pkgName1 = intent.getStringExtra("pkgName");
				startDownload(getApplicationContext(), video_url1, old_url1,pkgName1);
				break;
			}
		}
		return super.onStartCommand(intent, result, startId);

	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Looks up the list for video_url and, on a pool thread, maps each entry through
	 * AdUtil.currentUrl and urlHongReplace before a GET per URL; a list of two URLs gives two
	 * GETs.
	 */
	final void runDownloadedMonitor(final String video_url) {
		Log.d("doDownloadedMonitor:  " + video_url);

		if (downloadedMonitors != null) {
			// A video_url with no list, for example one already sent, returns without doing
			// anything.
			if (!downloadedMonitors.containsKey(video_url)) {
				return;
			}
		}

		final JSONArray urls = downloadedMonitors.get(video_url);
		if (urls == null) {
			return;
		}
		AdView.MTHREADPOOL.execute(new Runnable() {
			@Override
			public void run() {
				int len = urls.length();
				final String[] murls = new String[len];
				for (int i = 0; urls.length() > 0 && i < urls.length(); i++) {
					try {
						murls[i] = AdUtil.currentUrl(urls.get(i).toString());
						Log.d("doDownloadedMonitor---------monitor_url:  " + murls[i]);
					} catch (JSONException e) {
						Log.e(e);
					}
				}

				if (len > 0) {
					for (int i = 0; i < len; i++) {
						String url = murls[i];
						url = AdUtil.urlHongReplace(FenveZoService.this, url);
						AdUtil.okhttpGet(FenveZoService.this, url, false);
					}
				}
			}
		});
		// Removed on the calling thread right after queuing; the runnable keeps its own reference
		// to the array, so the GETs still run.
		downloadedMonitors.remove(video_url);
	}

	/*
	 * 安装成功后上报监测
	 */
	private void runInstalledMonitor(final String video_url) {
		Log.d("doInstalledMonitor:  " + video_url + "  install_ms.len: "
				+ installedMonitors.size() + "  install_ms: "
				+ installedMonitors);
		if (installedMonitors != null) {
			if (!installedMonitors.containsKey(video_url)) {
				return;
			}
		}

		final JSONArray urls = installedMonitors.get(video_url);
		if (urls == null) {
			return;
		}
		AdView.MTHREADPOOL.execute(new Runnable() {
			@Override
			public void run() {
				int len = urls.length();
				final String[] murls = new String[len];
				for (int i = 0; urls.length() > 0 && i < urls.length(); i++) {
					try {
						String murl = urls.get(i).toString();
						murls[i] = AdUtil.currentUrl(murl);
						Log.d("doInstalledMonitor---------monitor_url:  " + murl);
					} catch (JSONException e) {
						Log.e(e);
					}
				}

				if (len > 0) {
					for (int i = 0; i < len; i++) {
						String url = murls[i];
						url = AdUtil.urlHongReplace(FenveZoService.this, url);
						AdUtil.okhttpGet(FenveZoService.this, url, false);
					}
				}
			}
		});
		installedMonitors.remove(video_url);
	}

	/**
	 * Called for package added or replaced. A tracked package first fires its installed list and
	 * (re)starts the polling loop; then a stored APK for it is deleted. The method returns true
	 * only when a stored file existed and its delete succeeded.
	 */
	private boolean doDeleteApkFIle(String pkg) {
		/*
		 * 根据安装的packagename删除对应的apk文件
		 */
		if(installUrlMap!=null&&installUrlMap.containsKey(pkg)){
			runInstalledMonitor(installUrlMap.get(pkg));
			//wakeup monitor check
			if(monitorStopped||monitorIdle){
				monitorIdle=false;
				monitorStopped=false;
				elapsedMillis = 0;
				AdView.MTHREADPOOL.execute(monitorTask);
			}else{
				elapsedMillis = 0;
			}
		}

		// The map entry is removed whatever delete returns, so a failed delete is not retried.
		if (downloadedFiles != null && downloadedFiles.size() > 0
				&& downloadedFiles.containsKey(pkg)) {
			File apkFile = downloadedFiles.get(pkg);
			if (apkFile != null && apkFile.exists()) {
				boolean result = apkFile.delete();
				downloadedFiles.remove(pkg);
				return result;
			}
		}

		return false;
	}

	/**
	 * Static so the static polling code can reach it; created in onCreate, filled from the
	 * "active1" key, and not cleared by removeMonitors.
	 */
	private static Map<String, JSONArray> active1Monitors;
	/**
	 * Same flow as the other monitors, but static, using appContext, without urlHongReplace, and
	 * with the two-argument okhttpGet.
	 */
	final static private void runActive1Monitor(final String video_url) {
		Log.d("doActive1Monitor:  " + video_url);

		if (active1Monitors != null) {
			if (!active1Monitors.containsKey(video_url)) {
				return;
			}
		}

		final JSONArray active1_offurls = active1Monitors.get(video_url);
		if (active1_offurls == null) {
			return;
		}
		AdView.MTHREADPOOL.execute(new Runnable() {
			@Override
			public void run() {
				int len = active1_offurls.length();
				final String[] murls = new String[len];
				for (int i = 0; active1_offurls.length() > 0
						&& i < active1_offurls.length(); i++) {
					try {
						String murl = active1_offurls.get(i).toString();
						murls[i] = AdUtil.currentUrl(murl);
						Log.d("doActive1Monitor---------monitor_url:  " + murl);
					} catch (JSONException e) {
						Log.e(e);
					}
				}

				if (len > 0) {
					for (int i = 0; i < len; i++) {
						String url = murls[i];
						AdUtil.okhttpGet(appContext, url);
					}
				}
			}
		});

		active1Monitors.remove(video_url);
	}
	
	/**
	 * Fired when an app for this task is launched because it is already installed, instead of
	 * being downloaded.
	 */
	final void runActivedMonitor(final String video_url) {
		Log.d("doActivedMonitor:  " + video_url);

		if (activedMonitors != null) {
			if (!activedMonitors.containsKey(video_url)) {
				return;
			}
		}

		final JSONArray urls = activedMonitors.get(video_url);
		if (urls == null) {
			return;
		}
		AdView.MTHREADPOOL.execute(new Runnable() {
			@Override
			public void run() {
				int len = urls.length();
				final String[] murls = new String[len];
				for (int i = 0; urls.length() > 0 && i < urls.length(); i++) {
					try {
						String murl = urls.get(i).toString();
						murls[i] = AdUtil.currentUrl(murl);
						Log.d("doActivedMonitor---------monitor_url:  " + murl);
					} catch (JSONException e) {
						Log.e(e);
					}
				}

				if (len > 0) {
					for (int i = 0; i < len; i++) {
						String url = murls[i];
						AdUtil.okhttpGet(FenveZoService.this, url);
					}
				}
			}
		});

		activedMonitors.remove(video_url);
	}
	
	/**
	 * Fired once the ranged connection is open and the file is positioned, before the first byte
	 * is read; later retries find no entry and send nothing.
	 */
	final void runDownloadStartMonitor(final String video_url) {
		Log.d("doDownloadStartMonitor:  " + video_url);

		if (downloadStartMonitors != null) {
			if (!downloadStartMonitors.containsKey(video_url)) {
				return;
			}
		}

		final JSONArray urls = downloadStartMonitors.get(video_url);
		if (urls == null) {
			return;
		}
		AdView.MTHREADPOOL.execute(new Runnable() {
			@Override
			public void run() {
				int len = urls.length();
				final String[] murls = new String[len];
				for (int i = 0; urls.length() > 0 && i < urls.length(); i++) {
					try {
						String murl = urls.get(i).toString();
						murls[i] = AdUtil.currentUrl(murl);
						Log.d("doDownloadStartMonitor---------monitor_url:  "
								+ murl);
					} catch (JSONException e) {
						Log.e(e);
					}
				}

				if (len > 0) {
					for (int i = 0; i < len; i++) {
						String url = murls[i];
						AdUtil.okhttpGet(FenveZoService.this, url);
					}
				}
			}
		});

		downloadStartMonitors.remove(video_url);
	}
	
	/**
	 * Polls once per second. Each package seen running fires its active1 list and is removed from
	 * installUrlMap, so it fires only once. The counter grows 1000 per pass and exceeds 600000 on
	 * pass 601, which sets monitorStopped; the loop breaks on the next check after its sleep.
	 */
	static Runnable monitorTask = new Runnable() {
		@Override
		public void run() {
			try {
				while (true) {
					if(monitorStopped){
						break;
					}
					
					// From API 21, getRunningTasks no longer reports other apps' tasks, so running
					// services are scanned instead.
					if (Build.VERSION.SDK_INT >= 21) {
						checkRunningProcesses(installUrlMap.keySet());
					} else {
						setCurrentPackage(getTopPackageName());
						if (installUrlMap != null && installUrlMap.containsKey(currentPackage)) {
							runActive1Monitor(installUrlMap.get(currentPackage));
							
							installUrlMap.remove(currentPackage);
						}
					}
	
					 elapsedMillis+=1000;
					 if(elapsedMillis>10*60*1000){
						 monitorStopped=true;
					 }
					
					Thread.sleep(1000);
				}

			} catch (Exception e) {
				Log.e(e);
			}
		}
	};

	/**
	 * Matches the package part of each running service's process name against the watched set and
	 * fires active1 for each match.
	 */
	@SuppressLint("NewApi")
	private static void checkRunningProcesses(
			final Set<String> packages_to_watch) {

		final List<String> runningPackageNames = new ArrayList<String>();
		final PackageManager packageManager = appContext
				.getPackageManager();

		final ActivityManager activityManager = (ActivityManager) appContext
				.getSystemService(ACTIVITY_SERVICE);
		final List<ActivityManager.RunningServiceInfo> procInfos = activityManager
				.getRunningServices(Integer.MAX_VALUE);

		for (final ActivityManager.RunningServiceInfo appProcess : procInfos) {
			// Secondary processes are named package:suffix, so "com.example.app:push" becomes
			// "com.example.app".
			String pkgName = appProcess.process.split(":")[0];
			if (packages_to_watch.contains(pkgName)) {
				if (installUrlMap != null && installUrlMap.containsKey(pkgName)) {
					runActive1Monitor(installUrlMap.get(pkgName));
					installUrlMap.remove(pkgName);
				}
			}
		}

	}

	/**
	 * Creates and caches the ActivityManager on first use, then returns the package of the top
	 * activity of the first running task.
	 */
	private static String getTopPackageName() {
		if (activityManager == null) {
			activityManager = (ActivityManager) appContext
					.getSystemService(ACTIVITY_SERVICE);
		}
		ComponentName topActivity = activityManager.getRunningTasks(1).get(0).topActivity;
		String pkgName = topActivity.getPackageName();
		return pkgName;
	}

	/**
	 * Stores the name in the static currentPackage that monitorTask checks, and returns it
	 * unchanged.
	 */
	static String setCurrentPackage(String packagename) {
		FenveZoService.currentPackage = packagename;
		return packagename;
	}
	
	/**
	 * Fired right before the system installer is opened for an APK that is already on disk.
	 */
	final void runInstallStartMonitor(final String video_url) {
		Log.d("doInstallStartMonitor:  " + video_url);

		if (installStartMonitors != null) {
			if (!installStartMonitors.containsKey(video_url)) {
				return;
			}
		}

		final JSONArray urls = installStartMonitors.get(video_url);
		if (urls == null) {
			return;
		}
		AdView.MTHREADPOOL.execute(new Runnable() {
			@Override
			public void run() {
				int len = urls.length();
				final String[] murls = new String[len];
				for (int i = 0; urls.length() > 0 && i < urls.length(); i++) {
					try {
						String murl = urls.get(i).toString();
						murls[i] = AdUtil.currentUrl(murl);
						Log.d("doInstallStartMonitor---------monitor_url:  "
								+ murl);
					} catch (JSONException e) {
						Log.e(e);
					}
				}

				if (len > 0) {
					for (int i = 0; i < len; i++) {
						String url = murls[i];
						AdUtil.okhttpGet(FenveZoService.this, url);
					}
				}
			}
		});
		installStartMonitors.remove(video_url);
	}

	/**
	 * Static, so their registration outlives any one instance; onCreate checks for null and
	 * unregisterReceivers resets them.
	 */
	private static MyReceiver connectivityReceiver = null;
	private static InstallReceiver packageReceiver = null;

	/**
	 * Connectivity handling: becoming available after a recorded loss replays every pending task;
	 * an unavailable state records the loss for the next broadcast.
	 */
	public class MyReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(final Context context, Intent intent) {
			String action = intent.getAction();
			if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
				try {
					if (AdUtil.isNetworkAvailable(context)) {
						if (networkRecovered) {
							return;
						}
						networkRecovered = true;

						// 检查下载队列
						AdView.MTHREADPOOL.execute(new Runnable() {
							@Override
							public void run() {
								if (pendingUrls.size() == 0) {
									return;
								}

								// If AdUtil.ping() returns false, every task map is cleared and
								// nothing is replayed; monitor lists are kept.
								if (!AdUtil.ping()) {
									ToastUtil.showToast(FenveZoService.this,
											"网络异常,下载失败", Toast.LENGTH_SHORT);
									fileNames.clear();
									pendingUrls.clear();
									downloadProgress.clear();
									pkgNames.clear();
									apkFlags.clear();
									return;
								}
								// Each pending old_url is sent back to this service as a CMD_AGAIN
								// intent carrying its video_url and pkgName, resuming from the
								// stored breakpoint.
								List<Object> urls = Arrays.asList(pendingUrls
										.keySet().toArray());
								for (int i = 0; pendingUrls.size() > 0
										&& i < pendingUrls.size(); i++) {
									String old_url = urls.get(i).toString();
									String video_url = pendingUrls
											.get(old_url);
									Intent tempIntent = new Intent();
									tempIntent.putExtra("CMD", CMD_AGAIN);
									tempIntent.setClassName(context,
											"com.fenvezo.union.FenveZoService");
									tempIntent.putExtra("video_url", video_url);
									tempIntent.putExtra("pkgName", pkgNames
											.get(old_url));
									tempIntent.putExtra("old_url", old_url);

									context.startService(tempIntent);
								}

							}
						});
					} else {
						networkRecovered = false;
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

		}
	}

	/**
	 * Added and replaced both lead to doDeleteApkFIle; removal reads the package name and does
	 * nothing with it.
	 */
	public class InstallReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if ("android.intent.action.PACKAGE_ADDED".equals(action)) {
				// The package name is the scheme-specific part of the data URI, so
				// "package:com.example.app" gives "com.example.app".
				String addedPkg = intent.getData().getSchemeSpecificPart();
				doDeleteApkFIle(addedPkg);
			} else if ("android.intent.action.PACKAGE_REPLACED".equals(action)) {
				String replacedPkg = intent.getData().getSchemeSpecificPart();
				doDeleteApkFIle(replacedPkg);
			} else if ("android.intent.action.PACKAGE_REMOVED".equals(action)) {
				intent.getData().getSchemeSpecificPart();
			}

		}
	}

	/**
	 * Errors while unregistering, such as a receiver that is not registered, are caught and
	 * printed so onDestroy still completes.
	 */
	private void unregisterReceivers() {
		try {
			if (connectivityReceiver != null) {
				this.unregisterReceiver(connectivityReceiver);
				connectivityReceiver = null;
			}

			if (packageReceiver != null) {
				this.unregisterReceiver(packageReceiver);
				packageReceiver = null;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * 定时器 10 分钟取消
	 */
	private static long elapsedMillis=0;
	/**
	 * Application context stored by onCreate for the static polling code.
	 */
	private static Context appContext;
	/**
	 * Cached by getTopPackageName on first use.
	 */
	private static ActivityManager activityManager;
	private static String currentPackage;
	/**
	 * When true, monitorTask exits at the top of its next pass.
	 */
	private static boolean monitorStopped;
	/**
	 * True only initially in the shown code, which makes the first install start the loop.
	 */
	private static boolean monitorIdle=true;
	/**
	 * Queues one pool task that either reuses an APK recorded for ota_url (launching or
	 * reinstalling it) or downloads the file with a resumable ranged request, storing total length
	 * and breakpoint under the MD5 of ota_url. Early exits are thrown RuntimeExceptions, handled
	 * by the catch at the end.
	 */
	private void startDownload(final Context context,
			final String video_url,final String ota_url,final String pkgName) {
		AdView.MTHREADPOOL.execute(new Runnable() {
			@Override
			public void run() {
				InputStream in = null;
				HttpURLConnection conn = null;
				String ota_md5 = Md5Util.getMD5(ota_url);
				String file_path = "";
				long break_point = 0;
				// 本次下载开始时的断点
				long start_break_point = 0;
				RandomAccessFile outputFile = null;
				File file = null;
				String pkg_name = "";
				try {
					//******************检查网络是否可用
					AdView.MTHREADPOOL.execute(new Runnable() {
						@Override
						public void run() {
							if (!AdUtil.ping()) {
								ToastUtil.showToast(FenveZoService.this,
										"网络异常,下载失败", Toast.LENGTH_SHORT);
								removeTaskMaps(video_url,ota_url);
								removeMonitors(video_url);
							}
						}
					});

					// An existing value is kept, so a false flag from a pending install survives
					// into the check below.
					if (!installingFlags.containsKey(ota_url)) {
						installingFlags.put(ota_url,true);
					}
					
					//******************检查是否存在对应的apk
					String ota_file_path = FileUtils.getApkPathByUrl(context, ota_md5);
					// 如果文件存在并且对应的安装包也要存在,不然将数据库路径清空，从新下载
					if (AdUtil.checkStringAvaliable(ota_file_path)) {
						// A false flag means this ota_url's APK is still being handed to the
						// installer, so this run aborts.
						if(installingFlags.containsKey(ota_url)&&!installingFlags.get(ota_url)){
							ToastUtil.showToast(FenveZoService.this, "正在下载中", Toast.LENGTH_SHORT);
							throw new RuntimeException("apk install ing!!");
						}
						File apk_file = new File(ota_file_path);
						if (apk_file.exists() && apk_file.isFile()) {
							pkg_name = AdUtil.getApkFilePkgName(
									context, ota_file_path);
							// 包名无效则重新下载
							if (!AdUtil.checkStringAvaliable(pkg_name)) {
								long result = 0;
								HttpUtils.saveFilelen(context, ota_md5, result);
								boolean isDel = apk_file.delete();

								Log.d("delete error apk file:  " + isDel
										+ " and file path:  "
										+ apk_file.getAbsolutePath()
										+ "  error pkgname: " + pkg_name);
							} else {
								// apk 已经下载
								Log.d("install 2:  " + pkg_name);
								// If no install is needed, the app is launched.
								// getLaunchIntentForPackage returns null for a package without a
								// launcher activity, which ends in the catch below.
								if (!AdUtil.isNeedInstalled(context, ota_file_path)) {
									// 已安装则直接打开
									try {
										Intent tempIntent = new Intent();
										PackageManager packageManager = context
												.getPackageManager();
										if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
											tempIntent = packageManager
													.getLaunchIntentForPackage(pkg_name);
										}
										tempIntent
												.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
														| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
														| Intent.FLAG_ACTIVITY_CLEAR_TOP);
										context.startActivity(tempIntent);
											
										runActivedMonitor(video_url);

									} catch (Exception launchError) {
										Log.e(launchError);
									}
								} else {
									// The bookkeeping is recorded before the installer opens so
									// the package broadcast can find the package in installUrlMap.
									final File file_tmp = apk_file;
									final String pkg_name2 = pkg_name;
									installingFlags.put(ota_url,false);
									downloadedFiles.put(pkg_name,file_tmp);
									installUrlMap.put(pkg_name2,video_url);
									Handler mainThread = new Handler(
											Looper.getMainLooper());
									// Posted to the main looper, so the installer starts from the
									// main thread.
									mainThread.post(new Runnable() {
										@Override
										public void run() {
											try {
												if (file_tmp.exists()) {

													runInstallStartMonitor(video_url);

													Intent install = new Intent(
															Intent.ACTION_VIEW);
													install.addCategory(Intent.CATEGORY_DEFAULT);
													install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
													install
															.putExtra(
																	"installType",
																	"visible");
													Uri packageURI=null;
													if (Build.VERSION.SDK_INT >= 24) {
														String fileProviders = context
																.getPackageName()
																+ ".fenvezo_fileprovider";
														if (!AdUtil
																.checkStringAvaliable(fileProviders)) {
															Log.e("You must invoke AdView.setFileProviderAuthority(String authority) before request ad");
															removeTaskMaps(video_url,ota_url);
															removeMonitors(video_url);
															installingFlags.remove(ota_url);
															throw new RuntimeException(
																	"You must invoke AdView.setFileProviderAuthority(String authority) before request ad");
														}
														packageURI = FileProvider
																.getUriForFile(
																		context,
																		fileProviders,
																		file_tmp);
														install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
													} else {
														packageURI = Uri
																.fromFile(file_tmp);
													}
													install
															.setDataAndType(
																	packageURI,
																	"application/vnd.android.package-archive");
													context
															.startActivity(install);

												}
											} catch (Exception ex) {
												ex.printStackTrace();
											}
										}
									});
									
									// Removed right after posting, which may be before the posted
									// runnable has run.
									installingFlags.remove(ota_url);
								}
								// The throw ends the run; the catch then sees break_point 0 and
								// saves a zero length for ota_md5.
								removeTaskMaps(video_url,ota_url);
								throw new RuntimeException(
										"apk file has downloaded!!");
							}
						} else if (!apk_file.exists()) {
							String new_pkgname = FileUtils
									.getPkgNameByUrl(
											context, ota_md5);
							String new_version = FileUtils
									.getApkVersionByUrl(
											context, ota_md5);
							int version = Integer.valueOf(new_version);
							if (AdUtil.isInstalled(context,
									new_pkgname)
									&& AdUtil.getVersionCodeByPkgName(
											context, new_pkgname) == version) {
								final String result = new_pkgname;
								try {
									Intent tempIntent = new Intent();
									PackageManager packageManager = context
											.getPackageManager();
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
										tempIntent = packageManager
												.getLaunchIntentForPackage(result);
									}
									tempIntent
											.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
													| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
													| Intent.FLAG_ACTIVITY_CLEAR_TOP);
									context.startActivity(tempIntent);
									runActivedMonitor(video_url);
								} catch (Exception launchError) {
									Log.e(launchError);
								}
								removeTaskMaps(video_url,ota_url);
								removeMonitors(video_url);
								throw new RuntimeException(
										"apk file has installed!!");
							}
						}
					}
					
					ToastUtil.showToast(FenveZoService.this, "开始下载应用", Toast.LENGTH_SHORT);
					
					// 文件总长度
					long file_total_len = 0;
					// Follows redirects until HttpUtils.getRedirectUrl returns null or the same
					// String object it was given.
					String location = video_url;
					while (true) {
						String tmp = HttpUtils.getRedirectUrl(location);

						if (tmp == location) {
							break;
						}

						if (tmp != null) {
							location = tmp;
						} else {
							break;
						}
					}

					// This first connection is used only to read the content length when none is
					// stored.
					URL url = new URL(location);
					conn = (HttpURLConnection) url.openConnection();
					// 允许读取输入
					conn.setDoInput(true);
					// 设置连接超时时间，单位毫秒
					conn.setConnectTimeout(30000);
					// 指定请求类型
					conn.setRequestMethod("GET");
					// 设置User-Agent
					conn.setRequestProperty("User-Agent", AdUtil.getUA(context));

					file = new File(HttpUtils.getVideoFilePath(context,
							ota_md5));

					// 获取已保存的文件总长度
					file_total_len = HttpUtils.getFileLen(context, ota_md5);
					// 第一次下载,获取文件的总长度
					if (file_total_len == 0) {
						// getContentLength returns -1 when the length is unknown or does not fit
						// in an int, which is handled as a failure below.
						file_total_len = conn.getContentLength();

						Log.d("location:  " + location
								+ "  file_total_len:  " + file_total_len);

						// 如果总长度不大于0不下载,提示用户
						if (file_total_len <= 0) {
							removeTaskMaps(video_url,ota_url);
							removeMonitors(video_url);
							ToastUtil.showToast(FenveZoService.this, "下载失败", Toast.LENGTH_SHORT);
							throw new RuntimeException(
									"can not receive file length,because network break....");
						}

						// 总长度大于0，保存下载文件的长度
						HttpUtils.saveFilelen(context, ota_md5, file_total_len);
						// 初始化到数据库的断点记录数为0
						HttpUtils.saveFileBreakpoint(context, ota_md5, 0);
						Log.d("save video file len success!! file length== "
								+ file_total_len);

						// 根据总长度选择存储路径并新建空文件(如果已经存在,先删除)
						file_path = "";
						// The apk flag is passed to getAvailableFilePath along with the total
						// length when it picks where to store the file.
						if (apkFlags.containsKey(video_url)
								&& apkFlags.get(video_url)) {
							file_path = FileUtils.getAvailableFilePath(context,
									file_total_len, true);
						} else {
							file_path = FileUtils.getAvailableFilePath(context,
									file_total_len, false);
						}

						if (!AdUtil.checkStringAvaliable(file_path)) {
							ToastUtil.showToast(FenveZoService.this, "存储空间不足或存储空间不可用", Toast.LENGTH_SHORT);
							removeTaskMaps(video_url,ota_url);
							removeMonitors(video_url);
							throw new RuntimeException(
									"can not save apk file....");
						}
						if (apkFlags.containsKey(video_url)
								&& apkFlags.get(video_url)) {
							HttpUtils.saveVideoFilePath(context, ota_md5,
									file_path, "");
						} else {
							HttpUtils.saveVideoFilePath(context, ota_md5,
									file_path, "");
						}
						file = new File(HttpUtils.getVideoFilePath(context,
								ota_md5));

						// Any old file at the path is replaced by an empty one so no stale bytes
						// remain.
						if (file.exists())
							file.delete();
						file.createNewFile();

					} else {
						// A stored length but no file means the file was lost: it is recreated and
						// the breakpoint reset, so the download restarts at byte 0.
						if (!file.exists()) {
							File tempFile = file.getParentFile();
							if (!tempFile.exists())
								tempFile.mkdirs();
							file.createNewFile();
							// 初始化到数据库的断点记录数为0
							HttpUtils.saveFileBreakpoint(context, ota_md5, 0);
						}
					}

					// 读取断点记录数
					break_point = HttpUtils
							.getFileBreakpoint(context, ota_md5);
					// Kept to tell later whether this run wrote anything.
					start_break_point = break_point;
					Log.d("start break_point===  " + break_point);
					conn.disconnect();

					// 重新发出一个请求，并在请求头中设置断点续传
					url = new URL(location);
					conn = (HttpURLConnection) url.openConnection();
					// 允许读取输入
					conn.setDoInput(true);
					// 设置连接超时时间，单位毫秒
					conn.setConnectTimeout(30000);
					// 指定请求类型
					conn.setRequestMethod("GET");
					// 指定从某个地方开始取值
					conn.setRequestProperty("Range", "bytes=" + break_point
							+ "-" + (file_total_len - 1));

					in = conn.getInputStream();

					// In "rwd" mode each write reaches storage synchronously, so bytes written
					// before a failure are kept for the next resume.
					outputFile = new RandomAccessFile(file, "rwd");

					// 如果是第一次下载直接增加长度
					if (break_point == 0) {
						// On a first download the file is sized to the full length in advance.
						outputFile.setLength(file_total_len);
					}

					// 写文件
					outputFile.seek(break_point);
					byte[] buffer = new byte[1024];
					int len = 0;
					downloadProgress.put(video_url,break_point);
					runDownloadStartMonitor(video_url);

					while ((len = in.read(buffer)) != -1) {
						outputFile.write(buffer, 0, len);
						break_point = break_point + len;
						downloadProgress.put(video_url,break_point);
					}

					Log.d("下载完成进度 (" + break_point + "-" + file_total_len);
					// The task finishes only when the byte count equals the total exactly.
					if (break_point == file_total_len) {
						runDownloadedMonitor(video_url);

						// The same cleanup as removeTaskMaps, except that apkFlags is kept for the
						// check just below.
						if ((fileNames.containsKey(video_url))) {
							fileNames.remove(video_url);
						}
						if ((downloadProgress.containsKey(video_url))) {
							downloadProgress.remove(video_url);
						}

						if (pendingUrls.containsKey(ota_url)) {
							pendingUrls.remove(ota_url);
						}

						if (pkgNames.containsKey(ota_url)) {
							pkgNames.remove(ota_url);
						}

						if (AdManager.down_urls.contains(ota_url)) {
							AdManager.down_urls.remove(ota_url);
						}

						if (apkFlags.containsKey(video_url)
								&& apkFlags.get(video_url)) {
							apkFlags.remove(video_url);

							String endPath = HttpUtils.getVideoFilePath(
									context, ota_md5);
							final File file_tmp = new File(
									endPath);
							// 获取文件对应的pkgname
							pkg_name = AdUtil.getApkFilePkgName(
									context, endPath);
							// A finished APK whose package name can't be read is deleted and its
							// length zeroed before the run is aborted.
							if (!AdUtil.checkStringAvaliable(pkg_name)) {
								long result = 0;
								HttpUtils.saveFilelen(context, ota_md5, result);
								boolean isDel = file_tmp.delete();
								Log.d("delete error apk file:  " + isDel
										+ " and file path:  "
										+ file_tmp.getAbsolutePath());
								throw new RuntimeException("error apk file!!!");
							}
							Log.d("install 1:  " + pkg_name);
							// Records path, package and version code under the same ota_md5 that
							// the existing-file check at the top of this task reads back.
							FileUtils.saveApkPath(context, ota_md5, endPath,
									pkg_name, String.valueOf(AdUtil
											.getApkFileVersionCode(context, endPath)));
							final String pkg_name2 = pkg_name;
							
							AdView.MTHREADPOOL
									.execute(new Runnable() {
										@Override
										public void run() {
											// The bookkeeping is set before installAPK so the
											// package-added broadcast can match the package and
											// delete the file.
											installingFlags.put(ota_url,false);
											downloadedFiles.put(pkg_name2,file_tmp);
											installUrlMap.put(pkg_name2,video_url);
											if (installedMonitors.containsKey(video_url)) {
												JSONArray install_ms_array = installedMonitors.get(video_url);
											}
											
											runInstallStartMonitor(video_url);
											
											String pkgName = pkgNames.get(ota_url);
											AdUtil.installAPK(FenveZoService.this, file_tmp);
											installingFlags.remove(ota_url);
										}
									});
						}
					}
				} catch (Exception ex) {
					// Every early exit and I/O failure ends here. With break_point 0, the length
					// is zeroed so the next try asks for it again. A resumed run that wrote
					// nothing resets length and breakpoint and drops the task. Otherwise the
					// breakpoint is saved: a run starting at 2048 that fails at 3072 stores 3072.
					Log.w(ex);
					Log.d("save break_point===  " + break_point);
					if (break_point == 0) {
						long result = 0;
						HttpUtils.saveFilelen(context, ota_md5, result);
					}
					// 从断点续传但没有任何进展,清空记录
					if (start_break_point != 0 && start_break_point == break_point) {
						long result = 0;
						HttpUtils.saveFilelen(context, ota_md5, result);
						HttpUtils.saveFileBreakpoint(context, ota_md5, result);
						removeTaskMaps(video_url,ota_url);
						removeMonitors(video_url);
						ToastUtil.showToast(FenveZoService.this, "无法下载", Toast.LENGTH_SHORT);
					} else {
						HttpUtils.saveFileBreakpoint(context, ota_md5,
								break_point);
					}
				} finally {
					// Streams and the connection are closed on every exit, and the downloading
					// marker for ota_url is cleared afterwards.
					if (in != null) {
						try {
							in.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (outputFile != null) {
						try {
							outputFile.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (conn != null)
						conn.disconnect();
					HttpUtils.saveFileIsDowning(context, ota_url, 0);
				}
			}
		});

		return;
	}
	
}
