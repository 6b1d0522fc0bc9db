/*
 * Loads, shows and rotates a native banner ad inside a host AdView. The constructor starts
 * requestTask on the shared thread pool, and getBannerTotal builds both banner layouts before
 * switchThread2 touches them. requestTask posts the ad query, can log the request and response to
 * a write queue, then stores tracking JSON, title, description and a downloaded bitmap.
 * switchThread2 runs on adView's handler: with a bitmap it picks a layout by aspect ratio, shows
 * it, fires impression trackers and re-runs after 28 seconds; without one it starts a request or
 * retries with a doubling delay. Both threads share the loading, bitmap, errorCount and
 * tracking-array fields.
 */
package com.fenvezo.union.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvezo.polyunion.R;
import com.fenvezo.union.API;
import com.fenvezo.union.AdView;
import com.fenvezo.union.util.AdConfig;
import com.fenvezo.union.util.AdManager;
import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.DeviceUtil;
import com.fenvezo.union.util.Log;
import com.fenvezo.union.util.OutReqResTask;
import com.fenvezo.union.util.WriteQueue;
import com.fenvezo.union.view.DownloadConfirmDialog;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerAds {

	/**
	 * Used for click handling, impression reporting and the download dialog; views are built with
	 * adView.getMyContext() instead.
	 */
	private Context context;
	/** height/width ratio below which the two-line banner style is used. */
	public static final float TYPE_TWO_FACTOR = 0.2f;
	String appId;
	String slotId;
	AdView adView;
	/**
	 * Passed unchanged into AdManager.createAdReqQuery on every request.
	 */
	private API api;
	/**
	 * True from the moment a request starts until an ad is shown or the request fails; while true,
	 * clicks write into pendingClicks and switchThread2 starts no new request.
	 */
	private boolean loading;

	/**
	 * Hand-off from requestTask to switchThread2: non-null means a downloaded ad is ready, and it
	 * is set back to null once shown.
	 */
	private Bitmap bitmap;

	private String title = "";
	private String description;

	/**
	 * Size of the two-line banner's content area, computed once in getBannerTotal.
	 */
	private int adWidth;
	private int adHeight;
	/**
	 * Target size for scaling the bitmap in the two-line style: the content area minus 25.3dp of
	 * width and 50dp of height.
	 */
	private int imageWidth;
	private int imageHeight;

	/**
	 * down X coor.
	 */
	private float downX;
	/**
	 * down Y coor.
	 */
	private float downY;
	/**
	 * up X coor.
	 */
	private float upX;
	/**
	 * up Y coor.
	 */
	private float upY;

	/**
	 * Press and release times; their difference is the press duration sent in the click report.
	 */
	private long downTime;
	private long upTime;

	/**
	 * Times of the last two accepted responses, used to work out how long after its response the
	 * current ad went on screen.
	 */
	private long lastResponseTime;
	private long previousResponseTime;
	/**
	 * Time the current ad was displayed, set in switchThread2.
	 */
	private long shownAt;
	/**
	 * Shorter side of the display, set in getBannerTotal, so the banner width does not change with
	 * orientation.
	 */
	private int screenWidth;

	/**
	 * RootView of the Banner.
	 */
	private RelativeLayout rootLayout;
	/**
	 * View that shows the current ad, its size and touches go into the click report.
	 */
	private View bannerView;

	/** when request loop, retry delay time. */
	private int retryDelay = 2 * 1000;
	/** create when the type of ads bigger than 0.2. */
	RelativeLayout topLayout;

	/** create when the type of ads smaller than 0.2. */
	LinearLayout bannerLayout;
	/** create when the type of imageView that diaplay image. */
	ImageView iconView;

	/** diaplay ad image of the two-line banner. */
	private ImageView bgImage;
	/** create when the type of bannerLayout. */
	private LinearLayout contentLayout;
	/** create when the type of layout that diaplay text. */
	private RelativeLayout bottomRow;
	/** diaplay ad text of the two-line banner. */
	private TextView bottomTitleView;
	/** create when the type of ImageView that diaplay ad sign. */
	ImageView adIconView;
	/** create when the type of TextView that diaplay TextView. */
	TextView titleView;
	/** create when the type of ImageView that diaplay close buttom. */
	ImageView closeButton;
	/** create when the type of ImageView that diaplay close buttom. */
	private ImageView cpCloseImage;

	/** failed request count, reset to -1 once an ad is shown. */
	private int errorCount = -1;
	/** set while an ad request is running. */
	AtomicBoolean requesting = new AtomicBoolean(false);

	/** create when the type of Banner LayoutParams.select in ad layout. */
	private RelativeLayout.LayoutParams textParams;
	/** create when the type of Banner LayoutParams.select in ad layout. */
	private RelativeLayout.LayoutParams imageParams;

	/**
	 * A value of 2 routes clicks through the download confirmation dialog instead of straight to
	 * the listener.
	 */
	private int interactionType;
	/**
	 * App details from the last response, shown only in the download confirmation dialog.
	 */
	private String appDetailName;
	private String appDetailVersion;
	private String appDetailDev;
	private String privacyFile;
	private String appIconUrl;
	private String appPermission;
	/**
	 * Created on the first download click and reused afterwards.
	 */
	private DownloadConfirmDialog downloadDialog;

	/**
	 * Display loop run on adView.mHandler: either shows the bitmap left by requestTask or
	 * schedules the next request, then re-posts itself.
	 */
	public Runnable switchThread2 = new Runnable() {
		@Override
		public void run() {
			try {
				if (bitmap != null) {
					/** the current Image Layout. */
					ViewGroup view = null;

					// Height/width ratio of the image. Example: 640x100 gives 0.156, below 0.2, so
					// the two-line style is used; 600x300 gives 0.5, so the icon style is used.
					float whilt = (1.000f * bitmap.getHeight()
							/ bitmap.getWidth());

					if (whilt < TYPE_TWO_FACTOR) {
						// 创建二类banner
						 bannerLayout.setVisibility(View.VISIBLE);
						 bottomRow.setVisibility(View.VISIBLE);
						 cpCloseImage.setVisibility(View.VISIBLE);
						 topLayout.setVisibility(View.INVISIBLE);
						// Stretches the image to the size getBannerTotal reserved, then rounds its
						// corners with a 5dp radius.
						bitmap = Bitmap.createScaledBitmap(bitmap, imageWidth,
								imageHeight, true);

						bitmap = AdUtil.toRoundCorner(
								bitmap,
								(int) (DeviceUtil.getMetrics(
										adView.getMyContext()).density * 5));
						bgImage.setImageBitmap(bitmap);
						if (bottomTitleView != null)
							bottomTitleView.setText(title);
						view = contentLayout;
					} else {
						topLayout.setVisibility(View.VISIBLE);
						textLayout.setVisibility(View.VISIBLE);
						closeButton.setVisibility(View.VISIBLE);
						bannerLayout.setVisibility(View.INVISIBLE);

						// 设置图片标题等信息
						float iconHeightPx = 70 * DeviceUtil.getMetrics(
								adView.getMyContext()).density;
						// Keeps the image's aspect ratio at a fixed 70dp height. Example: density
						// 2 and ratio 0.5 give 140px high and 280px wide.
						final int iconWidthPx = (int) (iconHeightPx / whilt);
						iconView.setImageBitmap(bitmap);
						imageParams.width = iconWidthPx;
						int maxTextWidthPx = (int) (DeviceUtil.getMetrics(
								adView.getMyContext()).density * 202);
						// Text gets the width left after the icon and 86.67dp of margins and close
						// button, capped at 202dp. Example: screen 1080, icon 280, density 2 gives
						// 1080-280-173=627, capped to 404.
						int textWidth = screenWidth
								- iconWidthPx
								- (int) (DeviceUtil.getMetrics(
										adView.getMyContext()).density * 86.67);
						if (textWidth > maxTextWidthPx) {
							textWidth = maxTextWidthPx;
						}
						textParams.width = textWidth;

						if (titleView != null) {

							// Title is preferred and description is the fallback; if neither is
							// usable the text already in titleView is kept.
							if (AdUtil.checkStringAvaliable(title)) {
								titleView.setText(title);
							} else {
								if (AdUtil.checkStringAvaliable(description)) {
									titleView.setText(description);
								}
							}
						}

						view = topLayout;
					}
					view.setBackgroundResource(R.drawable.fenvezo_union_banner_back);
					Log.d("add native banner ad image success!!!");

					// attachView fires the impression trackers before the listener hears about the
					// switch and show.
					attachView(view);
					adView.getListener().onAdSwitch();
					adView.getListener().onAdShow();
					long unixTime = System.currentTimeMillis();
					shownAt = unixTime;

					// A shown ad resets the failure count and backoff; the re-post 28 seconds
					// later finds bitmap null and starts the next request.
					errorCount = -1;
					retryDelay = 2 * 1000;
					adView.mHandler.postDelayed(this, 28000L);
					loading = false;
					// Clearing the bitmap is what makes the next run fetch a new ad instead of
					// showing this one again.
					bitmap = null;
				} else {
					// Because errorCount starts at -1, a limit of 3 still lets requests start at
					// counts -1, 0, 1 and 2.
					if (!loading
							&& errorCount < AdManager.nativeBannerErrorCounts) {
						// 请求大图
						if (isScreenActive()) {
							// The shown ad's tracking data is kept in pendingClicks, because
							// requestTask replaces impressionArray while clicks can still arrive
							// for that ad.
							pendingClicks = impressionArray;
							loading = true;
							AdView.MTHREADPOOL.execute(requestTask);
							// delayReset is false only after isScreenActive saw an inactive
							// screen; the first request after the screen comes back resets the
							// backoff to 2 seconds.
							if (!delayReset) {
								retryDelay = 2 * 1000;
								delayReset = true;
							}
						} else {
							// While the screen is off the loop polls every 30 seconds; the
							// doubling below is undone on the next run, which sets 30000 again.
							retryDelay = 30000;
						}
					} else if (!loading) {
						Log.d("error counts === nativeBannerErrorCounts === "
								+ AdManager.nativeBannerErrorCounts
								+ "  return....! ");
						adView.mHandler.removeCallbacks(this);
						adView.getListener().onAdFailed("request failed,error code = 444");
						return;
					}
					// Removing first keeps at most one pending copy of this runnable. The delay
					// doubles after each wait, e.g. 2, 4, 8 and 16 seconds.
					adView.mHandler.removeCallbacks(this);
					adView.mHandler.postDelayed(this, retryDelay);
					retryDelay = retryDelay * 2;
				}
			} catch (Exception e) {
				Log.e(e);
			}
		}
	};

	private boolean delayReset = true;
	boolean firstReady = true;

	private RelativeLayout textLayout;

	/**
	 * Only creates the image view and starts the first request; loading is set first so
	 * switchThread2 does not start a second one while it runs.
	 */
	public BannerAds(Context context, AdView adView, String appId, String slotId,
			API formatAPI) {

		this.context = context;
		this.adView = adView;
		this.appId = appId;
		this.slotId = slotId;
		this.api = formatAPI;
		// bgImage fills adView, which getBannerTotal later puts into the two-line content area, so
		// the two-line image is drawn here.
		if (bgImage == null) {
			bgImage = new ImageView(adView.getMyContext());
			bgImage.setScaleType(ImageView.ScaleType.FIT_XY);
			bgImage.setLayoutParams(new RelativeLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			adView.addView(bgImage);
		}
		loading = true;
		AdView.MTHREADPOOL.execute(requestTask);
	}

	/**
	 * 原生广告默认样式，点击事件
	 * 
	 */
	public void clickYouhuaBanner(View v) {
		// Touch data and the tracking arrays are written on the main thread, so a call from
		// another thread ends the process.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			System.err.println("需在UI线程中调用该方法！");
			System.exit(-1);
		}

		// Before the first ad is ready, clicks during the initial load are ignored; afterwards
		// clicks are handled even while a new ad loads.
		if ((!firstReady) || (!loading)) {

			JSONObject clickJson = null;
			ADClickObj adClickObj = null;
			JSONArray impressionArray = new JSONArray();
			boolean pendingFlag = false;

			// While a load is in progress, the on-screen ad's tracking data is in pendingClicks,
			// since requestTask may already have replaced impressionArray.
			if ((this.loading)) {
				impressionArray = this.pendingClicks;
				pendingFlag = true;
			} else {
				impressionArray = this.impressionArray;
			}
			try {
				// 获取impression 和 click ；
				JSONArray cache = new JSONArray();
				// Only the first entry is read; requestTask stores a single entry per ad.
				int bannerCount = 1;
				for (int i = 0; i < bannerCount; i++) {
					JSONObject impressionObject = impressionArray
							.getJSONObject(i);
					clickJson = impressionObject.getJSONObject("click");
					// If shownAt minus lastResponseTime is not positive, a newer response came
					// after this ad was shown, so the previous one is used. Example: response at
					// 1000, shown at 1500, next response at 29000 gives -27500, so 1500-1000=500
					// is used.
					adClickObj = new ADClickObj((int) downX, (int) downY,
							(int) upX, (int) upY, bannerView
									.getWidth(),
							bannerView.getHeight(), upTime
									- downTime, shownAt
									- lastResponseTime > 0 ? shownAt
									- lastResponseTime :

							(shownAt - previousResponseTime));
					JSONObject extraObject = clickJson.getJSONObject("extra");
					// The stored copy loses its cmurl list, so later clicks on the same ad carry
					// none.
					extraObject.put("cmurl", new JSONArray());

					clickJson.put("extra", extraObject);
					impressionObject.put("click", clickJson);
					cache.put(impressionObject);
				}
				// The updated copy goes back to whichever array matches the current loading state,
				// so a load that finished meanwhile is not overwritten.
				if (pendingFlag) {
					if ((this.loading)) {
						this.pendingClicks = cache;
					}
				} else {
					if ((this.loading)) {
						this.pendingClicks = cache;
					} else {
						this.impressionArray = cache;
					}
				}
			} catch (Exception e) {
				Log.e(e);
			}

			// If reading the tracking data failed, clickJson and adClickObj stay null and are
			// still passed on.
			AdUtil.setImpressed2(context, clickJson, adClickObj);

				// interaction type 2: confirm the download first
				if (interactionType == 2) {
					showDownloadDialog(clickJson, adClickObj);

				} else {
					adView.getListener().onAdClick(
							AdUtil.handleActionUrl(context, clickJson, adClickObj));
				}
			
		}
	}

	/**
	 * 部分应用叉掉banner广告，将广告View所在布局从其父布局中移除
	 */
	public void closeDefaultBanner() {
		// Removes the container holding rootLayout from its own parent; does nothing when
		// rootLayout is detached or that container has no parent.
		try {
			if (rootLayout != null && rootLayout.getParent() != null) {
				ViewGroup bannerParent = (ViewGroup) (rootLayout.getParent());
				if (bannerParent.getParent() == null) {
					return;
				}
				ViewGroup bannerGrandParent = (ViewGroup) (bannerParent.getParent());

				bannerGrandParent.removeView(bannerParent);
				adView.getListener().onAdDismissed();
			}
		} catch (Exception e) {
			Log.e(e);
		}
	}

	/**
	 * 原生广告默认样式关闭按钮，该方法用于给关闭按钮添加事件响应
	 * 
	 */
	public void closeYouhuaBanner() {
		// Only notifies the listener; no view is removed here.
		try {
			adView.getListener().onAdDismissed();
		} catch (Exception e) {
			if (adView != null) {
				adView.getListener().onAdDismissed();
			}
			Log.e(e);
		}
	}

	/**
	 * 原生广告默认样式，添加banner默认样式返回该layout对象
	 * 
	 */
	public RelativeLayout getBannerTotal() {
		// Layout sizes are recomputed on every call, but the views are built only once and later
		// calls return the same rootLayout.
		screenWidth = DeviceUtil.getMetrics(adView.getMyContext()).widthPixels;
		int heightPixels = DeviceUtil.getMetrics(adView.getMyContext()).heightPixels;
		screenWidth = screenWidth < heightPixels ? screenWidth : heightPixels;
		float densitys = DeviceUtil.getMetrics(adView.getMyContext()).density;
		if (rootLayout == null) {
			rootLayout = new RelativeLayout(adView.getMyContext());
			// 三类banner
			if (topLayout == null) {
				// Icon style, 100.2dp tall: image at the left, two-line title and ad badge to its
				// right, close button at the top right.
				topLayout = new RelativeLayout(adView.getMyContext());
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
						screenWidth, (int) (densitys * 100.2));
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				topLayout.setLayoutParams(layoutParams);

				iconView = new ImageView(adView.getMyContext());
				imageParams = new RelativeLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, (int) (densitys * 70));
				imageParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				imageParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				imageParams.setMargins((int) (densitys * 10.3),
						(int) (densitys * 19.67), (int) (densitys * 24.3), 0);
				iconView.setLayoutParams(imageParams);

				// 兼容JELLY BEAN
				
				if (Build.VERSION.SDK_INT < 17) {
					iconView.setId(AdUtil.generateViewId());
				} else {
					iconView.setId(View.generateViewId());
				}
				topLayout.addView(iconView);
				textLayout = new RelativeLayout(adView.getMyContext());

				textParams = new RelativeLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, (int) (densitys * 100.2));
				textParams.setMargins(0, 0, 0, 0);
				textParams.addRule(RelativeLayout.RIGHT_OF, iconView.getId());
				textLayout.setLayoutParams(textParams);

				titleView = new TextView(adView.getMyContext());
				titleView.setLines(2);
				titleView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
				titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (densitys * 15));
				titleView.setTextColor(Color.parseColor("#242424"));
				titleView.setMaxWidth((int) (densitys * 202));

				RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				titleParams.setMargins(0, (int) (densitys * 25), 0, 0);
				titleView.setLayoutParams(titleParams);

				adIconView = new ImageView(adView.getMyContext());
				adIconView.setImageResource(R.drawable.fenvezo_union_adicon2);
				RelativeLayout.LayoutParams adIconParams = new RelativeLayout.LayoutParams(
						(int) (densitys * 32),
						(int) (densitys * 18));
				adIconParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				adIconParams.setMargins(0, 0, 0, (int) (densitys * 10.3));
				adIconView.setLayoutParams(adIconParams);

				textLayout.addView(titleView);
				textLayout.addView(adIconView);
				topLayout.addView(textLayout);

				// 加关闭按钮
				closeButton = new ImageView(adView.getMyContext());
				closeButton.setImageResource(R.drawable.fenvezo_union_banner_close2);
				RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
						(int) (densitys * 32), (int) (densitys * 32));
				iconParams.setMargins((int) (densitys * 20),
						(int) (densitys * 9.3), 0, 0);
				iconParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				closeButton.setLayoutParams(iconParams);
				closeButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						closeYouhuaBanner();
					}
				});
				topLayout.addView(closeButton);
				topLayout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						clickYouhuaBanner(v);
					}
				});

				// Hidden until switchThread2 chooses this style.
				textLayout.setVisibility(View.INVISIBLE);
				closeButton.setVisibility(View.INVISIBLE);
			}
			// 两类banner
			if (bannerLayout == null) {

				contentLayout = new LinearLayout(adView.getMyContext());
				contentLayout.setOrientation(LinearLayout.VERTICAL);

				// Width comes from adView.bannerWidth when set, else the shorter screen side.
				adWidth = adView.bannerWidth > 0 ? adView.bannerWidth
						: screenWidth;

				// Height is the image height at the slot's aspect ratio plus 50dp for the text row
				// and margins. Example: width 1080, density 3, default 800x120 gives
				// (1080-75)*0.15=150, plus 150, so 300.
				JSONObject slotKeyObj = AdManager.adObject.get(this.slotId);
				if (slotKeyObj != null) {
					float originalWidth = slotKeyObj.optInt("width", 800);
					float originalHeight = slotKeyObj.optInt("height", 120);

					adHeight = (int) ((adWidth - (int) (densitys * 25.3)) * (originalHeight / originalWidth))
							+ (int) (densitys * 50);

				} else {
					adHeight = (int) ((adWidth - (int) (densitys * 25.3)) * 0.15F)
							+ (int) (densitys * 50);
				}

				bannerLayout = new LinearLayout(adView.getMyContext());
				RelativeLayout.LayoutParams adViewParams = new RelativeLayout.LayoutParams(
						adWidth, adHeight + (int) (densitys * 5.67));
				adViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				bannerLayout.setOrientation(LinearLayout.HORIZONTAL);
				bannerLayout.setLayoutParams(adViewParams);

				LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
						adWidth, adHeight);
				contentParams.gravity = Gravity.TOP;
				contentParams.topMargin = (int) (densitys * 5.67);
				contentLayout.setLayoutParams(contentParams);

				// 设置图片并适配
				imageWidth = adWidth - (int) (densitys * 25.3);
				imageHeight = adHeight - (int) (densitys * 50);
				LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(
						imageWidth, imageHeight);
				adParams.gravity = Gravity.LEFT;
				adParams.setMargins((int) (densitys * 12.67),
						(int) (densitys * 20), 0, (int) (densitys * 6));

				// adView itself becomes the image area of the two-line style, holding bgImage.
				adView.setLayoutParams(adParams);

				contentLayout.addView(adView);

				bottomRow = new RelativeLayout(adView.getMyContext());
				LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				bottomRow.setLayoutParams(bottomParams);

				bottomTitleView = new TextView(adView.getMyContext());
				bottomTitleView.setSingleLine();
				bottomTitleView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
				bottomTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (densitys * 12));
				bottomTitleView.setTextColor(Color.parseColor("#222222"));
				RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
						adWidth * 1 / 2, LayoutParams.WRAP_CONTENT);
				titleParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
				titleParams.leftMargin = (int) (densitys * 12.67);
				bottomTitleView.setLayoutParams(titleParams);

				bottomRow.addView(bottomTitleView);

				// 添加cpC文字
				ImageView bottomCpImage = new ImageView(adView.getMyContext());
				RelativeLayout.LayoutParams cpTextParams = new RelativeLayout.LayoutParams(
						(int) (densitys * 31.67), (int) (densitys * 18));
				cpTextParams.addRule(RelativeLayout.CENTER_VERTICAL);
				cpTextParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				cpTextParams.setMargins(0, 0, (int) (densitys * 12.67), 0);
				bottomCpImage.setImageResource(R.drawable.fenvezo_union_cp_ad_txt);
				bottomCpImage.setLayoutParams(cpTextParams);
				bottomRow.addView(bottomCpImage);
				contentLayout.addView(bottomRow);

				// 关闭按钮
				cpCloseImage = new ImageView(adView.getMyContext());

				cpCloseImage.setImageResource(R.drawable.fenvezo_union_cp_close_banner);
				LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(
						(int) (densitys * 30), (int) (densitys * 30));
				closeParams.gravity = Gravity.TOP;
				// The negative margin pulls the close button back over the content's top-right
				// corner.
				closeParams.leftMargin = (int) (-densitys * 30);
				cpCloseImage.setLayoutParams(closeParams);
				cpCloseImage.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						closeYouhuaBanner();
					}
				});

				bannerLayout.addView(contentLayout);
				bannerLayout.addView(cpCloseImage);

				contentLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						clickYouhuaBanner(v);
					}
				});

				bottomRow.setVisibility(View.INVISIBLE);
				cpCloseImage.setVisibility(View.INVISIBLE);
			}

			// Both styles are stacked in one root; switchThread2 later shows one and hides the
			// other.
			rootLayout.addView(bannerLayout);
			rootLayout.addView(topLayout);
			
			bannerLayout.setVisibility(View.INVISIBLE);

			// The root takes the two-line banner's height; the icon layout is aligned to the
			// root's bottom.
			ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams(
					screenWidth, bannerLayout.getLayoutParams().height);
			rootLayout.setLayoutParams(rootParams);
		}
		return rootLayout;
		
	}

	/**
	 * Recycles a bitmap not yet shown and empties the views; posted runnables are not removed
	 * here.
	 */
	public void onDestroy() {
		Log.d("banner view ondestroy");

		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}

		if (adView != null) {
			adView.removeAllViews();
		}
		if (bannerLayout != null) {
			bannerLayout.removeAllViews();
		}
		if (topLayout != null) {
			topLayout.removeAllViews();
		}

	}

	/**
	 * Main-thread handler for queueChecker only; the display loop uses adView.mHandler.
	 */
	public Handler mHandler = new Handler(Looper.getMainLooper());
	/**
	 * Checks every 5 seconds and stops OutReqResTask once both its cache and the write queue are
	 * empty.
	 */
	Runnable queueChecker = new Runnable() {
		@Override
		public void run() {
			try {
				if (OutReqResTask.getInstance(adView.getContext())
						.isCacheListNull()
						&& WriteQueue.getQueue().isCacheListNull()) {

					OutReqResTask.getInstance(adView.getContext()).interrupt();
					Log.w("FenveZo write runable has removed now!!");

				} else {
					// 继续循环检测或者延迟
					mHandler.removeCallbacks(this);
					mHandler.postDelayed(this, 5000);
				}
			} catch (Exception e) {
				Log.e(e);
			}
		}
	};

	/**
	 * Each array holds one object with id, impression list and click object for an ad.
	 */
	JSONArray pendingClicks = new JSONArray();
	JSONArray impressionArray = new JSONArray();

	/**
	 * Worker task that fetches one ad; it ends by leaving a bitmap for switchThread2 or by
	 * recording a failure.
	 */
	Runnable requestTask = new Runnable() {
		@Override
		public void run() {

			// Only one request runs at a time; an overlapping call returns at once without
			// touching loading.
			boolean requestLock = requesting.getAndSet(true);
			if (requestLock) {
				return;
			}

			JSONObject jobject = null;
			String output = "";
			try {
				jobject = AdManager.createAdReqQuery(adView.getContext(),
						4, appId, slotId,
						api);
				Log.d("NativeBannerRq: " + jobject);
				output = AdUtil.okhttpPost(adView.getContext(),
						AdConfig.getAdSearchServer(), jobject);
				// Tabs and line breaks become spaces before the response is logged and parsed.
				output = output.replaceAll("[\\t\\n\\r]", " ");

			} catch (Exception e) {
				Log.e(e);
				// A network error leaves an empty string, which fails to parse below and so counts
				// as a failed request.
				output = "";
			}

			try {
				// Logging runs only when AdView.logSwitch is on; an empty response is logged as an
				// empty object.
				if (AdView.logSwitch) {
					// 写入队列
					if (!AdUtil.checkStringAvaliable(output)) {
						WriteQueue
								.getQueue()
								.put(new JSONObject()
										.put("time",
												AdConfig.mFormat.format(System
														.currentTimeMillis()))
										.put("type", "原生banner广告")
										.put("request json", jobject)
										.put("response json", new JSONObject())
										.toString());

					} else {
						WriteQueue
								.getQueue()
								.put(new JSONObject()
										.put("time",
												AdConfig.mFormat.format(System
														.currentTimeMillis()))
										.put("type", "原生banner广告")
										.put("request json", jobject)
										.put("response json",
												new JSONObject(output))
										.toString());
					}

					// Starts the writer task if it is idle, and queueChecker to stop it once
					// everything is written.
					if (!OutReqResTask.isActive() && adView != null) {
						AdView.MTHREADPOOL.execute(OutReqResTask
								.getInstance(adView.getContext()));
						mHandler.postDelayed(queueChecker, 5000);
					}
				}
			} catch (Exception e) {
				Log.e(e);
			}

			try {
				JSONObject json = new JSONObject(output);
				JSONObject nativeMaterial = null;
				JSONObject arrayJson = null;
				Log.d("NativeBanner response>>>:"+json);
				boolean success = json.optBoolean("success");
				
				if (success) {
					
					JSONArray ads = json.getJSONArray("ads");
					int adSource = json.optInt("ad_source");
					JSONArray adsArray = AdsResponseHelper.getYYBResJson(adView.getMyContext(),ads,
							adSource, true);
					if (adsArray.length() > 0) {
						
						if (adsArray != null && adsArray.length() > 0) {
							
							for (int index = 0; index < adsArray.length(); index++) {
								
								arrayJson = (JSONObject) adsArray.get(index);
								int type = arrayJson.optInt("type");
								// Any entry of another type aborts the request; requesting is
								// cleared here because this return skips the final reset.
								if (type != 4) {
									adView.getListener().onAdFailed("returned ad is not NativeBanner type!");
									errorCount += 1;
									loading = false;
									requesting.set(false);
									return;
								}
								// Keeps the earlier response time so clicks on the ad still on
								// screen can measure against it.
								previousResponseTime = lastResponseTime;
								lastResponseTime = System.currentTimeMillis();

								// Works on a copy, so the puts below do not change the entries in
								// adsArray.
								nativeMaterial = new JSONObject(arrayJson.toString()).getJSONObject("native_material");
								interactionType = nativeMaterial.optInt("interaction_type");
								appDetailName=arrayJson.optString("app_detail_name","");
								appDetailVersion=arrayJson.optString("app_detail_version","");
								appDetailDev=arrayJson.optString("app_detail_dev","");
								privacyFile=arrayJson.optString("privacy_file","");
								appIconUrl=arrayJson.optString("app_icon_url","");
								appPermission=arrayJson.optString("app_permission","");
								nativeMaterial.put("ad_source", json.optInt("ad_source"));
								AdsResponseHelper helper=new AdsResponseHelper();
								helper.setImpressionAndClickFromNativeMaterial(nativeMaterial);
								
								// Each pass overwrites these fields, so when several entries come
								// back the last one's data remains.
								impressionArray=new JSONArray();
								impressionArray.put(
										new JSONObject().
										put("id",
												nativeMaterial.optString("id", "" + index)).
												put("impression",
														helper.getImpressionJsonArray())
														.put("click", helper.getClickJSONObject()));

								Log.d("impressionAndClickArray =" + impressionArray.toString());

								String picUrl = nativeMaterial.isNull("image_url") ? ""
										: nativeMaterial
												.optString("image_url");

								// The image is downloaded on this worker thread; switchThread2
								// picks it up on its next run.
								bitmap = AdUtil.getHttpBitmap(picUrl);
								title = nativeMaterial.isNull("title") ? "" : nativeMaterial
										.optString("title");
								description = nativeMaterial.isNull("description") ? ""
										: nativeMaterial.optString("description");
								
								// A failed image download restores the on-screen ad's tracking
								// data and clears loading without counting a failure, so
								// switchThread2 soon requests again.
								if (bitmap == null) {
									impressionArray = pendingClicks;
									loading = false;
								}
							} // end for
							
							// onAdReady fires once, after the first response that passed the
							// checks, even if its image failed to download.
							if (firstReady) {
								adView.getListener().onAdReady();
								firstReady = false;
							}

						} 

					} else {
						String errorCode=json.optString("error_code");
						adView.getListener().onAdFailed(
								"no ad returned,error_code:  " + errorCode);
						errorCount += 1;
						loading = false;
					}
				} else {
					String errorCode=json.optString("error_code");
					adView.getListener().onAdFailed(
							"request ad failed,error_code:  " + errorCode);
					errorCount += 1;
					loading = false;
				}

			} catch (Exception e) {
				// Covers parse errors, including the empty output left by a network failure.
				if (adView != null) {
					adView.getListener().onAdFailed("no ad returned!!");
					errorCount += 1;
					loading = false;
				}
				Log.e(e);
			}
			requesting.set(false);
		}
	};

	/**
	 * attach View and report third party impression monitor.
	 * 
	 * @param attachedView
	 *            the attached View.
	 */
	private void attachView(View attachedView) {
		// The attached view's size goes into click reports; the touch listener returns false so
		// the click listeners still fire.
		if (attachedView != null) {
			bannerView = attachedView;

			attachedView.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN: // 按下
						downX = event.getX(); // 获取点击的x坐标
						downY = event.getY(); // 获取点击的y坐标
						downTime = System.currentTimeMillis();
						break;
					case MotionEvent.ACTION_UP: // 松开
						upX = event.getX(); // 获取点击的x坐标
						upY = event.getY(); // 获取点击的y坐标
						upTime = System.currentTimeMillis();
						break;
					default:
						break;
					}

					return false;
				}
			});

		}

		// Each impression tracker is sent once by GET after URL substitution, then the list is
		// emptied so attaching the same ad again sends nothing.
		try { // 播放图片监播
			
			JSONArray totalImpression=new JSONArray();
			for (int i = 0; i < 1; i++) { 
				JSONObject impressionObject = impressionArray
						.getJSONObject(i);
				try {
					// 获取impression
					JSONArray iJsonArray = impressionObject.getJSONArray("impression");
					for (int trackerIndex = 0; trackerIndex < iJsonArray.length(); trackerIndex++) {
						String tracker = iJsonArray.get(trackerIndex).toString();
						tracker = AdUtil.urlHongReplace(adView.getMyContext(), tracker);
						AdUtil.okhttpGet(adView.getMyContext(), tracker,
								false);

					}
					// 去除impression
					impressionObject.put("impression", new JSONArray("[]"));
				} catch (JSONException e) {
					Log.e(e);
				}
				totalImpression.put(impressionObject);
			}
			impressionArray=totalImpression;
		} catch (Exception e) {
			Log.e(e);
		}

		return;
	}

	/**
	 * 检测移动设备是否处于工作状态,才考虑去更新Banner
	 */
	private boolean isScreenActive() {
		// isInteractive exists from API 20; older devices use isScreenOn.
		PowerManager pm = (PowerManager) adView.getMyContext().getApplicationContext().getSystemService(Context.POWER_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
			if (pm.isInteractive()) {
				return true;
			}
		} else {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
				if (pm.isScreenOn()) {
					return true;
				}
			}
		}
		// Marks the screen as inactive so switchThread2 resets its backoff once the screen is
		// active again.
		delayReset = false;
		return false;
	}

	/**
	 * Fills the dialog with the app details from the last response and passes it the click data
	 * and the ad listener.
	 */
	private void showDownloadDialog(JSONObject clickJson, ADClickObj adClickObj) {

			if (downloadDialog == null) {
				downloadDialog = new DownloadConfirmDialog(context);
			}
			downloadDialog.setContent(appDetailName, appDetailVersion,
					appDetailDev, privacyFile, appIconUrl, appPermission)
					.setClickObj(clickJson, adClickObj).setListener(adView.getListener())
					.show();
	}

}
