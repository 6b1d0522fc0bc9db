/*
 * Plays a cached reward video full screen, lays a countdown, a sound toggle, a close control and a
 * sliding bottom card over it, and fires tracking URLs for each playback event. onCreate checks
 * that RewardVideoManager is ready, reads the orientation, and then loadRewardInfo takes the
 * current RewardVideoObjInfo; initVideoView wires the FenveZoVideoView callbacks that build the
 * overlay and start the timers. Once the video is live, two Runnables posted on mainHandler drive
 * a one-second countdown and a 1% progress reporter; onPause and onResume freeze and re-post them
 * using saved timestamps. On completion the activity reports, notifies the manager, and swaps in
 * an end page or the end card. onDestroy reports close, stops playback, deletes the video file and
 * restores the music volume; every tracking call goes through doVideoMonitor, which picks URLs by
 * event, expands macros in replaceMacros and sends each with AdUtil.okhttpGet.
 */
package com.fenvezo.union;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils.TruncateAt;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.fenvezo.polyunion.R;
import com.fenvezo.union.core.ADClickObj;
import com.fenvezo.union.core.FenveZoVideoView;
import com.fenvezo.union.core.RewardVideoImage;
import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.DeviceUtil;
import com.fenvezo.union.util.Log;
import com.fenvezo.union.util.RewardVideoManager;
import com.fenvezo.union.util.RewardVideoObjInfo;
import com.fenvezo.union.view.DownloadConfirmDialog;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All fields are read and written on the main thread, because both timer Runnables are posted to
 * mainHandler, which runs on the main looper. That is why no locking is used between the timers,
 * the player callbacks and the click listeners.
 */
public class RewardVideoActivity extends Activity {

	/**
	 * Event codes passed to doVideoMonitor, which matches each to one tracking_event value in the
	 * ad's normal monitor list. A code with no branch there matches nothing, so only the
	 * action-type-6 extra report can be sent for it.
	 */
	public static final int VIDEO_MONITOR_SHOW = 1;
	public static final int VIDEO_MONITOR_STARTLIVE = 2;
	public static final int VIDEO_MONITOR_CLICK = 3;
	public static final int VIDEO_MONITOR_SKIP = 4;
	public static final int VIDEO_MONITOR_CLOSE = 5;
	public static final int VIDEO_MONITOR_NORMAL_END = 6;
	public static final int VIDEO_MONITOR_LOAD_SUCCESS = 7;
	
	//volue is on
	public static final int VIDEO_MONITOR_VOLUE_ON = 888;
	
	//volue is off
	public static final int VIDEO_MONITOR_VOLUE_OFF = 999;
	
	/**
	 * Sent right after SKIP when the user leaves early and right after NORMAL_END when playback
	 * completes, so both exit paths report it.
	 */
	public static final int VIDEO_MONITOR_CLOSE_VIDEO = 10;
	public static final int VIDEO_MONITOR_PLAY_ERROR = 11;

	public static final int VIDEO_MONITOR_PLAY_HALF = 12;
	public static final int VIDEO_MONITOR_FULL_SCREEN= 13;
	public static final int VIDEO_MONITOR_START_CARD_CLICK= 14;
	public static final int VIDEO_MONITOR_AD_REPLAY= 15;
	public static final int VIDEO_MONITOR_AD_PAUSE= 16;
	public static final int VIDEO_MONITOR_AD_EXIT_FULLSCREEN= 17;
	public static final int VIDEO_MONITOR_AD_UPSCROLL= 18;
	public static final int VIDEO_MONITOR_AD_DOWNSCROLL= 19;
	public static final int VIDEO_MONITOR_AD_PLAY_PERCENTAGE= 20;
	public static final int VIDEO_MONITOR_AD_RESUME= 21;
	
	/**
	 * Reported in the completion listener right after RewardVideoManager.callBackCompleted.
	 */
	public static final int VIDEO_MONITOR_REWARD_SUCCESS= 22;
	public static final int VIDEO_MONITOR_REWARD_CALLBACK= 23;
	
	//voice off
	public static final int VIDEO_MONITOR_VOICE_OFF2= 24;
	
	/**
	 * toggleSound always sends this together with VIDEO_MONITOR_VOLUE_ON, so every unmute fires
	 * two monitor lookups, one for each code.
	 */
	public static final int VIDEO_MONITOR_VOICE_ON2= 25;

//	按媒体播放场景
	public static int PLAY_MODE;

//	是否显示提示弹窗（false的话，则按照逻辑退出）
	public static boolean isShowDialog=true;
	/**
	 * Set only by the completion listener; when true, the close control finishes at once without
	 * the skip prompt.
	 */
	private boolean completed = false;
	/**
	 * True after completion or after the user closes; until then the back key is swallowed, and
	 * once set, onAdResumeByUser no longer restarts playback.
	 */
	private boolean videoFinished = false;
	/**
	 * Set by onAdPauseByUser, which onPause also calls. onAdResumeByUser does nothing unless it is
	 * set, and initVideoView skips its initial seek while it is set.
	 */
	private boolean pausedByUser = false;
	/**
	 * Recomputed on each countdown tick as videoDuration - remainSeconds + 1 and used for the
	 * cur_time macro, capped at videoDuration. Example: duration 30, first tick leaves 29
	 * remaining, so playedSeconds is 2.
	 */
	private int playedSeconds=0;

	/**
	 * Starts false because the first toggleSound call, made when the sound icon is created, mutes
	 * the stream.
	 */
	boolean soundOn=false;

	/**
	 * Passed by showSkipDialog to AdUtil.createVideoPromptView; each button of the prompt calls
	 * one of these methods.
	 */
	public interface VideoSkipCallBack {// 跳过提示弹窗的回调
		void onUserContinue();
		void onUserClose();
	}
	

	/**
	 * Carries every delayed step: countdown ticks, percent ticks, end-card slide-in and slide-out.
	 * onDestroyAd clears all of its callbacks so none run after teardown.
	 */
	Handler mainHandler = new Handler(Looper.getMainLooper());

	private ImageView soundIcon;
	private RelativeLayout videoContainer;

	/**
	 * Built in onVideoShow and attached to overlayLayout only later, by the delayed runnable in
	 * initVideoView or by the completion handler; each attach checks getParent() so it is added at
	 * most once.
	 */
	private LinearLayout endCard;
	private DownloadConfirmDialog downloadDialog = null;
	/**
	 * Holds the countdown, the sound and close controls and the end card; it is added to
	 * videoContainer on top of the video and cover.
	 */
	private RelativeLayout overlayLayout;
	// 用户点击的位置
	private int downX;
	/**
	 * Last touch coordinates. The video container listener stores view-local getX/getY, while the
	 * end-page button stores raw screen getRawX/getRawY; both feed ADClickObj and the coordinate
	 * getters.
	 */
	private int downY;
	private int upX;
	private int upY;
	private long downTime;
	private long upTime;
	/**
	 * Whole seconds, from the player's millisecond duration divided by 1000, which truncates:
	 * 30900 ms gives 30.
	 */
	private int videoDuration;
	/**
	 * Seconds still shown on the countdown; it starts at videoDuration when the video goes live
	 * and drops by one per tick down to 0.
	 */
	private int remainSeconds;
	/**
	 * Milliseconds between percent steps, set to videoDuration * 1000 / 100; a 30 second video
	 * gives 300 ms per 1%.
	 */
	private long percentInterval;
	/**
	 * Keeps callBackShow, the SHOW report and the end-card scheduling to one run per activity
	 * instance.
	 */
	private boolean showReported = false;
	/**
	 * Set when the end-card start delay expires before onVideoShow has built the card; onVideoShow
	 * then adds the card 300 ms later and clears the flag.
	 */
	private boolean endCardPending = false;
	/**
	 * Current percent step, 0 to 100; VideoPercentThread reports it and then increments it.
	 */
	private int percentProgress;
	/**
	 * Set by readOrientation. It chooses a 32 or 16 dp top margin for the overlay controls and the
	 * value 1 or 4 for the scene macros.
	 */
	private int orientation=0;	//0表示竖屏，1表示横屏

	private TextView countdownText;

	private FenveZoVideoView videoView;
	private ImageView coverImage;

	RewardVideoObjInfo rewardInfo;
	private BroadcastReceiver broadcastReceiver;
	/**
	 * Plain Runnables run on the main thread, not separate threads. Both are created once in the
	 * first onVideoLive call, and null means playback has not gone live yet; several callbacks
	 * return early in that case.
	 */
	DaojishiThread countdownThread;
	VideoPercentThread percentThread;
	/**
	 * Start times record when the current wait began and pause times when it was interrupted;
	 * resume posts only the part of the interval still left.
	 */
	long countdownStartTime;
	long countdownPauseTime;
	long percentStartTime;
	long percentPauseTime;

	/**
	 * The full-screen skip prompt; it is non-null only while shown. Both prompt buttons and
	 * onAdPauseByUser reset it to null.
	 */
	private PopupWindow dialogPopup;
	/**
	 * Picture shown after completion; it is filled from getEndBitmap when the ad is first shown,
	 * and showEndPage falls back to getImgBitmap if it is still null.
	 */
	private Bitmap endBitmap;

	// 记录播放之前的音量
	private int savedVolume = -1;
	/**
	 * onVideoShow can be called again, for example after the video path is set anew on resume;
	 * this flag keeps the overlay from being built twice.
	 */
	private boolean videoShown = false;
	
	/**
	 * Finds the tracking URL list for the event code, optionally appends an extra report URL,
	 * expands macros with type, and sends a GET for every resulting URL. It returns silently when
	 * there is no ad info or the monitor list is empty.
	 */
	public void doVideoMonitor(int event, int type) {
		if (rewardInfo == null)
			return;
		// Each entry carries a tracking_event number and a tracking_url array; the branches below
		// map each event code to one tracking_event value.
		JSONArray rs = rewardInfo.getNormalMonitors();
		if (rs == null || rs.length() == 0) {
			return;
		}
		Log.i("doVideoMonitor:  --------------------------" + event);
		try {
			JSONArray monitorArray = null;
			for (int i = 0; i < rs.length(); i++) {
				JSONObject obj = rs.getJSONObject(i);
				// The break means only the first entry with a matching tracking_event is used;
				// later duplicates are ignored.
				if (event == VIDEO_MONITOR_SHOW) {
					if (obj.optInt("tracking_event") == 1) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				} else if (event == VIDEO_MONITOR_STARTLIVE) {
					if (obj.optInt("tracking_event") == 101000) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				} else if (event == VIDEO_MONITOR_CLICK) {
					if (obj.optInt("tracking_event") == 102002) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				} else if (event == VIDEO_MONITOR_SKIP) {
					if (obj.optInt("tracking_event") == 102003) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				} else if (event == VIDEO_MONITOR_CLOSE) {
					if (obj.optInt("tracking_event") == 102001) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				} else if (event == VIDEO_MONITOR_LOAD_SUCCESS) {
					if (obj.optInt("tracking_event") == 101101) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				} else if (event == VIDEO_MONITOR_NORMAL_END) {
					if (obj.optInt("tracking_event") == 101002) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				} else if (event == VIDEO_MONITOR_PLAY_HALF) {
					if (obj.optInt("tracking_event") == 101004) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				} else if (event == VIDEO_MONITOR_REWARD_SUCCESS) {
					if (obj.optInt("tracking_event") == 8) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				} else if (event == VIDEO_MONITOR_FULL_SCREEN) {
					if (obj.optInt("tracking_event") == 101001) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				}else if (event == VIDEO_MONITOR_START_CARD_CLICK) {
					if (obj.optInt("tracking_event") == 101003) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				}else if (event == VIDEO_MONITOR_VOICE_ON2) {
					if (obj.optInt("tracking_event") == 101006) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				}else if (event == VIDEO_MONITOR_VOICE_OFF2) {
					if (obj.optInt("tracking_event") == 101005) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				}else if (event == VIDEO_MONITOR_AD_REPLAY) {
					if (obj.optInt("tracking_event") == 101007) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				}else if (event == VIDEO_MONITOR_AD_PAUSE) {
					if (obj.optInt("tracking_event") == 101008) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				}else if (event == VIDEO_MONITOR_AD_EXIT_FULLSCREEN) {
					if (obj.optInt("tracking_event") == 101009) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				}else if (event == VIDEO_MONITOR_AD_UPSCROLL) {
					if (obj.optInt("tracking_event") == 101010) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				}else if (event == VIDEO_MONITOR_AD_DOWNSCROLL) {
					if (obj.optInt("tracking_event") == 101011) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				}else if (event == VIDEO_MONITOR_AD_RESUME) {
					if (obj.optInt("tracking_event") == 101013) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				}else if (event == VIDEO_MONITOR_VOLUE_ON) {
					if (obj.optInt("tracking_event") == 888) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				}else if (event == VIDEO_MONITOR_VOLUE_OFF) {
					if (obj.optInt("tracking_event") == 999) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				}else if (event == VIDEO_MONITOR_PLAY_ERROR) {
					if (obj.optInt("tracking_event") == 11) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				}else if (event == VIDEO_MONITOR_CLOSE_VIDEO) {
					if (obj.optInt("tracking_event") == 10) {
						monitorArray = obj.optJSONArray("tracking_url");
						break;
					}
				}
			}
			// An empty array lets the action-type-6 branch append to it and lets the send loop run
			// without a null check.
			if (monitorArray == null){
				monitorArray = new JSONArray();
			}
			// For action type 6, START, SKIP and CLOSE also send one extra event-report URL built
			// from screen size, app version, OS version, device and network values.
			if((event == VIDEO_MONITOR_STARTLIVE ||
					event == VIDEO_MONITOR_CLOSE ||
					event == VIDEO_MONITOR_SKIP) &&
					rewardInfo.getAction_type() == 6) {
				DisplayMetrics dm = DeviceUtil.getMetrics(this);
				int width = dm.widthPixels;
				int height = dm.heightPixels;
				PackageInfo pi = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
				String imei = DeviceUtil.getUUIDAndType(this).second;
				// Event mapping for the extra report: START sends 4, SKIP 5, CLOSE 6.
				int eventType = 4;//4
				if(event == VIDEO_MONITOR_STARTLIVE) {
					eventType = 4;
				}else if(event == VIDEO_MONITOR_SKIP){
					eventType = 5;
				}else if(event == VIDEO_MONITOR_CLOSE){
					eventType = 6;
				}
				// START omits video_play_time; SKIP and CLOSE send the seconds played as
				// videoDuration - remainSeconds, so 30 seconds with 12 remaining gives 18.
				monitorArray.put("https://is.snssdk.com/api/ad/union/event_report/?event_type=" + eventType + "&app_version=" + pi.versionName
						+ "&os_version=" + DeviceUtil.getVersion(Build.VERSION.RELEASE) + "&width=" + width
						+ "&height=" + height + "&imei=" + (imei == null ? "" : imei) + "&openudid=" + AdUtil.getAndroidId(this) + "&nt=" + DeviceUtil.getToutiaoNetType(this) + "&display_density=" + AdUtil.getScreenDpi(this)
						+ (event == VIDEO_MONITOR_STARTLIVE ? "" : "&video_play_time=" + (videoDuration - remainSeconds)));
			}

			// Macro expansion runs after the extra URL is appended, so that URL is expanded too.
			monitorArray = replaceMacros(monitorArray, type);
			for (int i = 0; i < monitorArray.length(); i++) {
				// Each URL passes through AdUtil.currentUrl and then AdUtil.urlHongReplace before
				// the GET.
				AdUtil.okhttpGet(this, AdUtil.urlHongReplace(this, AdUtil.currentUrl(monitorArray.optString(i))), true);
			}
		} catch (Exception e) {
			Log.e(e);
		}
	} 

    /**
     * Packs the last down and up coordinates as strings into a JSON object; returns an empty
     * string if building the JSON throws.
     */
    public String getAbsoluteCoord() {  
        JSONObject jsonObject = new JSONObject();  
        try {  
            jsonObject.put("down_x", String.valueOf(downX));  
            jsonObject.put("down_y", String.valueOf(downY));  
            jsonObject.put("up_x", String.valueOf(upX));  
            jsonObject.put("up_y", String.valueOf(upY));  
            return jsonObject.toString();  
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
        return "";  
    }  
  
    /**
     * Scales the stored coordinates to a 0 to 1000 range of the given view's size. Example: view
     * width 500 and downX 250 give 250 * (1000 / 500) = 500.
     */
    public String getRelativeCoord(View view) {  
        JSONObject jsonObject = new JSONObject();  
        try {  
            double width = view.getWidth();
            double height = view.getHeight();  
            int downX2 = (int) (downX * (1000 / width));  
            int downY2 = (int) (downY * (1000 / height));  
            int upX2 = (int) (upX * (1000 / width));  
            int upY2 = (int) (upY * (1000 / height));  
            jsonObject.put("down_x", String.valueOf(downX2));  
            jsonObject.put("down_y", String.valueOf(downY2));  
            jsonObject.put("up_x", String.valueOf(upX2));  
            jsonObject.put("up_y", String.valueOf(upY2));  
            return jsonObject.toString();  
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
        return "";  
    }

	//视频播放暂停事件
	public void onAdPauseByUser() {
		// Set before the playing check, so a pause while the video is stalled or not yet started
		// still makes the next resume act.
		pausedByUser = true;
		if (videoView != null) {
			// Timers are paused only when the video was actually playing, so a second pause does
			// not overwrite the saved pause timestamps.
			if (videoView.isPlaying()) {
				videoView.pause();
				if (countdownThread != null) countdownThread.pause();
				if (percentThread != null) percentThread.pause();
			}
			// The saved position is what the reload path in onAdResumeByUser and initVideoView
			// seeks back to.
			rewardInfo.getCurVideo().cur_position = videoView.getCurrentPosition();
			// An open skip prompt is closed on pause, together with the blur that AdUtil.showBokeh
			// added when the prompt opened.
			if (dialogPopup != null && dialogPopup.isShowing()) {
				dialogPopup.dismiss();
				dialogPopup = null;
				AdUtil.closeBokeh(this);
			}
			// The cover covers the frozen frame while paused.
			coverImage.setVisibility(View.VISIBLE);
		}
	}


	//视频播放启动事件
	public void onAdResumeByUser() {
		// While the keyguard is up, resume is skipped and pausedByUser stays set, so the next
		// onResume tries again.
		KeyguardManager mKeyguardManager = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
		boolean isLocked = mKeyguardManager.inKeyguardRestrictedInputMode();
		if (!pausedByUser || isLocked) return;
		pausedByUser = false;
		if (videoView != null && !videoFinished) {
			// Position 0 means playback never got going, so the path is set again and a seek is
			// made; the seek callback onSeekComple then resumes any paused timers.
			if (videoView.getCurrentPosition() == 0) {
				File videoFile = null;
				if (rewardInfo.getVideoFilePath() != null){
					videoFile = new File(rewardInfo.getVideoFilePath());
				}
				// not exist
				if (videoFile == null || (videoFile != null && (!videoFile.exists()))) {
					RewardVideoManager.getRewardManagerInstance().callBackFailed("video is not onReady");
					finish();
					return;
				}
				videoView.setVideoPath(rewardInfo.getVideoFilePath());
				videoView.requestFocus();
				videoView.seekTo(rewardInfo.getCurVideo().cur_position);
			}else{ 
				// Mid-video resume restarts the player directly and resumes the timers only if
				// they were paused, which avoids posting a second copy of either Runnable.
				videoView.start();	//如果已经播放了，走这个代码
				if (countdownThread.isPause) countdownThread.resume();
				if (percentThread.isPause) percentThread.resume();
				doVideoMonitor(VIDEO_MONITOR_AD_RESUME, 1);
			}
		} else if (videoFinished) {
			coverImage.setVisibility(View.VISIBLE);
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window gets no title, stays on, is full screen and is shown over the keyguard.
		super.onCreate(savedInstanceState);
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Keep-screen-on and dismiss-keyguard let the video keep playing in front without the
		// screen sleeping.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
	            | WindowManager.LayoutParams.FLAG_FULLSCREEN
	            | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		RelativeLayout view = new RelativeLayout(this);
		this.setContentView(view, layoutParams);
		// Locks to portrait before any ad layout is built.
		setRequestedOrientation();

		videoContainer = new RelativeLayout(this);
		LayoutParams layoutParams2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		videoContainer.setLayoutParams(layoutParams2);
		view.addView(videoContainer);
		// If the manager has no ready ad, the activity finishes before loading anything; onDestroy
		// still runs its teardown.
		if(!RewardVideoManager.getRewardManagerInstance().isRewardVideoOk()) {
			finish();
			return;
		}

		// Orientation must be read before loadRewardInfo, because the overlay margins in
		// onVideoShow and the scene macros use it.
		readOrientation();
		loadRewardInfo();
	}

	@Override
	protected void onDestroy() {
		// Only unregisters when a receiver was stored.
		if (broadcastReceiver != null) {
			unregisterReceiver(broadcastReceiver); //非常重要，需要释放掉
		}
		try{
			// onDestroyAd must run before the manager is reset, because it reports close and calls
			// callBackAdDismiss on the current manager instance.
			RewardVideoActivity.this.onDestroyAd();
			RewardVideoManager.resetRewardManagerInstance();
			try{
				// Restores the music volume saved at the first mute, or one third of the maximum
				// when none was saved (savedVolume -1); a maximum of 15 gives 5.
				AudioManager audioManager  =  (AudioManager)getSystemService(Context.AUDIO_SERVICE);
				// 最大音量
				int maxVolume  =  audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				// 设置当前音量,这里SavedVolume为保存的当前音量
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC , savedVolume < 0 ? maxVolume/3 : savedVolume , 0);
			}catch (Exception exp){
				exp.printStackTrace();
			}
		}catch (Exception e){
			Log.e(e);
		}
		super.onDestroy();
	}


	/**
	 * 释放一些广告应用
	 */
	public void onDestroyAd(){
		// Clears every pending tick and delayed card runnable first, so none fires against views
		// torn down below.
		mainHandler.removeCallbacksAndMessages(null);
		// CLOSE is reported on every destroy that has ad info, whether the video finished, was
		// skipped or failed.
		doVideoMonitor(VIDEO_MONITOR_CLOSE, 1); //关闭视频
		RewardVideoManager.getRewardManagerInstance().callBackAdDismiss();
			if(videoView != null) {
				if(videoView.isPlaying()) {
					videoView.pause();
				}
				videoView.stopPlayback();
			}
			if(videoContainer != null) {
				videoContainer.removeAllViews();
			}
			// Deletes the cached video file, so this activity cannot replay it afterwards.
			if(rewardInfo != null && AdUtil.checkStringAvaliable(rewardInfo.getVideoFilePath())) {
				File videoFile = new File(rewardInfo.getVideoFilePath());
				if(videoFile.exists()) {
					videoFile.delete();
				}
			}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed until the video has finished or been closed; after that the default
		// handling closes the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!videoFinished) {
				Log.i("RewardVideo palying!!");
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * （当用户点击home键或者系统某些事件会发生）
	 */
	@Override
	protected void onPause() {
		// Pausing the ad is wrapped so that a failure there cannot stop super.onPause from
		// running.
		try{
			onAdPauseByUser();
		}catch (Exception e){
			Log.e(e);
		}
		super.onPause();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		// Resume errors are logged so that super.onResume still runs.
		try{
			onAdResumeByUser();
		}catch (Exception e){
			Log.e(e);
		}
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}


	protected boolean isLandscape = false;
	@SuppressLint("SourceLockedOrientationActivity")
	protected void setRequestedOrientation() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		isLandscape = false;
	}

	/**
	 * Reports each 1% step of playback once per percentInterval, drives the halfway event, and
	 * stops after step 100.
	 */
	class VideoPercentThread implements Runnable {
		public boolean isPause = false;

		public void pause() {
			isPause = true;
			percentPauseTime = System.currentTimeMillis();
			mainHandler.removeCallbacks(this);
		}

		public void resume() {
			isPause = false;
			// Posts only the unused part of the interval. Example: interval 300 ms, paused 120 ms
			// after the last post, so the next step runs 180 ms after resume; a negative result
			// runs it at once.
			long delayTime = percentInterval - (percentPauseTime - percentStartTime);
			mainHandler.postDelayed(this, delayTime <= 0 ? 0 : delayTime);
		}

		@Override
		public void run() {
			//上报进度
			reportVideoPercent(percentProgress);
			//上报半程
			if (percentProgress == 50) {
				// The halfway report fires when step 50 is reached, just after the 50% percent
				// trackers.
				doVideoMonitor(VIDEO_MONITOR_PLAY_HALF, 1);
			}
			// Steps 0 to 100 are reported, 101 runs in all; after step 100 the counter becomes 101
			// and no further run is posted.
			percentProgress++;
			if (percentProgress <= 100) {
				// Removing before re-posting keeps at most one pending copy of this Runnable.
				mainHandler.removeCallbacks(this);
				mainHandler.postDelayed(this, percentInterval);
				// Recorded after posting so a later pause can compute how much of the interval has
				// already passed.
				percentStartTime = System.currentTimeMillis();
			} else {
				mainHandler.removeCallbacks(this);
			}
		}
	}

	/**
	 * 跳过时的提示dialog
	 */
	private void showSkipDialog() {

		// Opens a full-screen popup (-1, -1 is MATCH_PARENT) over the decor view; its close button
		// ends the ad without reward and its continue button resumes playback.
		LinearLayout dialog = AdUtil.createVideoPromptView(this,dialogPopup = new PopupWindow(-1, -1), "观看完整视频才可以获得奖励!", new VideoSkipCallBack() {
			@Override
			public void onUserClose() {
				// Closing from the prompt marks the video finished, reports SKIP then CLOSE_VIDEO,
				// and finishes without calling callBackCompleted.
				dialogPopup = null;
				videoView.stopPlayback();
				videoContainer.removeAllViews();
				videoFinished = true;
				doVideoMonitor(VIDEO_MONITOR_SKIP, 1); //跳过视频
				doVideoMonitor(VIDEO_MONITOR_CLOSE_VIDEO, 1); //关闭视频
				finish();
			}
			
			@Override
			public void onUserContinue() {
				// If the timers were never created the prompt just closes and playback is not
				// restarted.
				dialogPopup = null;
				if(videoView != null ) {
					if(percentThread == null || countdownThread == null) {
						return;
					}
						if(!videoFinished) {
							videoView.start();
						}
						// The countdown is resumed only when it was paused and time remains, so a
						// countdown at 0 is not re-posted.
						percentThread.resume();
						if (countdownThread.isPause && remainSeconds > 0) {
							countdownThread.resume();
						}
						doVideoMonitor(VIDEO_MONITOR_AD_RESUME, 1);
				}
			}
		});

		RelativeLayout containerView = new RelativeLayout(this);
		containerView.addView(dialog);
		containerView.setFocusable(true);
		containerView.setFocusableInTouchMode(true);
		dialogPopup.setContentView(containerView);


		// The popup itself takes no focus; the content view consumes back-key events so back does
		// not dismiss it.
		dialogPopup.setFocusable(false);
		dialogPopup.setOutsideTouchable(false);
		containerView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent event) {

				return event.getKeyCode() == KeyEvent.KEYCODE_BACK;
			}
		});

		ViewGroup dv = (ViewGroup) getWindow().getDecorView();
		try {
			// Showing can throw if the window is not attached yet; the error is logged and the
			// blur call is skipped.
			dialogPopup.showAtLocation(dv, Gravity.CENTER, 0, 0);
			AdUtil.showBokeh(this);
		} catch (Exception e) {
			Log.e(e);
		}
	}
	private void loadRewardInfo() {
		// Info must be loaded before initVideoView and setClickListener, which both read it
		// without null checks.
		rewardInfo = RewardVideoManager.getRewardManagerInstance().getCurRewardInfo();
		
		initVideoView();
		setClickListener(rewardInfo.getInteractionType(), 
				rewardInfo.getAppDetailName(),
				rewardInfo.getAppDetailVersion(),
				rewardInfo.getAppDetailDev(),
				rewardInfo.getPrivacyFile(),
				rewardInfo.getAppIconUrl(),
				rewardInfo.getAppPermission());

	}

	/**
	 * One-second countdown; each run lowers remainSeconds, updates the label and reposts itself
	 * until it reaches 0.
	 */
	class DaojishiThread implements Runnable {
		public boolean isPause = false;

		public void pause() {
			isPause = true;
			countdownPauseTime = System.currentTimeMillis();
			mainHandler.removeCallbacks(this);
		}

		public void resume() {
			isPause = false;
			// Same scheme as the percent timer with a fixed 1000 ms period: paused 400 ms into a
			// second, the next tick comes 600 ms after resume.
			long delayTime = 1000 - (countdownPauseTime - countdownStartTime);
			mainHandler.postDelayed(this, delayTime <= 0 ? 0 : delayTime);
		}

		@Override
		public void run() {
			// Example: 30 seconds; the first tick, one second after going live, shows 29, and the
			// last shows 0.
			remainSeconds--;
			playedSeconds=videoDuration-remainSeconds+1;
			countdownText.setText(remainSeconds + "秒");

			// At 0 no further tick is posted, so the countdown freezes at 0 even if the player
			// runs slightly longer.
			if (remainSeconds > 0) {
				mainHandler.removeCallbacks(this);
				mainHandler.postDelayed(this, 1000);
				countdownStartTime = System.currentTimeMillis();
			} else {
				mainHandler.removeCallbacks(this);
			}

		}
	}
	
	private void initVideoView() {
		
			// The cover shows the first frame until onVideoLive hides it.
			coverImage = new ImageView(RewardVideoActivity.this);
			coverImage.setImageBitmap(rewardInfo.getFirstFrameBitmap());
			// The video view gets the current screen width and the cover image, plus the listener
			// below that builds the overlay and drives the timers.
			videoView = new FenveZoVideoView(RewardVideoActivity.this, rewardInfo.getCurVideo(), DeviceUtil.getMetricsNow(RewardVideoActivity.this).widthPixels, coverImage, new FenveZoVideoView.OnVideoShowListener() {

				/**
				 * on seek
				 */
				@Override
				public void onSeekComple() {
					// After a seek, the timers paused in onAdPauseByUser are resumed; there is
					// nothing to resume before the first onVideoLive.
					if (countdownThread == null || percentThread == null) {
						return;
					}
					if (countdownThread.isPause && remainSeconds > 0)
						countdownThread.resume();
					if (percentThread.isPause)
						percentThread.resume();
				}

				@Override
				public void onVideoLive() {
					Log.i("onVideoLive");
					coverImage.setVisibility(View.INVISIBLE);
					// Null timers mark the first time the video goes live; only then are the load,
					// start and full-screen events reported and the timers created. Later calls
					// only hide the cover.
					if (countdownThread == null || percentThread == null) {
						// 通知video已经到达
						doVideoMonitor(VIDEO_MONITOR_LOAD_SUCCESS,1);
						//通知开始播放
						doVideoMonitor(VIDEO_MONITOR_STARTLIVE,1);

						//通知视频样式
						doVideoMonitor(VIDEO_MONITOR_FULL_SCREEN,1);

						countdownThread = new DaojishiThread();		//在display时开启倒计时线程
						percentThread = new VideoPercentThread();			//在display时开启进度上报线程
						
						// videoDuration comes from onVideoShow; if that has not run yet it is
						// still 0.
						remainSeconds = videoDuration;
						countdownText.setText(remainSeconds + "秒");
						// Integer arithmetic: 30 seconds gives 30000 / 100 = 300 ms. A 0 second
						// duration gives 0, so all 101 percent steps run back to back.
						percentInterval = (videoDuration * 1000) / 100;
						percentProgress = 0;

						// The countdown first ticks after one second, while the percent reporter
						// runs at once and reports step 0.
						mainHandler.postDelayed(countdownThread, 1000);
						countdownStartTime = System.currentTimeMillis();
						mainHandler.post(percentThread);
					}

				}

				@Override
				public void onVideoPlayError() {
					doVideoMonitor(VIDEO_MONITOR_PLAY_ERROR, 1);
					RewardVideoManager.getRewardManagerInstance().callBackFailed("video play error!!");
					finish();
				}

				@Override
				public void onVideoShow(int vWidth, int vHeight) {
					Log.i("onVideoShow");
					// Built only once per activity, even if the player reports its size again.
					if(videoShown){
						return;
					}
					videoShown = true;
					// The cover is sized to the reported video size and centered so it lines up
					// with the video.
					RelativeLayout.LayoutParams videoLayoutParams=new RelativeLayout.LayoutParams(vWidth,vHeight);
					videoLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
					coverImage.setLayoutParams(videoLayoutParams);

					overlayLayout = new RelativeLayout(RewardVideoActivity.this);	//初始化试图
					float density = DeviceUtil.getMetrics(RewardVideoActivity.this).density;

					// 倒计时控件
					RelativeLayout countdownTextContainer = new RelativeLayout(RewardVideoActivity.this);
					AdUtil.createVideoAdLayCircle(RewardVideoActivity.this, countdownTextContainer);
					RelativeLayout.LayoutParams countdownTextContainerLayoutParams = new RelativeLayout.LayoutParams((int) (50 * density), (int) (23 * density));
					countdownTextContainerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					countdownTextContainerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					// Top margin is 32 dp in portrait and 16 dp in landscape, for both the
					// countdown and the close group.
					countdownTextContainerLayoutParams.setMargins((int) (10 * density), (int) ((orientation==0?32:16) * density), 0, 0);
					countdownTextContainer.setLayoutParams(countdownTextContainerLayoutParams);

					// The label and videoDuration are created once from the player's duration.
					if (countdownText == null) {
						countdownText = new TextView(RewardVideoActivity.this);
						videoDuration = videoView.getDuration() / 1000;
						countdownText.setText(videoDuration + "秒");
						countdownText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int) 9);
						countdownText.setTextColor(Color.parseColor("#ffffff"));
					}
					// A view with a parent cannot be added again, so it is detached before moving
					// into the new container.
					if (countdownText.getParent() != null) {
						((ViewGroup) countdownText.getParent()).removeView(countdownText);
					}
					LayoutParams cLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					cLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
					countdownTextContainer.addView(countdownText, cLayoutParams);


					overlayLayout.addView(countdownTextContainer);	//放倒计时


					//右上角声音和关闭按钮
					LinearLayout skipContainer = new LinearLayout(RewardVideoActivity.this);

					skipContainer.setOrientation(LinearLayout.HORIZONTAL);
					skipContainer.setGravity(Gravity.CENTER);

					AdUtil.createVideoAdLayCircle(RewardVideoActivity.this, skipContainer);
					RelativeLayout.LayoutParams layoutParamsR = new RelativeLayout.LayoutParams((int) (78 * density), (int) (23 * density));
					layoutParamsR.addRule(RelativeLayout.ALIGN_PARENT_RIGHT );
					layoutParamsR.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					layoutParamsR.setMargins(0, (int) ((orientation==0?32:16) * density), (int) (10 * density), 0);
					skipContainer.setLayoutParams(layoutParamsR);

					// 声音开关
					RelativeLayout soundContainer = new RelativeLayout(RewardVideoActivity.this);
					LinearLayout.LayoutParams cp3 = new LinearLayout.LayoutParams((int) (25 * density), (int) (23 * density));
					// Each tap flips the sound between muted and one third of the maximum volume.
					soundContainer.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							toggleSound(RewardVideoActivity.this,false);
						}
					});
					soundContainer.setLayoutParams(cp3);

					//关闭按钮
					RelativeLayout skipContainer2 = new RelativeLayout(RewardVideoActivity.this);
					// Three paths: after completion it finishes at once; with isShowDialog it
					// pauses and asks; otherwise it reports SKIP, CLOSE_VIDEO and PAUSE and
					// finishes at once without reward.
					skipContainer2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(completed){
								videoView.stopPlayback();
								videoContainer.removeAllViews();
								videoFinished = true;
								finish();
								return;
							}
							//点击的时候，暂停广告进度条
							if(videoView != null && videoView.isPlaying() && countdownThread!=null && percentThread!=null){
								videoView.pause();
								countdownThread.pause();
								percentThread.pause();
							}
							if(isShowDialog){
								showSkipDialog();
								doVideoMonitor(VIDEO_MONITOR_AD_PAUSE, 1);//暂停
							}else{
								dialogPopup = null;
								videoView.stopPlayback();
								videoContainer.removeAllViews();
								videoFinished = true;
								doVideoMonitor(VIDEO_MONITOR_SKIP, 1); //跳过视频
								doVideoMonitor(VIDEO_MONITOR_CLOSE_VIDEO, 1); //关闭视频
								doVideoMonitor(VIDEO_MONITOR_AD_PAUSE, 1);//暂停
								finish();
							}
						}
					});
					skipContainer2.setLayoutParams(new LinearLayout.LayoutParams((int) (52 * density), (int) (23 * density)));

					// Created once; the first creation saves the current volume and mutes through
					// toggleSound with isCreate true.
					if (soundIcon == null) {
						soundIcon = new ImageView(RewardVideoActivity.this);
						soundIcon.setImageResource(R.drawable.fenvezo_union_video_sound_on);
						RelativeLayout.LayoutParams cp4 = new RelativeLayout.LayoutParams((int) (11 * density),
								(int) (11 * density));
						cp4.setMargins((int) (8 * density), 0, (int) (6 * density), 0);
						cp4.addRule(RelativeLayout.CENTER_VERTICAL);
						soundIcon.setLayoutParams(cp4);

						//当soundIcon第一次生成时，设置静音
						toggleSound(RewardVideoActivity.this,true);
					}
					if (soundIcon.getParent() != null) {
						((ViewGroup) soundIcon.getParent()).removeView(soundIcon);
					}
					soundContainer.addView(soundIcon);


					skipContainer.addView(soundContainer);

					View seperator = new View(RewardVideoActivity.this);
					seperator.setBackgroundColor(Color.parseColor("#66ffffff"));
					seperator.setLayoutParams(new LinearLayout.LayoutParams((int) (1 * density), (int) (9 * density)));
					skipContainer.addView(seperator);

					TextView skipText = new TextView(RewardVideoActivity.this);
					skipText.setText("关闭广告");
					// Pixel size from density, equal to 9.33 dp.
					skipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (9.33 * density));
					skipText.setTextColor(Color.parseColor("#ffffff"));
					RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					textLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
					textLayoutParams.setMargins((int) (6 * density), 0, 0, 0);
					skipText.setLayoutParams(textLayoutParams);

					skipContainer2.addView(skipText);
					skipContainer.addView(skipContainer2);
					overlayLayout.addView(skipContainer);

					// 底部卡片
					endCard = new LinearLayout(RewardVideoActivity.this);
					AdUtil.createLayoutCircle(RewardVideoActivity.this, endCard);

					// A fixed 339 x 80 dp card pinned to the bottom left with 10 dp margins.
					RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams((int) (339 * density), (int) (80 * density));
					cardParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					cardParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					cardParams.setMargins((int) (10 * density), 0, 0, (int) (10 * density));
					endCard.setGravity(Gravity.CENTER);
					endCard.setLayoutParams(cardParams);

					endCard.setOrientation(LinearLayout.HORIZONTAL);
					ImageView cardImg = new ImageView(RewardVideoActivity.this);
					// Prefers the end icon and falls back to the logo; a non-null bitmap gets 8 dp
					// rounded corners.
					Bitmap iconBitmap = rewardInfo.getEndIconBitmap() == null ? rewardInfo.getLogoBitmap() : rewardInfo.getEndIconBitmap();
					cardImg.setImageBitmap(iconBitmap != null ? AdUtil.toRoundCorner(iconBitmap, (int) (8 * density)) : iconBitmap);
					cardImg.setScaleType(ScaleType.FIT_XY);
					LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams((int) (53 * density),(int) (53 * density));
					cp.setMargins(0, 0, (int) (10 * density), 0);
					cardImg.setLayoutParams(cp);
					endCard.addView(cardImg);
					
					RelativeLayout cardTextlayout = new RelativeLayout(RewardVideoActivity.this);
					LinearLayout.LayoutParams cp2 = new LinearLayout.LayoutParams((int) (155 * density), LayoutParams.WRAP_CONTENT);
					cp2.setMargins(0, 0 , (int) (25 * density), 0);
					cardTextlayout.setLayoutParams(cp2);
					
					TextView titleText = new TextView(RewardVideoActivity.this);
					JSONObject videoConfig = rewardInfo.getmAdviewVideo();
					String endTitle = null;
					String endText = null;
					if(videoConfig != null) {
						// endtitle and enddesc from the video config replace the ad's title and
						// desc when they are non-empty.
						endTitle = AdUtil.optString(videoConfig, ("endtitle"));
						endText = AdUtil.optString(videoConfig, ("enddesc"));
					}
					titleText.setText(AdUtil.checkStringAvaliable(endTitle) ? endTitle : rewardInfo.getTitle());
					titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
					titleText.setTextColor(Color.parseColor("#222222"));
					titleText.setSingleLine();
					titleText.setEllipsize(TruncateAt.valueOf("END"));
					RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					params4.setMargins(0, 0, 0, (int) (6 * density));
					// The id is needed for the BELOW rule on the description; View.generateViewId
					// exists only from API 17, so AdUtil supplies ids on older versions.
					int id = 0;
					if (Build.VERSION.SDK_INT < 17) {
						id = AdUtil.generateViewId();
					} else {
						id = View.generateViewId();
					}
					titleText.setId(id);
					titleText.setLayoutParams(params4);
					
					TextView text = new TextView(RewardVideoActivity.this);
					text.setText(AdUtil.checkStringAvaliable(endText) ? endText : rewardInfo.getDesc());
					text.setSingleLine();
					text.setEllipsize(TruncateAt.valueOf("END"));
					text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
					text.setTextColor(Color.parseColor("#444444"));
					RelativeLayout.LayoutParams desc_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					desc_params.addRule(RelativeLayout.BELOW, id);
					text.setLayoutParams(desc_params);

					cardTextlayout.addView(titleText);
					cardTextlayout.addView(text);
					endCard.addView(cardTextlayout);

					ImageView applyImg = new ImageView(RewardVideoActivity.this); //设置下载,拨打电话，下载的图标
					// Action types 2, 3 and 6 get the download icon; every other type gets the
					// other icon.
					if(rewardInfo.getAction_type()==2 || rewardInfo.getAction_type()==3||rewardInfo.getAction_type()==6 ){
						applyImg.setImageResource(R.drawable.fenvezo_union_video_down);
					}else{
						applyImg.setImageResource(R.drawable.fenvezo_union_video_lp);
					}
					applyImg.setScaleType(ScaleType.FIT_XY);
					LinearLayout.LayoutParams okParams = new LinearLayout.LayoutParams((int) (60 * density), (int) (30 * density));
					applyImg.setLayoutParams(okParams);
					endCard.addView(applyImg);

					// Records touch points for click reporting and returns false, so the
					// container's click listener still receives the tap.
					videoContainer.setOnTouchListener(new View.OnTouchListener() {
						public boolean onTouch(View view, MotionEvent event) {
							int action  = event.getAction();
							switch (action){
								case MotionEvent.ACTION_DOWN:
									downX=(int) event.getX();
									downY=(int) event.getY();
									downTime = System.currentTimeMillis();
									break;
								case MotionEvent.ACTION_UP:
									upX=(int) event.getX();
									upY=(int) event.getY();
									upTime = System.currentTimeMillis();
									break;
								case MotionEvent.ACTION_MOVE:
									// deltaY is measured from the down point: more than 25 px down
									// reports DOWNSCROLL, more than 25 px up reports UPSCROLL,
									// once for every move event past the threshold.
									int deltaY = (int) event.getY() - downY;
									if (deltaY > 25) {
										if(!videoFinished) {
											doVideoMonitor(VIDEO_MONITOR_AD_DOWNSCROLL, 1);
										}
									} else if (deltaY < -25) {
										if(!videoFinished) {
											doVideoMonitor(VIDEO_MONITOR_AD_UPSCROLL, 1);
										}
									}
									break;
								default:
									break;
							}
							return false;
						}
					});

					// The card's start delay already expired before this method built the card, so
					// it is added now, 300 ms later.
					if (endCardPending) {
						mainHandler.postDelayed(new Runnable() {
							
							@Override
							public void run() {
								if(endCard != null && endCard.getParent() == null && overlayLayout != null) {
									overlayLayout.addView(endCard);
									startAnimation(endCard, density);
								}											
							}
						}, 300);
						endCardPending = false;
					}
					LayoutParams vlParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);		//这里展示了蒙版的layoutparam
					vlParams.addRule(RelativeLayout.CENTER_IN_PARENT);
					// The overlay goes in last, above the video and cover.
					videoContainer.addView(overlayLayout, vlParams);	//这里显示了overlayLayout的蒙版

				

				
				}
			});
			// Same missing-file check as onAdResumeByUser: without the cached file the ad fails
			// and the activity closes.
			File videoFile = null;
			if (rewardInfo.getVideoFilePath() != null){
				videoFile = new File(rewardInfo.getVideoFilePath());
			}

			// not exist
			if (videoFile == null || (videoFile != null && (!videoFile.exists()))) {
				RewardVideoManager.getRewardManagerInstance().callBackFailed("video is not onReady");
				finish();
				return;
			}
			videoView.setVideoPath(rewardInfo.getVideoFilePath());
			// Runs when playback ends: marks the video done, sends the end reports, posts the end
			// screen and grants the reward.
			videoView.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					videoFinished = true;
					completed = true;
					doVideoMonitor(VIDEO_MONITOR_NORMAL_END, 1); //正常完成
					//视频播放完成。激励成功只有上报，下面的回调还是要执行的
					doVideoMonitor(VIDEO_MONITOR_CLOSE_VIDEO, 1); //关闭视频
					rewardInfo.getCurVideo().setVideoIsPlayed(true);
					// The end screen is posted to the handler, so callBackCompleted and the reward
					// report below run before it is built.
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							if (rewardInfo != null) {
								JSONObject rs = rewardInfo.getmAdviewVideo();
								// endbutton from the config is used when present; otherwise action
								// types 2, 3 and 6 get the download label and every other type the
								// details label.
								String endbtntxt = rs != null ? AdUtil.optString(rs, ("endbutton")) : "";
								if (!AdUtil.checkStringAvaliable(endbtntxt)) {
									endbtntxt = rewardInfo.getAction_type() == 2 || rewardInfo.getAction_type() == 3 || rewardInfo.getAction_type() == 6 ? "立即下载" : "查看详情";
								}
								// 展示结束页
								try {
									// When the full end page is built, the card, video removal and
									// cover steps below are skipped.
									if(showEndPage(endbtntxt)){
										return;
									}
								} catch (Exception e) {
									Log.e(e);
								}
							}
							// Fallback when no end page: slides in the card if it is not already
							// there, removes the video and shows the cover, with endBitmap if one
							// exists.
							if (overlayLayout != null && endCard != null) {
								if (endCard.getParent() == null) {
									overlayLayout.addView(endCard);
									float density = DeviceUtil.getMetrics(RewardVideoActivity.this).density;
									startAnimation(endCard, density);
								}
							}
							if (videoContainer != null && videoView != null) {
								if (videoView.getParent() == videoContainer) {
									videoContainer.removeView(videoView);
								}
							}
							if (endBitmap != null) {
								coverImage.setVisibility(View.VISIBLE);
								coverImage.setImageBitmap(endBitmap);
							} else {
								coverImage.setVisibility(View.VISIBLE);
							}
						}
					});

					// Runs only on natural completion; the skip paths never reach it.
					RewardVideoManager.getRewardManagerInstance().callBackCompleted();
					doVideoMonitor(VIDEO_MONITOR_REWARD_SUCCESS, 1);
				}
			});
		    // The video view is added at 1 x 1 px, centered, while the cover image is what fills
		    // the screen.
		    RelativeLayout.LayoutParams videoLayoutParams=new RelativeLayout.LayoutParams(1, 1);
		    videoLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			videoContainer.addView(videoView,videoLayoutParams);

			// A paused activity does not seek now; onAdResumeByUser reloads and seeks instead.
			if (!pausedByUser) {
				videoView.requestFocus();	//进入时，videoView进入焦点。
				videoView.seekTo(rewardInfo.getCurVideo().cur_position);
			}

			//展示封面
			videoContainer.setBackgroundColor(Color.parseColor("#66000000"));
			// The cover takes the full width and its own height, stretched with FIT_XY.
			RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			coverParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			coverImage.setScaleType(ScaleType.FIT_XY);
			videoContainer.addView(coverImage, coverParams);

			// Show reporting and end-card timing happen once per activity instance.
			if (!showReported) {
				//上报广告机会
				RewardVideoManager.getRewardManagerInstance().callBackShow();
				doVideoMonitor(VIDEO_MONITOR_SHOW, 1); //展示
				final JSONObject finalVideoConfig = rewardInfo.getmAdviewVideo();
				endBitmap = rewardInfo.getEndBitmap();
				// The card appears iconstarttime seconds after the show (3 gives 3000 ms), or at
				// once without config. If iconoffsettime is positive, it slides out and is removed
				// that many seconds after appearing.
				mainHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (overlayLayout != null && endCard != null && endCard.getParent() == null) {	//endCard传入Overlay，传入顺序决定顺序
							overlayLayout.addView(endCard);
							float density = DeviceUtil.getMetrics(RewardVideoActivity.this).density;
							startAnimation(endCard, density);
						} else if (endCard == null) {
							// The card is not built yet; onVideoShow reads this flag and adds the
							// card itself.
							endCardPending = true;
						}
						if (finalVideoConfig != null) {
							if (finalVideoConfig.optInt("iconoffsettime", 0) > 0){
								mainHandler.postDelayed(new Runnable() {
									@Override
									public void run() {
										try{
                                            float density = DeviceUtil.getMetrics(RewardVideoActivity.this).density;
                                            startAnimation2(endCard, density);
                                            // The card is removed right after its slide-out
                                            // animation starts; errors, such as no card yet, are
                                            // logged.
                                            overlayLayout.removeView(endCard);
                                        }catch (Exception exp){
											Log.e(exp);
                                        }
									}
								}, (finalVideoConfig.optInt("iconoffsettime", 0) * 1000));
							}
						}
					}
				}, finalVideoConfig != null ? (finalVideoConfig.optInt("iconstarttime", 0) * 1000) : 0);
				
				//设置上报
				showReported = true;
			}
	}

	/**
	 * 根据屏幕方向的， 设置绘制样式（竖屏，横屏切换）
	 */
	private void readOrientation() {

		// Orientations other than landscape and portrait leave the field at its previous value,
		// which starts as 0.
		switch (getResources().getConfiguration().orientation)
		{
			case Configuration.ORIENTATION_LANDSCAPE:
				this.orientation=1;				
				break;
		
			case Configuration.ORIENTATION_PORTRAIT:
				this.orientation=0;
				break;
				
			default:
				break;
		}
	}

	/**
	 * Slides the view up from 90 dp below its place over 700 ms; fillAfter keeps it at its final
	 * place.
	 */
	public void startAnimation(View view ,float density) {
		view.clearAnimation();
		TranslateAnimation animation = new TranslateAnimation(0, 0, (int)(90 * density), 0);
		animation.setDuration(700);
		animation.setFillEnabled(true);
		animation.setFillAfter(true);
		view.startAnimation(animation);
	}

	/**
	 * Reverse slide: from its place to 90 dp down over 700 ms, staying there.
	 */
	public void startAnimation2(View view ,float density) {
		view.clearAnimation();
		TranslateAnimation animation = new TranslateAnimation(0, 0, 0, (int)(90 * density));
		animation.setDuration(700);
		animation.setFillEnabled(true);
		animation.setFillAfter(true);
		view.startAnimation(animation);
	}

	private void setClickListener(int interactionType, final String appName, final String appVersion, final String developer, String privacyUrl, String iconUrl, String permissionUrl) { //接收videoview返回的位置信息，传入clickobj 做数据上报跟apk信息页面跳转
		// 设置点击事件
		if (interactionType == 2) {
			videoContainer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						ADClickObj clickObj = new ADClickObj(downX, downY, upX, upY, videoContainer.getWidth(), videoContainer.getHeight(),
								upTime - downTime, 0);
						AdUtil.setImpressed2(RewardVideoActivity.this, rewardInfo.getClickJson(), clickObj);
						doVideoMonitor(VIDEO_MONITOR_CLICK, 1);
						showDownloadDialog(rewardInfo.getClickJson(),clickObj, appName, appVersion, developer, privacyUrl, iconUrl, permissionUrl);
					} catch (Exception e) { 
						e.printStackTrace();
					}
				}
			}); 
		} else {
			videoContainer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						ADClickObj clickObj = new ADClickObj(downX, downY, upX, upY, videoContainer.getWidth(), videoContainer.getHeight(),
								upTime - downTime, 0);
						AdUtil.setImpressed2(RewardVideoActivity.this, rewardInfo.getClickJson(), clickObj);
						RewardVideoManager.getRewardManagerInstance().callBackClick(AdUtil.handleActionUrl(RewardVideoActivity.this, rewardInfo.getClickJson(),clickObj));
						doVideoMonitor(VIDEO_MONITOR_CLICK, 1);
					} catch (Exception e) { 
						e.printStackTrace();
					}
				}
			}); 
		}
	}

	private void showDownloadDialog(JSONObject clickJson, ADClickObj clickObj, String appName, String appVersion, String developer, String privacyUrl, String iconUrl, String permissionUrl) {
		// A single dialog is reused across clicks and its content refilled each time.
		if (downloadDialog == null) {
			downloadDialog = new DownloadConfirmDialog(RewardVideoActivity.this);
		}
		downloadDialog.setContent(appName, appVersion, developer, privacyUrl, iconUrl, permissionUrl).setClickObj(clickJson, clickObj).setListener(null).show();
		downloadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
			}
		});
	}
	
	/**
	 * With isCreate it saves the current volume and mutes; otherwise it flips between muted and
	 * one third of the maximum (15 gives 5). Volume changes and reports happen only when soundIcon
	 * exists.
	 */
	private void toggleSound(Context context, boolean isCreate) {

		try {
			AudioManager  audioManager  =  (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
			int  currentVolume  =  audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			if (isCreate)
				savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			int  maxVolume  =  audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			if (soundIcon != null) {
				if (isCreate) {
					soundIcon.setImageResource(R.drawable.fenvezo_union_video_sound_off);
					currentVolume = 0;
					doVideoMonitor(VIDEO_MONITOR_VOLUE_OFF, 1);//volue is off
					doVideoMonitor(VIDEO_MONITOR_VOICE_OFF2, 1);//volue is off
				} else {
					if (!soundOn) {
						currentVolume = maxVolume / 3;
						soundIcon.setImageResource(R.drawable.fenvezo_union_video_sound_on);
						soundOn = true;
						doVideoMonitor(VIDEO_MONITOR_VOLUE_ON, 1);//volue is on
						doVideoMonitor(VIDEO_MONITOR_VOICE_ON2, 1);//volue is on
					} else {
						currentVolume = 0;
						soundIcon.setImageResource(R.drawable.fenvezo_union_video_sound_off);
						soundOn = false;
						doVideoMonitor(VIDEO_MONITOR_VOLUE_OFF, 1);//volue is off
						doVideoMonitor(VIDEO_MONITOR_VOICE_OFF2, 1);//volue is off
					}
				}

				// 设置音量
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC , currentVolume , 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	
	/**
	 * Replaces everything in videoContainer with a white end page of image, icon, title, optional
	 * rating, description, action button and close. Returns true only when an end bitmap and ad
	 * info exist, the screen is not landscape and the container is non-null.
	 */
	private boolean showEndPage(String endbtntxt) {
		float density = DeviceUtil.getMetricsNow(RewardVideoActivity.this).density;
		LinearLayout bigChicken = new LinearLayout(RewardVideoActivity.this);
		bigChicken.setOrientation(LinearLayout.VERTICAL);
		bigChicken.setGravity(Gravity.CENTER_HORIZONTAL);
		bigChicken.setBackgroundColor(Color.WHITE);
        // Falls back to the ad's main image when no end bitmap was set.
        if(endBitmap == null){
            if(rewardInfo != null){
                endBitmap = rewardInfo.getImgBitmap();
            }
        }
		if(endBitmap != null && rewardInfo != null && !isLandscape) {
				RewardVideoImage centerImg = new RewardVideoImage(RewardVideoActivity.this);
				centerImg.setScaleType(ScaleType.FIT_XY);
				LinearLayout.LayoutParams cp3 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (202 * density));
				centerImg.setImageBitmap(endBitmap);
				centerImg.setLayoutParams(cp3);
				bigChicken.addView(centerImg);

				Bitmap iconBitmap = rewardInfo.getEndIconBitmap() == null ? rewardInfo.getLogoBitmap() : rewardInfo.getEndIconBitmap();
				if (iconBitmap != null) {
					iconBitmap = AdUtil.toRoundCorner(iconBitmap, (int) (12 * density));
					ImageView bottomImg = new ImageView(RewardVideoActivity.this);
					bottomImg.setImageBitmap(iconBitmap);

					LinearLayout.LayoutParams cp4 = new LinearLayout.LayoutParams((int) (70 * density), (int) (70 * density));
					cp4.gravity = Gravity.CENTER_HORIZONTAL;
					// The negative top margin pulls the icon 29 dp up over the bottom of the
					// image.
					cp4.setMargins(0, (int) -(29 * density), 0, (int) (20 * density));
					bottomImg.setLayoutParams(cp4);
					bigChicken.addView(bottomImg);
				}

				TextView titleText = new TextView(RewardVideoActivity.this);
				titleText.setSingleLine();
				titleText.setEllipsize(TruncateAt.valueOf("END"));

				JSONObject video = rewardInfo.getmAdviewVideo();
				String title = ("");
				String desc = ("");
				int endrating = 0;
				int endcomments = 0;

				if (video != null) {
					title = AdUtil.optString(video, ("endtitle"));
					desc = AdUtil.optString(video, ("enddesc"));
					endrating = video.optInt(("endrating"),0);
					endcomments =video.optInt(("endcomments"),0);
				}

				// With no comment count in config, a random count from 1500 to 1999 is shown,
				// since Math.random() is in [0, 1).
				if (endcomments == 0) {
					endcomments = (int) (1500+Math.random() * 500);
				}

				titleText.setText(AdUtil.checkStringAvaliable(title) ? title : rewardInfo.getTitle());
				titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (21 * density));
				titleText.setTextColor(Color.parseColor("#232323"));
				titleText.setGravity(Gravity.CENTER_HORIZONTAL);
				bigChicken.addView(titleText);

				// Ratings draw endrating filled stars and 5 - endrating empty ones: 3 gives three
				// filled and two empty; above 5 the second loop adds none.
				if(endrating > 0) {
					LinearLayout scoreContainer = new LinearLayout(RewardVideoActivity.this);
					scoreContainer.setOrientation(LinearLayout.HORIZONTAL);
					LinearLayout.LayoutParams cp5 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					cp5.setMargins(0, (int) (20 * density),0,0);

					scoreContainer.setGravity(Gravity.CENTER_HORIZONTAL);
					bigChicken.addView(scoreContainer, cp5);

					TextView scoreText = new TextView(RewardVideoActivity.this);
					scoreText.setSingleLine();
					scoreText.setEllipsize(TruncateAt.valueOf("END"));
					// The integer rating is shown with .0, so 4 gives 4.0.
					scoreText.setText(String.valueOf(endrating) + ".0");
					scoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (13 * density));
					scoreText.setTextColor(Color.parseColor("#232323"));

					LinearLayout.LayoutParams cp6 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					cp6.gravity = Gravity.CENTER_VERTICAL;
					scoreContainer.addView(scoreText, cp6);

					LinearLayout starsContainer = new LinearLayout(RewardVideoActivity.this);
					starsContainer.setOrientation(LinearLayout.HORIZONTAL);
					LinearLayout.LayoutParams cp7 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					cp7.gravity = Gravity.CENTER_VERTICAL;
					starsContainer.setLayoutParams(cp7);

					//5星
					LinearLayout.LayoutParams cp8 = new LinearLayout.LayoutParams((int) (9 * density), (int) (9 * density));
					cp8.gravity = Gravity.CENTER_VERTICAL;
					cp8.setMargins((int) (6 * density), 0,0,0);
					for(int i=0; i < endrating; i++) {
						ImageView star = new ImageView(RewardVideoActivity.this);
						star.setImageResource(R.drawable.fenvezo_union_xx_on);
						starsContainer.addView(star, cp8);
					}

					for(int i=0; i < 5 - endrating; i++) {
						ImageView star = new ImageView(RewardVideoActivity.this);
						star.setImageResource(R.drawable.fenvezo_union_xx_off);
						starsContainer.addView(star, cp8);
					}

					scoreContainer.addView(starsContainer);


					View line = new View(RewardVideoActivity.this);
					line.setBackgroundColor(Color.parseColor("#a0a0a0"));

					LinearLayout.LayoutParams cp9 = new LinearLayout.LayoutParams((int) (1 * density), (int) (15 * density));
					cp9.gravity = Gravity.CENTER_VERTICAL;
					cp9.setMargins((int) (10 * density), 0, 0, 0);
					scoreContainer.addView(line, cp9);

					TextView commentText = new TextView(RewardVideoActivity.this);
					commentText.setSingleLine();
					commentText.setEllipsize(TruncateAt.valueOf("END"));
					commentText.setText(endcomments + "评论");
					commentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (13 * density));
					commentText.setTextColor(Color.parseColor("#232323"));
					
					LinearLayout.LayoutParams cp10 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
					cp10.setMargins((int) (10 * density), 0,0,0);
					cp10.gravity = Gravity.CENTER_VERTICAL;
					scoreContainer.addView(commentText, cp10);
				}

				if (!AdUtil.checkStringAvaliable(desc)) {
					desc = rewardInfo.getDesc();
				}
				// The quoted description is added only if either config or ad info supplies one.
				if (AdUtil.checkStringAvaliable(desc)) {
					TextView descText = new TextView(RewardVideoActivity.this);
					descText.setSingleLine();
					descText.setEllipsize(TruncateAt.valueOf("END"));
					descText.setText("\"" + desc + "\"");
					descText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (16 * density));
					descText.setTextColor(Color.parseColor("#444444"));

					LinearLayout.LayoutParams cp11 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					cp11.setMargins(0, (int) (30 * density), 0, 0);
					bigChicken.addView(descText, cp11);
				}
				RelativeLayout okBtnContainer = new RelativeLayout(RewardVideoActivity.this);
				okBtnContainer.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Reports a click with the raw screen coordinates stored by the touch
						// listener below, then passes the action result to the manager.
						ADClickObj clickObj = new ADClickObj(downX, downY, upX, upY, videoContainer.getWidth(), videoContainer.getHeight(),
								upTime - downTime, 0);
						AdUtil.setImpressed2(RewardVideoActivity.this, rewardInfo.getClickJson(), clickObj);
						RewardVideoManager.getRewardManagerInstance().callBackClick(AdUtil.handleActionUrl(RewardVideoActivity.this, rewardInfo.getClickJson(), clickObj));
						doVideoMonitor(VIDEO_MONITOR_CLICK, 1);
					}
				});
				okBtnContainer.setOnTouchListener(new View.OnTouchListener() {
					public boolean onTouch(View view, MotionEvent event) {
						// Down stores raw coordinates and shows the pressed style; up stores them
						// and restores the normal style, then falls into default, which does
						// nothing. Returning false lets the click listener still fire.
						switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN:
							downX = (int) event.getRawX();
							downY = (int) event.getRawY();
							downTime = System.currentTimeMillis();
							AdUtil.createVideoEndPageBtnClicked(RewardVideoActivity.this, okBtnContainer);
							break;
						case MotionEvent.ACTION_UP: 
							upX = (int) event.getRawX();
							upY = (int) event.getRawY();
							upTime = System.currentTimeMillis();
							AdUtil.createVideoEndPageBtn(RewardVideoActivity.this, okBtnContainer);
						default:
							break;
						}
						return false;
					}
				});
				RelativeLayout.LayoutParams cp13 = new RelativeLayout.LayoutParams((int) (237 * density), (int) (38 * density));
				cp13.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				cp13.addRule(RelativeLayout.CENTER_HORIZONTAL);
				// The button sits 123 dp above the bottom, centered.
				cp13.setMargins(0, 0, 0, (int) (123 * density));
				okBtnContainer.setLayoutParams(cp13);
				AdUtil.createVideoEndPageBtn(RewardVideoActivity.this, okBtnContainer);

				TextView okTxt = new TextView(RewardVideoActivity.this);
				okTxt.setSingleLine();
				okTxt.setEllipsize(TruncateAt.valueOf("END"));
				okTxt.setText(endbtntxt);
				okTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (16 * density));
				okTxt.setTextColor(Color.parseColor("#ffffff"));
				RelativeLayout.LayoutParams okParams1 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
				okParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
				okTxt.setLayoutParams(okParams1);
				okBtnContainer.addView(okTxt);

				ImageView closeCoverImg = new ImageView(RewardVideoActivity.this);
				RelativeLayout.LayoutParams closeCoverImgCp = new RelativeLayout.LayoutParams((int) (27 * density), (int) (27 * density));
				closeCoverImgCp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				closeCoverImgCp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				closeCoverImgCp.setMargins(0, (int) (14 * density), (int) (12 * density), 0);
				closeCoverImg.setLayoutParams(closeCoverImgCp);
				
				closeCoverImg.setImageResource(R.drawable.fenvezo_union_end_page_close);
				closeCoverImg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});

				// Only with a container is the page swapped in and true returned; otherwise the
				// caller uses the card fallback.
				if(videoContainer != null){

					videoContainer.removeAllViews();
					RelativeLayout.LayoutParams cardParams2 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
					videoContainer.addView(bigChicken, cardParams2);
					videoContainer.addView(okBtnContainer);
					videoContainer.addView(closeCoverImg);
					return true;
				}
		}
		return false;
	}
	
	/**
	 * Sends trackers whose checkpoint, after AdUtil.getSSWFPoint2, times 100 equals the current
	 * step. It stores back only the unmatched ones, so each checkpoint fires at most once.
	 * Example: checkpoint 0.25 fires at step 25.
	 */
	private void reportVideoPercent(int progress) {
		try {
			JSONArray rs = rewardInfo.getPercentTrckers();
			JSONArray unreported = new JSONArray();
			for (int i = 0; rs != null && i < rs.length(); i++) {
				JSONObject trackInfo = rs.getJSONObject(i);
				double checkpoint = AdUtil.getSSWFPoint2(trackInfo.optDouble("checkpoint"));
				// The comparison is exact on doubles, so a checkpoint only fires when the value
				// times 100 equals the step exactly.
				if (checkpoint * 100 == progress) {
					JSONArray urls = trackInfo.optJSONArray("urls");
					Log.i("doVideoPercentMonitor:  --------------------------" + progress);
					for (int j = 0; urls != null && j < urls.length(); j++) {
						AdUtil.okhttpGet(this, AdUtil.currentUrl(urls.optString(j)), true);
					}
				} else {
					unreported.put(trackInfo);
				}
			}
			// The tracker list is replaced on every step, even when nothing matched.
			rewardInfo.setPercentTrckers(unreported);
		} catch (Exception e) {
			Log.e(e);
		}
	}
	
	
	/**
	 * Returns a new array with each URL's macros filled in: durations and end time get
	 * videoDuration, begin time 0, first and last frame 1, scene 1 for portrait and 4 for
	 * landscape, type the passed value, behavior 1 when PLAY_MODE is 0 else 2, and status 0. Both
	 * single- and double-underscore spellings are handled.
	 */
	private JSONArray replaceMacros(JSONArray monitorArray,int type) {			//视频监播替换
		JSONArray newMonitorArray = new JSONArray();
		try {
			for (int i = 0; i < monitorArray.length(); i++) {
				String url = monitorArray.optString(i);
				
				//视频时长替换
				if (url.contains("_VIDEO_TIME_")) {
					url = url.replace("_VIDEO_TIME_", videoDuration + "");
				}
				if (url.contains("__DURATION__")) {
					url = url.replace("__DURATION__", videoDuration + "");
				}
				
				if (url.contains("_BEGIN_TIME_")) {
					url = url.replace("_BEGIN_TIME_", "0");
				}
				if (url.contains("__BEGINTIME__")) {
					url = url.replace("__BEGINTIME__", "0");
				}
				if (url.contains("_END_TIME_")) {
					url = url.replace("_END_TIME_", videoDuration + "");
				}
				if (url.contains("__ENDTIME__")) {
					url = url.replace("__ENDTIME__", videoDuration + "");
				}
				
				if (url.contains("_PLAY_FIRST_FRAME_")) {		//第一帧
					url = url.replace("_PLAY_FIRST_FRAME_", "1");
				}
				if (url.contains("__FIRST_FRAME__")) {
					url = url.replace("__FIRST_FRAME__", "1");
				}
				if (url.contains("_PLAY_LAST_FRAME_")) {		//最后一帧
					url = url.replace("_PLAY_LAST_FRAME_", "1");
				}
				if (url.contains("__LAST_FRAME__")) {
					url = url.replace("__LAST_FRAME__", "1");
				}
				//_SCENE_
				if (url.contains("__SCENE__")) {		//当前界面场景
					url = url.replace("__SCENE__", (orientation==0?1:4) + "");
				}
				if (url.contains("_SCENE_")) {
					url = url.replace("_SCENE_", (orientation==0?1:4) + "");
				}
				
				//何种广告
				if (url.contains("__TYPE__")) {
					url = url.replace("__TYPE__", type + "");
				}
				if (url.contains("_TYPE_")) {
					url = url.replace("_TYPE_", type + "");
				}
				
				//_BEHAVIOR_
				if (url.contains("__BEHAVIOR__")) {		//视频策略（前贴，暂停）
					url = url.replace("__BEHAVIOR__", (PLAY_MODE==0?1:2) + "");
				}
				if (url.contains("_BEHAVIOR_")) {
					url = url.replace("_BEHAVIOR_", (PLAY_MODE==0?1:2) + "");
				}
				
				//_STATUS_
				if (url.contains("__STATUS__")) {		//广告状态
					url = url.replace("__STATUS__", "0");
				}
				if (url.contains("_STATUS_")) {
					url = url.replace("_STATUS_", "0");
				}

				// For URLs on this one log host, percent-encoded placeholders are filled too:
				// area, played seconds, current time in milliseconds, PLAY_MODE and a start time
				// of 0.
				if (url.contains("als.baidu.com/clog/glog")) {
					if (url.contains("%25%25area%25%25")) {
						url = url.replace("%25%25area%25%25", "hot");
					}

					if (url.contains("%25%25cur_time%25%25")) {
						// Played seconds are capped at the duration, since playedSeconds can run
						// one past it.
						url = url.replace("%25%25cur_time%25%25", (playedSeconds>=videoDuration?videoDuration:playedSeconds) + "");
					}
					if (url.contains("%25%25origin_time%25%25")) {
						url = url.replace("%25%25origin_time%25%25", System.currentTimeMillis() + "");
					}
					if (url.contains("%25%25play_mode%25%25")) {
						url = url.replace("%25%25play_mode%25%25", PLAY_MODE + "");
					}
					if (url.contains("%25%25start_time%25%25")) {
						url = url.replace("%25%25start_time%25%25", "0");
					}
				}
				newMonitorArray.put(url);
			}
		} catch (Exception e) {
			Log.e(e);
		}
		
		// If an error occurs part way, the URLs processed up to that point are still returned and
		// sent.
		return newMonitorArray;
	}
		
}
