/*
 * Continues a paused banner countdown, storing whole seconds left on each tick and forcing a
 * refresh when it finishes.
 */
package app.banner.countdown;

import android.os.CountDownTimer;

import com.reader.sdk.util.log.Logger2;

public class ResumeCountDownTimer extends CountDownTimer {

    public final CountDownManager manager;

    public ResumeCountDownTimer(CountDownManager manager, long millisInFuture,
                                long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.manager = manager;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds down without BannerTickTimer's under-a-second rule, so 800 ms stores 0 and the
        // refresh waits for onFinish.
        manager.leftSeconds.set(millisUntilFinished / 1000);
        Logger2.log("bannerCountDown", "resume count down，left：" + manager.leftSeconds.get());
    }

    @Override
    public void onFinish() {
        manager.leftSeconds.set(0);
        BannerManager.getInstance().refresh(true);
    }
}
