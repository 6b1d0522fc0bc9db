package com.ixvirex.mjpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.ui.activity.MainActivity;
import com.ixvirex.mjpet.ui.activity.SplashActivity;
import com.rlxs.android.reader.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

/** The start: the privacy prompt of a first start, then the main screen and its book store tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartTest {

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    /** The local shelf and prefs outlive a test in one sandbox: each test starts as a first start. */
    @Before
    public void firstStart() {
        // Clears the token, user id and local shelf and records, so the privacy prompt shows
        // again.
        UserSteps.guestWithNoBooks();
    }

    @Test
    public void aFirstStartShowsThePrivacyPrompt() {
        Activity splash = AppHost.launch();
        assertTrue(splash instanceof SplashActivity);
        assertTrue(AppHost.texts(splash).containsAll(Arrays.asList("欢迎使用", "不同意", "同意并继续")));
    }

    @Test
    public void decliningClosesTheAppAndAsksAgainNextTime() {
        Activity splash = AppHost.launch();
        AppHost.tap(splash, "不同意");
        assertTrue(splash.isFinishing());
        // Declining starts no other screen; the app just closes.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Declining stores nothing, so the next launch prompts again.
        assertTrue(AppHost.texts(AppHost.launch()).contains("同意并继续"));
    }

    @Test
    public void agreeingOpensTheMainScreenWithItsTabs() {
        AppHost.tap(AppHost.launch(), "同意并继续");
        Activity main = AppHost.followStarted();
        assertTrue(main instanceof MainActivity);
        // Exact list in order: any added, dropped or moved text on the main screen fails this.
        assertEquals(Arrays.asList("推荐", "男生", "女生", "推荐频道", "小说", "书城", "福利", "我的"), AppHost.texts(main));
    }

    @Test
    public void theBookStoreTabShowsTheServersBooks() {
        AppHost.tap(AppHost.launch(), "同意并继续");
        Activity main = AppHost.followStarted();
        AppHost.tap(main, "书城");
        // Wait for a store block before reading texts; the tab loads from the server
        // asynchronously.
        AppHost.awaitText(main, "限时免费");
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("我的书架", "锦绣春深", "女生", "男生")));
        RecyclerView channel = main.findViewById(R.id.firstRecyclerView);
        // Scroll one screen height so the lower channel blocks bind and their books show.
        channel.scrollBy(0, channel.getHeight());
        AppHost.awaitText(main, "云海星槎");
    }
}
