/*
 * Saves a share image from a URL or a base64 data URI and then either keeps it in the album or
 * sends it to a share channel. shareInvite and shareInviteContent are the entry points. The image
 * work runs inside TaskScheduler.runInBackground, calling downloadBitmap or decodeBase64Bitmap and
 * then saveBitmapToShareDir, plus saveBitmapToAlbum when only saving. Toasts, media scanning and
 * ShareTool calls are posted back through TaskScheduler.runOnUiThread. The save methods and both
 * decoders return null on any caught failure, and callers check for null rather than catching
 * exceptions.
 */
package com.ixvirex.mjpet.invite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.ixvirex.mjpet.utils.StorageUtils;
import com.ixvirex.mjpet.utils.taskscheduler.TaskScheduler;
import com.ixvirex.mjpet.widget.share.ShareTool;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class InviteShareHelper {

	/**
	 * Asks the system media scanner to index the file so it can show up in gallery apps. The
	 * completion callback only logs the path and uri. Both Exception and Error are caught, so a
	 * scan problem never reaches the UI-thread caller.
	 */
	private static void scanMediaFile(final Context context, File file) {
        try {
            MediaScannerConnection.scanFile(context,
                    new String[]{file.toString()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("share2", "Scanned " + path + ":");
                            Log.i("share2", "-> uri=" + uri);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

	/**
	 * Writes the bitmap in the given format at quality 100 (PNG ignores quality) into the album
	 * directory and returns the file. It returns null on any failure, including a null bitmap,
	 * where compress throws.
	 */
	public static File saveBitmapToAlbum(Context context, Bitmap bitmap, String fileName, Bitmap.CompressFormat format) {
        FileOutputStream out = null;
        File file;
        try {
            String albumDir  = StorageUtils.getStorageDirectory(context, Environment.DIRECTORY_DCIM);
            // If no DCIM directory is available, the file goes to an "Album" storage directory
            // instead.
            if (albumDir == null) {
                albumDir = StorageUtils.getStorageDirectory(context, "Album");
            }

			File albumPath = new File(albumDir);
			// mkdir creates only the last path level, so the parent is assumed to exist. If it
			// fails, the FileOutputStream below throws and the method returns null.
			if (!albumPath.exists()) {
				albumPath.mkdir();
			}

			file = new File(albumDir, fileName);
			out = new FileOutputStream(file);
			bitmap.compress(format, 100, out);
			out.flush();
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// out is closed a second time here, and that close fails quietly. If out is still null
			// because an earlier step threw, the resulting exception is swallowed too.
			try {
				out.close();
			} catch (Exception e) {
			}
		}

		return file;
	}
	
	/**
	 * Like saveBitmapToAlbum, but it always writes to the "share_image" directory and always
	 * encodes JPEG, whatever extension fileName has.
	 */
	public static File saveBitmapToShareDir(Context context, Bitmap bitmap, String fileName) {
        FileOutputStream out = null;
        File file = null;
        try {
            String shareDir = StorageUtils.getStorageDirectory(context, "share_image");
			File albumPath = new File(shareDir);
			if (!albumPath.exists()) {
				albumPath.mkdir();
			}

			file = new File(shareDir, fileName);
			out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				out.close();
			} catch (Exception e) {
			}
		}

		return file;
	}

    /**
     * Shares with no explicit channel; ShareTool receives a null channel.
     */
    public static void shareInvite(final Activity activity, final String imageUrl, final Boolean shareToChannel,
                                   final String text, final String subject) {
        shareInviteContent(activity, imageUrl, shareToChannel, text, subject, null);
    }

	/**
	 * If shareToChannel is false, the image is saved to the album, the user is told, and nothing
	 * is sent. If it is true, the image is handed to ShareTool for the channel. With no image,
	 * only text can be shared.
	 */
	public static void shareInviteContent(final Activity activity, final String imageUrl, final Boolean shareToChannel,
				final String text, final String subject, final ShareChannel channel) {

		// With no image and nothing to share, there is nothing to save, so the call is silently
		// ignored.
		if (TextUtils.isEmpty(imageUrl) && !shareToChannel) {

			return;
		}

		// Text-only share: no image file is created.
		if (TextUtils.isEmpty(imageUrl) && shareToChannel) {
			Log.d("share2", "image is null,share text: "+ text);
			ShareTool.shareByChannelFallback(activity, text, subject, channel);
		} else {
			try {
                TaskScheduler.runInBackground(new Runnable() {

                    @Override
                    public void run() {
                        Bitmap bitmap = null;
                        long timestamp = System.currentTimeMillis();
                        // The name comes from the current time, for example 12345 gives
                        // "12345.png". It names the share-dir copy, and the album copy uses the
                        // same number.
                        String fileName = "" + timestamp + ".png";
                        // The scheme check is a substring test, so a data URI never takes this
                        // branch. A URL that matches neither branch leaves bitmap null and ends at
                        // the failure toast.
                        if (imageUrl.contains("http://") || imageUrl.contains("https://")) {
                            bitmap = downloadBitmap(imageUrl);
                            saveBitmapToShareDir(activity, bitmap, fileName);

                        } else if (imageUrl.contains("data:image/jpg;base64") || imageUrl.contains("data:image/jpeg;base64")
                                || imageUrl.contains("data:image/png;base64")) {
                            bitmap = decodeBase64Bitmap(imageUrl);
                            Log.d("share2", "webData2bitmap: " + bitmap);
                            // Only the extension follows the data URI type; the bytes written are
                            // still JPEG.
                            if (imageUrl.contains("data:image/png;base64")) {
                                fileName = "" + timestamp + ".png";
                            } else {
                                fileName = "" + timestamp + ".jpg";
                            }
                            saveBitmapToShareDir(activity, bitmap, fileName);
                        }

                        // This rebuilds the path that saveBitmapToShareDir used. The file may be
                        // missing if that save failed, which the UI step checks with isFile.
                        File shareFile = new File(StorageUtils.getStorageDirectory(activity, "share_image"), fileName);
                        Log.d("share2", "save file success: "+ shareFile + " file Exist: "+ shareFile.exists());
                        if (bitmap != null) {
                            // Album format is JPEG with ".jpg" unless the source was a PNG data
                            // URI. An http image is therefore saved as "12345.jpg" in the album,
                            // while the share-dir copy stays "12345.png".
                            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                            String extendPng = ".jpg";
                            if (imageUrl.contains("data:image/png;base64")) {
                                format = Bitmap.CompressFormat.PNG;
                                extendPng = ".png";
                            }
                            final File savedFile;
                            // In save-only mode a second copy goes to the album, and the share-dir
                            // copy is still left behind. savedFile is null if the album save
                            // failed.
                            if (!shareToChannel) {
                                File tempFile = saveBitmapToAlbum(activity, bitmap, "" + timestamp + extendPng, format);
                                Log.d("share2", "save2Album: " + tempFile);
                                savedFile = tempFile;
                            } else {
                                savedFile = shareFile;
                            }
                            // Toasts and startActivity must run on the UI thread, so the result is
                            // posted there. savedFile is final so the inner Runnable can capture
                            // it.
                            TaskScheduler.runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    if (savedFile == null || !savedFile.isFile()) {
                                        Toast.makeText(activity.getApplicationContext(), "保存失败", Toast.LENGTH_SHORT).show();
                                    } else {

                                        try {
                                            if (!shareToChannel) {
                                                Toast.makeText(activity, "保存相册成功，赶紧去分享好友吧~", Toast.LENGTH_SHORT).show();
                                                scanMediaFile(activity, savedFile);
                                                Log.d("share2",
                                                        "save success, send boradcast: " + savedFile);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (shareToChannel) {
                                            try {
                                                Log.d("share2",
                                                        "prepare shareInviteImage: " + savedFile +
                                                                " source: " + channel);
                                                // ShareTool decides how the chosen channel sends the
                                                // file. Any exception it throws switches to the
                                                // generic chooser below.
                                                ShareTool.shareByChannel(activity, text, subject,
                                                        savedFile, channel);

                                            } catch (Exception e) {
                                                // fall back to the system share chooser
                                                try {
                                                    Log.d("share2",
                                                            "shareInviteImage error: " + e.getMessage());
                                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                                    shareIntent.setType("image/*");
                                                    shareIntent.putExtra(Intent.EXTRA_STREAM, ShareTool.fileToUri(activity, savedFile));
                                                    activity.startActivity(Intent.createChooser(shareIntent, "分享图片"));
                                                } catch (Exception ex) {
                                                    ex.printStackTrace();
                                                }
                                            }
                                        }
                                    }

                                }
                            });
                        } else {
                            // No bitmap means download or decoding failed, or the URL matched
                            // neither branch.
                            TaskScheduler.runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    Toast.makeText(activity.getApplicationContext(), "保存失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                    }

                });
            } catch (Exception e) {
                e.printStackTrace();
            }
		}
	}
	
	/**
	 * Fetches the URL and decodes the body into a Bitmap. It returns null on network errors, on a
	 * non-HTTP connection (the cast fails), or when BitmapFactory cannot decode the bytes.
	 */
	public static Bitmap downloadBitmap(String imageUrl) {
		InputStream in = null;
		BufferedInputStream bin = null;
		Bitmap bitmap = null;
		try {
			URL url = new URL(imageUrl);
			URLConnection conn = url.openConnection();
			HttpURLConnection httpConn = (HttpURLConnection) conn;
			// The content length is read only to size the read buffer, so a 20480-byte response
			// gets a 20480-byte buffer.
			int filesize = httpConn.getContentLength();
			conn.connect();
			in = conn.getInputStream();
			// content length is -1 when the server does not send it
			bin = filesize > 0 ? new BufferedInputStream(in, filesize) : new BufferedInputStream(in);
			bitmap = BitmapFactory.decodeStream(bin);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				// Closing bin also closes in; closing in again afterwards has no further effect.
				if (bin != null) {
					bin.close();
				}
				if (in != null) {
					in.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return bitmap;
	}
	
	/**
	 * Decodes a data URI such as "data:image/png;base64,AAAA" by taking the text after the comma,
	 * "AAAA", base64-decoding it and building a Bitmap from the bytes.
	 */
	public static Bitmap decodeBase64Bitmap(String base64Data) {
		Bitmap bitmap = null;
		// Without a comma there is no payload, so index 1 below would not exist.
		if (TextUtils.isEmpty(base64Data) || !base64Data.contains(",")) {
			return null;
		}
		try {
			// strip the "data:image/...;base64" prefix
			base64Data = base64Data.split(",")[1];
			// Invalid base64 throws IllegalArgumentException, which the catch below turns into
			// null. Bytes that are not an image make decodeByteArray return null.
			byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
			bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
			return bitmap;
		} catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}
}
