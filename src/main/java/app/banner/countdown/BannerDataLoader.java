/*
 * Hands out banner ads from the inherited adList queue, taking the head entry when one is cached
 * and starting a network request for the slot when the queue is null or empty.
 */
package app.banner.countdown;

import com.reader.sdk.app.request.BannerAdRequest;
import com.reader.sdk.app.request.base.BaseRequest;
import com.reader.sdk.app.ui.banner.AdRequestCallback;
import com.reader.sdk.app.ui.banner.BannerLoadListener;
import com.reader.sdk.app.ui.banner.BaseAdLoader;

public class BannerDataLoader extends BaseAdLoader {

    public String slotId = "";

    public void loadAd(final BannerLoadListener callback) {
        BaseRequest request = new BannerAdRequest(slotId);
        request.listener = new AdRequestCallback(this, callback, false);

        request.execute();
    }

    public void fetchAd(final BannerLoadListener callback) {
        try {
            boolean hasCachedAd = true;

            if (adList == null ||
                    adList.size() == 0) {
                hasCachedAd = false;
                loadAd(callback);
            }

            if (!hasCachedAd) { //加载并得到广告
                return;
            }

            if (adList != null && adList.size() > 0) {
                // A non-null head is removed and passed to onLoadSuccess; with a null callback
                // nothing is removed.
                if (adList.get(0) != null && callback != null) {
                    callback.onLoadSuccess(adList.remove(0));
                } else if (adList.get(0) == null) { //不存在，再一次加载
                    // Null heads are dropped one per recursive call, so a queue of [null, null,
                    // ad] delivers the ad on the third call, and a queue holding only nulls ends
                    // in loadAd.
                    adList.remove(0);
                    fetchAd(callback);
                }
            } else {
                if (callback != null) {
                    callback.onLoadFailed();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
