package com.ixvirex.mjpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.young.reader.YoungListActivity;
import com.ixvirex.mjpet.young.reader.YoungReadActivity;
import com.ixvirex.mjpet.young.reader.YoungSetPwdActivity;
import com.rlxs.android.reader.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.TimeZone;
import java.util.TimerTask;

/**
 * Young (teen) mode's reading: its book list and reader, and its night and usage locks, which only
 * the password lifts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class YoungModeTest {

    private TimeZone zone;

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Before
    public void signedOutAndUnlocked() {
        UserSteps.signedOut();
        // The lock is kept in prefs across tests. Resetting it keeps a lock left by an earlier
        // test from opening the lock screen at once.
        PrefsUtils.getInstance().putInt("YOUNG_LOCK", 0);
        // at() changes the JVM-wide default zone, so the default is saved here and restored after
        // each test.
        zone = TimeZone.getDefault();
    }

    @After
    public void clock() {
        TimeZone.setDefault(zone);
    }

    /** The list locks by the device's clock: sets the time zone in which it now shows this hour. */
    private static void at(int hour) {
        int utc = ZonedDateTime.now(ZoneOffset.UTC).getHour();
        // The offset is kept within -12..+11 hours. At 20:00 UTC, asking for 23 gives floorMod(15,
        // 24) - 12 = 3, so UTC+3. At 02:00 UTC, asking for 12 gives floorMod(22, 24) - 12 = 10, so
        // UTC+10.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(Math.floorMod(hour - utc + 12, 24) - 12)));
    }

    /** Settings → 青少年模式 → 开启, the password 1357 set twice; gives the young-mode list. */
    private static Activity youngList() {
        Activity main = UserSteps.openMain();
        AppHost.tap(main, "我的");
        AppHost.awaitLoaded(main);
        Activity intro = AppHost.open(AppHost.open(main, R.id.setting_layout), "青少年模式");
        Activity setPassword = AppHost.open(intro, "开启青少年模式");
        Activity list = UserSteps.setYoungPassword(intro, setPassword, "1357");
        assertTrue(list instanceof YoungListActivity);
        return list;
    }

    /**
     * The list's own clock, a java.util.Timer, ticks once a minute: it ticks that many times. Gives
     * the screen the list started meanwhile, or null.
     */
    private static Intent minutesPass(Activity list, int minutes) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Screens started before the ticks (the start's permission request) are not their doing.
        while (app.getNextStartedActivity() != null) {
            continue;
        }
        // The private field is read by name, so renaming it in the list breaks this. Each tick
        // runs here, not on the Timer's thread, and the main looper is idled so the work it posts
        // runs too.
        TimerTask tick = ReflectionHelpers.getField(list, "timerTask");
        for (int i = 0; i < minutes; i++) {
            tick.run();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Peeked, not taken, so AppHost.followStarted can still open that screen afterwards.
        return app.peekNextStartedActivity();
    }

    private static int lock() {
        // -1 tells an unset lock apart from 0, unlocked.
        return PrefsUtils.getInstance().getInt("YOUNG_LOCK", -1);
    }

    @Test
    public void theListShowsTheTeenBooksAndATapReadsOne() {
        at(12);
        Activity list = youngList();
        assertTrue(AppHost.texts(list).toString(),
                AppHost.texts(list).containsAll(Arrays.asList("小狐狸的灯笼", "米粒儿", "9.1分", "没有更多了")));
        AppHost.tap(list, "小狐狸的灯笼");
        Activity reader = AppHost.followStarted();
        assertTrue(reader instanceof YoungReadActivity);
        String page = AppHost.drawnText(reader.findViewById(R.id.read_pv_page));
        assertTrue(page, page.startsWith("第一章 怕黑的小狐狸森林的东边住着一只小狐狸"));
    }

    @Test
    public void atNightTheListLocksUntilThePasswordAndStaysOpenAfterIt() {
        at(23);
        Activity list = youngList();
        Activity lock = AppHost.followStarted();
        assertEquals(3, lock.getIntent().getIntExtra("openType", 0));
        assertTrue(AppHost.texts(lock).contains("夜间休息时段，输入密码后可继续使用"));
        assertEquals(1, lock());
        lock.onBackPressed();
        // Back does not close the lock screen.
        assertFalse(lock.isFinishing());

        UserSteps.enterPassword(lock, "1357");
        AppHost.tap(lock, "确定");
        AppHost.finishTo(lock, list);
        assertEquals(0, lock());
        // Unlocked once, the night no longer locks it.
        assertNull(minutesPass(list, 1));
    }

    @Test
    public void afterAnHourOfUseTheListLocksAndThePasswordStartsANewHour() {
        at(12);
        Activity list = youngList();
        // 60 ticks pass with no lock; the lock comes on the 61st.
        assertNull(minutesPass(list, 60));
        assertEquals(YoungSetPwdActivity.class.getName(), minutesPass(list, 1).getComponent().getClassName());
        Activity lock = AppHost.followStarted();
        assertEquals(4, lock.getIntent().getIntExtra("openType", 0));
        assertTrue(AppHost.texts(lock).contains("已连续使用60分钟，输入密码后可继续使用"));
        assertEquals(2, lock());
        // The lock is kept: a list made again (as the system restores it) opens it at once.
        Activity restored = Robolectric.buildActivity(YoungListActivity.class).setup().get();
        assertEquals(4, shadowOf(restored).getNextStartedActivityForResult().intent.getIntExtra("openType", 0));

        UserSteps.enterPassword(lock, "1357");
        AppHost.tap(lock, "确定");
        AppHost.finishTo(lock, list);
        assertEquals(0, lock());
        assertNull(minutesPass(list, 61));
    }
}
