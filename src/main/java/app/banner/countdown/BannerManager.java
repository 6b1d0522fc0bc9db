/*
 * Keeps the banner state shared by the countdown classes: the loader, the current ad, its built
 * view and whether an install reminder was shown. refresh asks the loader for an ad through a
 * LoadCallback, which later applies it via AdApplyTask. That task calls bindAdView to turn the ad
 * into a view, then reads adShown to choose the next countdown delay. The remaining methods
 * convert ad fields into the download and statistics models the views need.
 */
package app.banner.countdown;

import android.text.TextUtils;
import android.view.View;

import com.common.text.format.TimeFormat;
import com.reader.sdk.app.ui.banner.AdDownloadInfo;
import com.reader.sdk.app.ui.banner.BaiduBannerAd;
import com.reader.sdk.app.ui.banner.BannerAd;
import com.reader.sdk.app.ui.banner.NativeBannerAd;
import com.reader.sdk.app.ui.banner.PicBannerAd;
import com.reader.sdk.app.ui.banner.PicTextBannerAd;
import com.reader.sdk.helper.AdHelper;
import com.reader.sdk.novel.download.model.DownloadModel;
import com.reader.sdk.novel.download.model.NovelAdDownloadViewManager;
import com.reader.sdk.novel.download.model.params.DownloadParams;
import com.reader.sdk.novel.install.cache.model.DownloadedAppInfo;
import app.core.reader.feature.card.stats.CardPage;
import app.core.reader.feature.card.stats.StatsReporter;
import com.reader.sdk.novel.view.banner.stat.AdStatInfo;
import com.reader.sdk.novel.view.banner.stat.BaiduBannerStatInfo;
import com.reader.sdk.novel.view.banner.stat.PicStatInfo;
import com.reader.sdk.novel.view.banner.stat.PicTextStatInfo;
import com.reader.sdk.novel.view.banner.stat.ReminderStatInfo;
import com.reader.sdk.novel.view.banner.stat.VideoAdStatInfo;
import com.reader.sdk.novel.view.banner.widget.BaseAdBannerView;
import com.reader.sdk.novel.view.banner.widget.BigImageBannerView;
import com.reader.sdk.novel.view.banner.widget.BigImageDownloadBannerView;
import com.reader.sdk.novel.view.banner.widget.DownloadReminderBannerView;
import com.reader.sdk.novel.view.banner.widget.PicBannerView;
import com.reader.sdk.novel.view.banner.widget.PicTextBannerView;
import com.reader.sdk.novel.view.banner.widget.SmallImageBannerView;
import com.reader.sdk.novel.view.banner.widget.SmallImageDownloadBannerView;
import com.reader.sdk.novel.view.banner.widget.VideoBannerView;
import com.reader.sdk.novel.view.banner.widget.VideoDownloadBannerView;
import com.reader.sdk.util.log.Logger2;

public class BannerManager {
    /**
     * Kept across refreshes so its cached ad queue is drawn from in order.
     */
    public BannerDataLoader loader = new BannerDataLoader();
    /**
     * The view built by bindAdView; AdApplyTask passes it to the host banner slot.
     */
    public View bannerView = null;
    public BannerAd currentAd;
    public String adType;
    /**
     * Static, so it is shared by all instances; while set, refresh(false) returns without loading,
     * and refresh(true) loads regardless.
     */
    public static boolean refreshing;
    /**
     * Set by bindAdView when an install reminder replaced the ad; AdApplyTask clears it before
     * binding and reads it afterwards to pick the retarget delay.
     */
    public boolean adShown;
    public static volatile BannerManager instance;

    /**
     * Double-checked lazy creation; the volatile field makes the constructed instance visible to
     * threads that skip the lock.
     */
    public static BannerManager getInstance() {
        if (instance == null) {
            synchronized (BannerManager.class) {
                if (instance == null) {
                    instance = new BannerManager();
                }
            }
        }
        return instance;
    }


    /**
     * The countdown classes call this with force true; LoadCallback then applies a delivered ad
     * or, on failure, schedules a 5-second retry.
     */
    public void refresh(boolean force) {
        Logger2.log("bannerCountDown", TimeFormat.newBuilder("update bannerview :").append(bannerView).toString());

        if (!force && refreshing) {
            return;
        }

        refreshing = true;
        LoadCallback callback = new LoadCallback(this);
        loader.fetchAd(callback);
    }

    /**
     * Builds bannerView for the ad's type and, for any non-null result, attaches a listener that
     * registers pause handling and starts or resumes the countdown when the view enters a window.
     * The guard checks the parameter but the switch reads currentAd, so callers pass currentAd, as
     * AdApplyTask does. A type whose ad has the wrong class leaves bannerView as it was.
     */
    public final void bindAdView(final BannerAd ad) {
        if (ad == null || TextUtils.isEmpty(ad.type)) {
            return;
        }
        switch (currentAd.type) {
            case "banner_pic_text": {
                if (currentAd instanceof PicTextBannerAd) {
                    // A pending downloaded app is shown as an install reminder unless disabled
                    if (currentAd.disableRetarget || AdHelper.getPendingInstallApp(false) == null) {
                        PicTextBannerAd picText = (PicTextBannerAd) currentAd;
                        PicTextBannerView view = new PicTextBannerView(false);
                        view.setImageUrl(picText.imageUrl, false);
                        view.setTitle(picText.title);
                        view.setStatInfo(new PicTextStatInfo(false, picText.posId));
                        bannerView = view;
                        break;
                    } else {
                        // The reminder replaces the ad: it shows the pending app with a download
                        // model built by toAdInfo, counts one more showing, and sets adShown so
                        // the next delay is the ad's retargetDuration.
                        DownloadedAppInfo pendingApp = AdHelper.getPendingInstallApp(false);
                        DownloadReminderBannerView view = new DownloadReminderBannerView(false);
                        view.setImageUrl(pendingApp.iconUrl, false);
                        view.setAppName(pendingApp.appName);
                        view.setTitle("应用下载已完成，记得点击安装哟");
                        view.setDownloadModel(toAdInfo(pendingApp));
                        view.setStatInfo(new ReminderStatInfo(false, pendingApp.adId));

                        bannerView = view;
                        AdHelper.updateShowCount(pendingApp.key, pendingApp.showCount + 1);
                        adShown = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            case "banner_pic": {
                if (currentAd instanceof PicBannerAd) {
                    // Same choice as for picture-with-text ads: the plain picture view unless a
                    // pending install app exists and retargeting is allowed.
                    if (currentAd.disableRetarget || AdHelper.getPendingInstallApp(false) == null) {
                        PicBannerAd picBanner = (PicBannerAd) currentAd;
                        PicBannerView view = new PicBannerView(false, picBanner.imageUrl,
                                new PicStatInfo(false, picBanner.posId));

                        bannerView = view;
                        break;
                    } else {
                        DownloadedAppInfo pendingApp = AdHelper.getPendingInstallApp(false);
                        DownloadReminderBannerView view = new DownloadReminderBannerView(false);
                        view.setImageUrl(pendingApp.iconUrl, false);
                        view.setAppName(pendingApp.appName);
                        view.setTitle("应用下载已完成，记得点击安装哟");
                        view.setDownloadModel(toAdInfo(pendingApp));
                        view.setStatInfo(new ReminderStatInfo(false, pendingApp.adId));

                        bannerView = view;
                        AdHelper.updateShowCount(pendingApp.key, pendingApp.showCount + 1);
                        adShown = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            case "banner_baidu": {
                if (currentAd instanceof BaiduBannerAd) {
                    BaiduBannerAd baiduAd = (BaiduBannerAd) currentAd;
                    // Baidu ads reuse the picture view and differ only in their statistics object.
                    PicBannerView view = new PicBannerView(false, baiduAd.imageUrl,
                            new BaiduBannerStatInfo(false, baiduAd.posId));

                    bannerView = view;
                    break;
                } else {
                    break;
                }
            }
            case "afd": {
                if (currentAd instanceof NativeBannerAd) {
                    NativeBannerAd nativeAd = (NativeBannerAd) currentAd;
                    // Without a style there is no layout to pick, so bannerView is cleared.
                    if (TextUtils.isEmpty(nativeAd.style)) {
                        bannerView = null;
                        break;
                    }
                    NovelAdDownloadViewManager adDownloadViewManager = null;
                    // Only ads carrying download info get a download view manager; it is passed to
                    // the three download layouts.
                    if (nativeAd.downloadInfo != null) {
                        adDownloadViewManager = new NovelAdDownloadViewManager(nativeAd.downloadInfo.packageName, nativeAd.adId);
                    }

                    BaseAdBannerView view = null;
                    // An unknown style, a download style whose package cannot be downloaded, or a
                    // video style without video data leaves view null, so bannerView becomes null
                    // below. For the download styles, that case calls
                    // StatsReporter.reportCardClick with the ad id and style instead.
                    switch (nativeAd.style) {
                        case "ad_small_image":
                            view = new SmallImageBannerView(false);
                            view.setImageUrl(nativeAd.imageUrl, false);
                            view.setAppName(nativeAd.appName);
                            view.setTitle(nativeAd.title);
                            view.setDownloadModel(null);
                            // Each layout gets a scene tag in its statistics: small,
                            // smallDownload, large and largeDownload for images, largeVideo and
                            // largeVideoDownload for video.
                            view.setStatInfo(buildAdInfo(nativeAd, "small"));
                            break;
                        case "ad_small_image_download":
                            if (isDownloadable(nativeAd)) {
                                SmallImageDownloadBannerView smallDownloadView = new SmallImageDownloadBannerView(false);
                                view = smallDownloadView;
                                smallDownloadView.setImageUrl(nativeAd.imageUrl, false);
                                smallDownloadView.setAppName(nativeAd.appName);
                                smallDownloadView.setTitle(nativeAd.title);
                                smallDownloadView.setDownloadModel(toDownloadInfo(nativeAd));
                                smallDownloadView.setStatInfo(buildAdInfo(nativeAd, "smallDownload"));
                                smallDownloadView.setNovelAdDownloadViewManager(adDownloadViewManager);
                            } else {
                                StatsReporter.reportCardClick(nativeAd.adId, nativeAd.style);
                            }
                            break;
                        case "ad_video_download":
                            if (isDownloadable(nativeAd) && nativeAd.video != null) {
                                VideoDownloadBannerView v = new VideoDownloadBannerView(false);
                                view = v;
                                // Video layouts show the video's cover image, not the ad image.
                                v.setImageUrl(nativeAd.video.coverUrl, false);
                                v.setAppName(nativeAd.appName);
                                v.setTitle(nativeAd.title);
                                v.setDownloadModel(toDownloadInfo(nativeAd));
                                v.setStatInfo(copyWithScene(nativeAd, "largeVideoDownload"));
                                v.setNovelAdDownloadViewManager(adDownloadViewManager);
                            } else {
                                StatsReporter.reportCardClick(nativeAd.adId, nativeAd.style);
                            }
                            break;
                        case "ad_video_check":
                            if (nativeAd.video != null) {
                                VideoBannerView v = new VideoBannerView(false);
                                v.setImageUrl(nativeAd.video.coverUrl, false);
                                v.setAppName(nativeAd.appName);
                                v.setTitle(nativeAd.title);
                                v.setDownloadModel(null);
                                v.setStatInfo(copyWithScene(nativeAd, "largeVideo"));
                                view = v;
                            }
                            break;
                        case "ad_big_image":
                            BigImageBannerView v = new BigImageBannerView(false);
                            v.setImageUrl(nativeAd.imageUrl, false);
                            v.setAppName(nativeAd.appName);
                            v.setTitle(nativeAd.title);
                            v.setDownloadModel(null);
                            v.setStatInfo(buildAdInfo(nativeAd, "large"));
                            view = v;
                            break;
                        case "ad_big_image_download":
                            if (isDownloadable(nativeAd)) {
                                BigImageDownloadBannerView bigDownloadView = new BigImageDownloadBannerView(false);
                                view = bigDownloadView;
                                bigDownloadView.setImageUrl(nativeAd.imageUrl, false);
                                bigDownloadView.setAppName(nativeAd.appName);
                                bigDownloadView.setTitle(nativeAd.title);
                                bigDownloadView.setDownloadModel(toDownloadInfo(nativeAd));
                                bigDownloadView.setStatInfo(buildAdInfo(nativeAd, "largeDownload"));
                                bigDownloadView.setNovelAdDownloadViewManager(adDownloadViewManager);
                            } else {
                                StatsReporter.reportCardClick(nativeAd.adId, nativeAd.style);
                            }
                            break;
                    }
                    bannerView = view;
                }
                break;
            }
            default: {
                bannerView = null;
                break;
            }
        }
        // A new BannerPauseHandler is created for each bound view. Registration happens only on
        // attach, so a view that never enters a window never starts or resumes the countdown.
        if (bannerView != null) {
            BannerPauseHandler pauseHandler = new BannerPauseHandler(this);
            bannerView.addOnAttachStateChangeListener(new AttachStateListener(this, pauseHandler));
        }

    }

    /**
     * No download info means nothing to install, so the ad counts as downloadable; otherwise
     * NovelAdDownloadViewManager decides by package name.
     */
    public final boolean isDownloadable(NativeBannerAd ad) {
        AdDownloadInfo downloadInfo = ad.downloadInfo;
        if (downloadInfo == null) {
            return true;
        }
        return NovelAdDownloadViewManager.canDownload(downloadInfo.packageName);
    }

    /**
     * Builds the download model for an install reminder from a stored pending app, tagged with the
     * RETARGET page label as its source; null input gives null.
     */
    public final DownloadModel toAdInfo(DownloadedAppInfo downloadInfo) {
        if (downloadInfo == null) {
            return null;
        }
        DownloadParams params = new DownloadParams();
        params.appName = downloadInfo.appName;
        params.iconUrl = downloadInfo.iconUrl;
        params.appVersion = downloadInfo.appVersion;
        // An empty real URL falls back to the plain download URL, so realDownloadUrl is set
        // whenever downloadUrl is.
        params.realDownloadUrl = TextUtils.isEmpty(downloadInfo.realDownloadUrl) ? downloadInfo.downloadUrl : downloadInfo.realDownloadUrl;
        params.downloadUrl = downloadInfo.downloadUrl;
        params.adId = downloadInfo.adId;
        params.extraInfo = downloadInfo.extraInfo;
        params.source = CardPage.RETARGET.label;
        return new DownloadModel(params);
    }

    /**
     * Packs the ad's request, tag, tracking and extra fields with a scene tag into the statistics
     * object for image layouts; a null ad gives null.
     */
    public final AdStatInfo buildAdInfo(NativeBannerAd ad, String scene) {
        if (ad == null) {
            return null;
        }
        return new AdStatInfo(false, scene, ad.requestId,
                ad.tagId, ad.adId, ad.appName, ad.iconUrl, ad.clickTrackUrl, ad.showTrackUrl, ad.logExtra, ad.extra);
    }

    /**
     * Builds the download model for a native ad's own app; a null ad or missing download info
     * gives null.
     */
    public final DownloadModel toDownloadInfo(NativeBannerAd ad) {
        if (ad == null || ad.downloadInfo == null) {
            return null;
        }
        DownloadParams params = new DownloadParams();
        params.appName = ad.appName;
        params.iconUrl = ad.iconUrl;
        AdDownloadInfo info = ad.downloadInfo;
        params.appVersion = info.appVersion;
        // Both URL fields get the same download URL, unlike toAdInfo, which can set a separate
        // real URL.
        params.downloadUrl = params.realDownloadUrl = info.downloadUrl;
        params.adId = ad.adId;
        return new DownloadModel(params);
    }

    /**
     * Like buildAdInfo but for video layouts, adding the video's data when present; the
     * constructor's first argument is true here and false in buildAdInfo.
     */
    public final VideoAdStatInfo copyWithScene(NativeBannerAd ad, String scene) {
        if (ad == null) {
            return null;
        }
        VideoAdStatInfo statInfo = new VideoAdStatInfo(true, scene,
                ad.requestId, ad.tagId, ad.adId, ad.appName, ad.iconUrl, ad.clickTrackUrl, ad.showTrackUrl, ad.logExtra, ad.extra);
        if (ad.video != null) {
            statInfo.videoData = ad.video.videoData;
        }
        return statInfo;
    }
}
