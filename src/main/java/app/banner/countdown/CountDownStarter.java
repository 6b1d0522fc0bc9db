/*
 * Starts one countdown of the given length, or refreshes the banner at once for zero seconds.
 */
package app.banner.countdown;

import com.common.text.format.TimeFormat;
import com.reader.sdk.util.log.Logger2;

public class CountDownStarter implements Runnable {

    public final CountDownManager manager;
    public final long seconds;

    public CountDownStarter(CountDownManager manager, long seconds) {
        this.manager = manager;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        if (seconds == 0) {
            BannerManager.getInstance().refresh(true);
        } else {
            // A countdown that still holds seconds, even a paused one, wins; this request is
            // dropped rather than restarting it.
            if (null != manager.leftSeconds && manager.leftSeconds.get() != 0) {
                Logger2.log("bannerCountDown", "count down ing，return ");
                return;
            }
            // Cancels the previous timer so only one timer ticks.
            if (manager.timer != null) {
                manager.timer.cancel();
            }
            Logger2.log("bannerCountDown", TimeFormat.newBuilder("<——count downStart ＝ ").append(seconds).toString());
            manager.timer = new BannerTickTimer(this, seconds * 1000, 1000)
                    .start();
        }
    }
}
