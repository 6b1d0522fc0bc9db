/*
 * Pauses and resumes the banner countdown with the host lifecycle while a banner view is attached.
 */
package app.banner.countdown;

import android.content.Context;

import com.common.text.format.TimeFormat;
import com.reader.sdk.host.lifecycle.SimpleLifecycleListener;
import com.reader.sdk.util.log.Logger2;

public class BannerPauseHandler extends SimpleLifecycleListener {

    public BannerPauseHandler(BannerManager manager) {
    }

    @Override
    public void onPause(Context context) {
        CountDownManager manager = CountDownManager.getInstance();
        // Cancelling keeps leftSeconds as last ticked, so resume restarts from that value; with no
        // timer yet, nothing is paused.
        if (manager.timer != null) {
            manager.timer.cancel();
            manager.paused = true;
            Logger2.log("bannerCountDown", TimeFormat.newBuilder("pause, leftTime =").append(manager.leftSeconds.get()).toString());
        }
    }

    @Override
    public void onResume(Context context) {
        // Acts only if onPause marked the countdown paused and seconds remain.
        CountDownManager.getInstance().resumeCountDown();
    }
}
