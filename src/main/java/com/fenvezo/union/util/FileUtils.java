/*
 * Builds and repairs the SDK's directory tree under a "fenvezo.sdk" root, and hands out paths for
 * request logs, video caches and downloaded APKs. The root is on external storage when it is
 * mounted and otherwise in the app's private files dir. Most helpers first call checkSDKPathExist
 * so the root exists, and each replaces a plain file with a directory where one is expected. APK
 * metadata is kept as a JSON array in a hidden info file, keyed by "md5url". saveApkPath rewrites
 * that file and the three lookup methods scan it. All methods but getAvailaleSize are static
 * synchronized, so they serialize on the class.
 */
package com.fenvezo.union.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class FileUtils {

	/**
	 * Uses external storage only when it is mounted and the app holds WRITE_EXTERNAL_STORAGE.
	 * Returns the path of "fenvezo_apks_infos" inside the hidden ".fenvezoKds" directory, but
	 * never creates that file.
	 */
	private static synchronized String getApksInfoFilePath(Context appContext) {
		checkSDKPathExist(appContext);
		String filePath = "";
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				&& appContext.getPackageManager().checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", appContext.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
				filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fenvezo.sdk" + File.separator + ".fenvezoKds";
		} else {
			filePath = appContext.getFilesDir().getAbsolutePath() + "/fenvezo.sdk" + File.separator + ".fenvezoKds";
		}
		File logDir = new File(filePath);
		// A plain file at the directory's path is deleted so that mkdirs can create the directory
		// in its place.
		if(logDir.exists() && !logDir.isDirectory()){
			logDir.delete();
			logDir.mkdirs();
		}else if(!logDir.exists()){
			logDir.mkdirs();
		}
		filePath+=File.separator+"fenvezo_apks_infos";
		Log.d("fenvezo sdk apks info path:  "+ filePath);
		return filePath;
	}
	
	/**
	 * Unlike the APK info path, storage is chosen on mount state alone, with no permission check;
	 * returns true whatever mkdirs does.
	 */
	public static synchronized boolean checkSDKLogPathExist(Context appContext){
		checkSDKPathExist(appContext);
		String filePath = "";
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ) {
			filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fenvezo.sdk/fenvezo.ad.log";
		} else {
			filePath = appContext.getFilesDir().getAbsolutePath() + "/fenvezo.sdk/fenvezo.ad.log";
		}
		File logDir = new File(filePath);
		if(!logDir.exists()){
			logDir.mkdirs();
		}else if(logDir.exists() && logDir.isFile()){
			logDir.delete();
			logDir.mkdirs();
		}
		return true;
	}
	public static synchronized boolean checkSDKPathExist(Context appContext){
		String file = "";
		boolean isSdcard = true;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ) {
			isSdcard = true;
			file = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fenvezo.sdk";
		} else {
			isSdcard = false;
			file = appContext.getFilesDir().getAbsolutePath() + "/fenvezo.sdk";
		}
		File logDir = new File(file);
		if(!logDir.exists()){
			logDir.mkdirs();
		}else if(logDir.exists() && logDir.isFile()){
			logDir.delete();
			logDir.mkdirs();
		}
		// Only the internal root gets AdUtil.chmodPath applied.
		if(!isSdcard)
			AdUtil.chmodPath(file);
		return true;
	}
	
	public static synchronized boolean checkSDKVideoPathExist(Context appContext){
		checkSDKPathExist(appContext);
		String filePath = "";
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ) {
			filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fenvezo.sdk/fenvezo.ad.video";
		} else {
			filePath = appContext.getFilesDir().getAbsolutePath() + "/fenvezo.sdk/fenvezo.ad.video";
		}
		File logDir = new File(filePath);
		if(!logDir.exists()){
			logDir.mkdirs();
		}else if(logDir.exists() && logDir.isFile()){
			logDir.delete();
			logDir.mkdirs();
		}
		return true;
	}
	/**
	 * Deletes request logs older than three days from the per-package log directory, and does
	 * nothing when that directory is missing or is a file.
	 */
	public static synchronized void clearOldLog(Context context) {
		String filePath = "";
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fenvezo.sdk/fenvezo.ad.log" + File.separator + context.getPackageName();
		} else {
			filePath = context.getFilesDir().getAbsolutePath() + "/fenvezo.sdk/fenvezo.ad.log" + File.separator + context.getPackageName();
		}
		File logFile = new File(filePath);
		if (logFile.exists() && logFile.isFile() == false) {
			// One unparsable name throws out of the loop, so the files after it are not checked in
			// that call.
			try{
				File[] files = logFile.listFiles();
				long curT = System.currentTimeMillis();
				for (File tf : files) {
					String name = tf.getName();
					// Names follow getLogSaveFile's "reqRes<date>.txt". The first "s" ends
					// "reqRes" at index 5, so start is 6, and the text up to the last dot is the
					// date parsed with OutReqResTask.mFormat.
					int start = name.indexOf("s") + 1;
					int end = name.lastIndexOf(".");
					String ts = name.substring(start, end);
					long t = OutReqResTask.mFormat.parse(ts).getTime();
					// 3 * 24 * 60 * 60 * 1000 is 259,200,000 ms, which is three days and still
					// fits in an int.
					if (curT - t > 3 * 24 * 60 * 60 * 1000) {
						Log.w("delete old req&rs cache"+OutReqResTask.mFormat.format(new Date(t)));
						tf.delete();
					}
				}
			}catch (Exception e){
				Log.e(e);
			}
		}
	}
	 /**
	  * Returns the "apkpath" of the first record whose "md5url" equals url. It returns "" when
	  * AdUtil reports no usable content, when nothing matches, or when parsing or a missing key
	  * throws.
	  */
	 public static synchronized String getApkPathByUrl(Context c,String url){
		 String apkPath="";
		 try{
			  String apksFilePath=getApksInfoFilePath(c);
			  String fileContent = AdUtil.getStringByTxt(apksFilePath);
			  JSONObject json;
		      if(!AdUtil.checkStringAvaliable(fileContent))
		    	  return "";
			  JSONArray jsonArray=new JSONArray(fileContent);
			  if(jsonArray.length()>0){
				  for(int i=0;i<jsonArray.length();i++){
					  json=(JSONObject) jsonArray.get(i);
					  if(url.equals(json.getString("md5url"))){
						 return json.getString("apkpath");
					  }
				  }
			  }
		 } catch (Exception e) {
			 Log.e(e);
	     }
		 return apkPath;
	 }
	 /**
	  * Same scan as getApkPathByUrl, but returns the "pkg_name" field.
	  */
	 public static synchronized String getPkgNameByUrl(Context c,String url){
		 String apkPath="";
		 try{
			  String apksFilePath=getApksInfoFilePath(c);
			  String fileContent = AdUtil.getStringByTxt(apksFilePath);
			  JSONObject json;
		      if(!AdUtil.checkStringAvaliable(fileContent))
		    	  return "";
			  JSONArray jsonArray=new JSONArray(fileContent);
			  if(jsonArray.length()>0){
				  for(int i=0;i<jsonArray.length();i++){
					  json=(JSONObject) jsonArray.get(i);
					  if(url.equals(json.getString("md5url"))){
						 return json.getString("pkg_name");
					  }
				  }
			  }
		 } catch (Exception e) {
			 Log.e(e);
	     }
		 return apkPath;
	 }
	 /**
	  * Same scan, returning "version_code" as the string saveApkPath stored.
	  */
	 public static synchronized String getApkVersionByUrl(Context c,String url){
		 String apkPath="";
		 try{
			  String apksFilePath=getApksInfoFilePath(c);
			  String fileContent = AdUtil.getStringByTxt(apksFilePath);
			  JSONObject json;
		      if(!AdUtil.checkStringAvaliable(fileContent))
		    	  return "";
			  JSONArray jsonArray=new JSONArray(fileContent);
			  if(jsonArray.length()>0){
				  for(int i=0;i<jsonArray.length();i++){
					  json=(JSONObject) jsonArray.get(i);
					  if(url.equals(json.getString("md5url"))){
						 return json.getString("version_code");
					  }
				  }
			  }
		 } catch (Exception e) {
			 Log.e(e);
	     }
		 return apkPath;
	 }
	
	 /**
	  * Upserts one record. It copies every record whose "md5url" differs from downloadUrl, appends
	  * the new record last and rewrites the whole file, so the file then holds exactly one record
	  * for downloadUrl. Any exception before saveString, such as a record lacking "md5url", is
	  * printed and the write is skipped.
	  */
	 public static synchronized void saveApkPath(Context c,String downloadUrl,String path,String packageName,String versionCode) {
		 try{
			 String apksFilePath=getApksInfoFilePath(c);
			 JSONArray jsonArray = new JSONArray();
			 String fileContent = AdUtil.getStringByTxt(apksFilePath);
		      if(AdUtil.checkStringAvaliable(fileContent))
		    	  jsonArray = new JSONArray(fileContent);
		      if(jsonArray.length()==0)
		    	  jsonArray = new JSONArray();
			 JSONArray jsonArrayTemp = new JSONArray();
			 JSONObject json;
			 if(jsonArray.length()>0){
				 for(int i=0;i<jsonArray.length();i++){
					json=(JSONObject) jsonArray.get(i);
					if(!json.getString("md5url").equals(downloadUrl))
						jsonArrayTemp.put((JSONObject) jsonArray.get(i));
				}
			 }
			 JSONObject jsonitem = new JSONObject();
			 jsonitem.put("md5url", downloadUrl);
			 jsonitem.put("apkpath", path);
			 jsonitem.put("pkg_name", packageName);
			 jsonitem.put("version_code", versionCode);
			 jsonArrayTemp.put(jsonitem);
			 AdUtil.saveString(jsonArrayTemp.toString(), apksFilePath);
		 }catch (Exception e) {
	         e.printStackTrace();
	     }
		 
	 }
	/**
	 * Returns today's "reqRes<date>.txt" in a per-package log directory and creates it when
	 * absent, so calls on the same formatted date get the same file.
	 */
	public static synchronized File getLogSaveFile(Context context){
		if(context!=null)
			checkSDKLogPathExist(context);
		long curT = System.currentTimeMillis();
		String curDate = OutReqResTask.mFormat.format(new Date(curT));
		String filePath = "";
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fenvezo.sdk/fenvezo.ad.log" + File.separator + context.getPackageName();
		} else {
			filePath = context.getFilesDir().getAbsolutePath() + "/fenvezo.sdk/fenvezo.ad.log" + File.separator + context.getPackageName();
		}
		File logFile=new File(filePath);
		if(!logFile.exists()){
			logFile.mkdirs();
		}else if(logFile.exists() && logFile.isFile()){
			logFile.delete();
			logFile.mkdirs();
		}
		logFile=new File(filePath+File.separator + "reqRes" +curDate+".txt");
		
		try{
			// A directory holding the file's name is removed so createNewFile can make a file
			// there. A failure is logged and the File is still returned.
			if(logFile.exists() && logFile.isFile()==false){
				logFile.delete();
				logFile.createNewFile();
			}else if(!logFile.exists()){
				logFile.createNewFile();
			}
		}catch(Exception e){
			Log.e(e);
		}
		return logFile;
	}
	/**
	 * The returned map has one entry: the cache file for fileUrl, mapped to true when it already
	 * existed and to false when it was just created empty. Returns null on any exception.
	 */
	public static synchronized HashMap<File,Boolean> getNativeVideoSaveFile(Context context,String fileUrl){
		try{
			HashMap<File,Boolean> map=new HashMap<File,Boolean>();
			if(context!=null)
				checkSDKVideoPathExist(context);
			String filePath = "";
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
					filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fenvezo.sdk/fenvezo.ad.video" + File.separator + context.getPackageName();
			} else {
				filePath = context.getFilesDir().getAbsolutePath() + "/fenvezo.sdk/fenvezo.ad.video" + File.separator + context.getPackageName();
			}
			File logFile=new File(filePath);
			if(!logFile.exists()){
				logFile.mkdirs();
			}else if(logFile.exists() && logFile.isFile()){
				logFile.delete();
				logFile.mkdirs();
			}
			// When SharedPreferenceUtil says it is due, the whole per-package video directory is
			// emptied and the clear time saved, before the target file is looked up.
			if(SharedPreferenceUtil.shouldClearVideoSource(context)){
				File[] files=logFile.listFiles();
				for (File file : files) {
					if(file!=null)
						file.delete();
				}
				SharedPreferenceUtil.saveClearVideoTime(context);
			}
			logFile=new File(filePath+File.separator + fileUrl);
			if(logFile.exists()){
				map.put(logFile, true);
			}
			else{
				logFile.createNewFile();
				map.put(logFile, false);
			}
			return map;
		}catch(Exception e){
			Log.e(e);
		}
		return null;
	}
	/**
	 * Always uses internal storage and names the file by the MD5 of fileName. Any existing file is
	 * deleted and a fresh empty one created, so each call starts from zero bytes; returns null on
	 * error.
	 */
	public static synchronized File getRewardVideoSaveFile(Context context,String fileName){
		try{
			if(context!=null)
				checkSDKVideoPathExist(context);
			String filePath = "";
			filePath = context.getFilesDir().getAbsolutePath() + "/fenvezo.sdk/fenvezo.ad.video" + File.separator + context.getPackageName();
			File logFile=new File(filePath);
			if(!logFile.exists()){
				logFile.mkdirs();
			}else if(logFile.exists() && logFile.isFile()){
				logFile.delete();
				logFile.mkdirs();
			}
			logFile=new File(filePath+File.separator +Md5Util.getMD5(fileName));
			if(logFile.exists()){
				logFile.delete();
			}
			logFile.createNewFile();
			return logFile;
			
		}catch(Exception e){
			Log.e(e);
		}
		return null;
	}
	 public static synchronized String getAvailableFilePath(Context appContext,long fileSize,boolean needVerifySize){
		 String filePath = "";
		 checkSDKPathExist(appContext);
		 // External storage needs both mount state and the write permission, matching
		 // getApksInfoFilePath.
		 if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				 && appContext.getPackageManager().checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", appContext.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
			    String mFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fenvezo.sdk/fenvezo.ad.apk";
				File dir = new File(mFilePath);
				if(!dir.exists()){
					dir.mkdirs();
				}else if(dir.exists() && dir.isFile()){
					dir.delete();
					dir.mkdirs();
				}
				long externalAvailableSize=getAvailaleSize(mFilePath);
				// The test is strict: when fileSize equals the free space exactly, the directory
				// is not chosen and filePath stays "".
				if(externalAvailableSize>fileSize){
					filePath=mFilePath;
				}
				// The periodic purge of the APK directory runs after the size check, so the space
				// measured above does not count the files freed here.
				if(SharedPreferenceUtil.shouldCheckDownloadFile(appContext)){
					File listFiles[] = dir.listFiles();
					int deleteIndex = 0;
					while (listFiles.length > 0 && deleteIndex < listFiles.length) {
						listFiles[deleteIndex].delete();
						deleteIndex++;
					}
					Log.d("delete "+mFilePath+" list files !!");
					SharedPreferenceUtil.saveCheckTime(appContext);
				}
			} else {
				String mFilePath = appContext.getFilesDir().getAbsolutePath() + "/fenvezo.sdk/fenvezo.ad.apk";
				File dir = new File(mFilePath);
				if(!dir.exists()){
					dir.mkdirs();
				}else if(dir.exists() && dir.isFile()){
					dir.delete();
					dir.mkdirs();
				}
				long internalAvailableSize=getAvailaleSize(mFilePath);
				if(internalAvailableSize>fileSize){
					filePath=mFilePath;
				}
				if(SharedPreferenceUtil.shouldCheckDownloadFile(appContext)){
					File listFiles[] = dir.listFiles();
					int deleteIndex = 0;
					while (listFiles.length > 0 && deleteIndex < listFiles.length) {
						listFiles[deleteIndex].delete();
						deleteIndex++;
					}
					Log.d("delete "+mFilePath+" list files !!");
					SharedPreferenceUtil.saveCheckTime(appContext);
				}
				// The internal APK directory gets chmodPath, as the internal root does in
				// checkSDKPathExist.
				AdUtil.chmodPath(mFilePath);
			}
		 return filePath;
	 }
	 
	 /**
	  * Free bytes are available blocks times block size, for example 1,000 blocks of 4,096 bytes
	  * give 4,096,000. The long-returning StatFs calls exist only from API 18, so older versions
	  * use the int ones.
	  */
	 public static long getAvailaleSize(String path){
	        StatFs statFs = new StatFs(path);
	        long blockSize;
	        long availableCount;
	        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
	            blockSize = statFs.getBlockSize();
	            availableCount = statFs.getAvailableBlocks();
	        } else {
	            blockSize = statFs.getBlockSizeLong();
	            availableCount = statFs.getAvailableBlocksLong();
	        }
	        return availableCount * blockSize;
	    }
}
