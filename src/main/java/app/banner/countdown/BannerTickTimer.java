/*
 * Counts down to the next banner refresh, mirroring the remaining whole seconds into the shared
 * CountDownManager and forcing a refresh when time runs out.
 */
package app.banner.countdown;

import android.os.CountDownTimer;

import com.common.text.format.TimeFormat;
import com.reader.sdk.util.log.Logger2;

public class BannerTickTimer extends CountDownTimer {

    public final CountDownStarter starter;

    public BannerTickTimer(CountDownStarter starter, long millisInFuture,
                           long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.starter = starter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Treat the last partial second as finished
        if (millisUntilFinished < 1000) {
            millisUntilFinished = 0;
        }
        // Whole seconds, rounded down: 4600 ms stores 4, and 850 ms becomes 0 and ends the
        // countdown here.
        starter.manager.leftSeconds.set(millisUntilFinished / 1000);
        if (millisUntilFinished == 0) {
            // The zero tick ends the countdown: cancelled, so onFinish doesn't refresh a second time.
            cancel();
            BannerManager.getInstance().refresh(true);
            Logger2.log("bannerCountDown", "count down end, update ad ——>");
        }
        Logger2.log("bannerCountDown", TimeFormat.newBuilder("count downStart，left：").append(starter.manager.leftSeconds.get()).toString());
    }

    @Override
    public void onFinish() {
        // Also forces a refresh when the timer finishes without a tick having reached zero, and
        // clears leftSeconds so the next startCountDown is not ignored.
        starter.manager.leftSeconds.set(0);
        BannerManager.getInstance().refresh(true);
    }
}
