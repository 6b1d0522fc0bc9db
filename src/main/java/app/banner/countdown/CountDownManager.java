/*
 * Owns the single banner countdown: the running timer, the seconds left and whether it was paused.
 * startCountDown hands the start to CountDownStarter through NovelStatistics.post. resumeCountDown
 * restarts a paused countdown from the stored seconds.
 */
package app.banner.countdown;

import android.os.CountDownTimer;

import java.util.concurrent.atomic.AtomicLong;

import com.common.text.format.TimeFormat;
import com.reader.sdk.novel.thread.exec.NovelStatistics;
import com.reader.sdk.util.log.Logger2;

public class CountDownManager {
    public static CountDownManager instance;
    /**
     * Written by the timers on each tick; a non-zero value means a countdown is running or paused,
     * and new starts are ignored until it returns to zero.
     */
    public AtomicLong leftSeconds = new AtomicLong(0);
    public CountDownTimer timer;
    public boolean paused;

    public static CountDownManager getInstance() {
        if (instance == null) {
            synchronized (CountDownManager.class) {
                if (instance == null) {
                    instance = new CountDownManager();
                }
            }
        }
        return instance;
    }

    public synchronized void startCountDown(long seconds) {
        NovelStatistics.post(new CountDownStarter(this, seconds));
    }

    public synchronized boolean resumeCountDown() {
        if (paused && leftSeconds != null && leftSeconds.get() != 0) {
            paused = false;
            long secondsLeft = leftSeconds.get();
            if (timer != null) {
                timer.cancel();
            }
            // A fresh timer with 1-second ticks, so 7 stored seconds give a 7000 ms countdown. The
            // method returns true only when a resume happened.
            timer = new ResumeCountDownTimer(this, secondsLeft * 1000, 1000)
                    .start();
            Logger2.log("bannerCountDown", TimeFormat.newBuilder("resume count down = ").append(leftSeconds.get()).toString());
            return true;
        }
        return false;
    }
}
