package com.ixvirex.mjpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixvirex.mjpet.dialog.MessageDialog;
import com.ixvirex.mjpet.ui.activity.BaiduNovelFragment;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.rlxs.android.reader.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import replacementserver.ReplacementServer;

/** The main screen: its tabs and their pages, the exit dialog, and the checks it runs at start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MainShellTest {

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Before
    public void signedOut() {
        UserSteps.signedOut();
    }

    private static Dialog pressBack(Activity main) {
        // Only the key-down event is sent, and it is enough to bring up the exit dialog.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog also returns dismissed dialogs, so the test checks that this one is
        // showing.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void eachTabShowsItsPageAndBackAsksBeforeLeaving() {
        Activity main = UserSteps.openMain();
        ViewPager pages = main.findViewById(R.id.main_viewpager);
        assertEquals(0, pages.getCurrentItem());
        assertTrue(((FragmentPagerAdapter) pages.getAdapter()).getItem(0) instanceof BaiduNovelFragment);
        // The novel page is a single fragment inside fragment_container.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.fragment_container)).getChildCount());
        AppHost.tap(main, "书城");
        AppHost.awaitText(main, "我的书架");
        AppHost.tap(main, "福利");
        AppHost.awaitText(main, "阅读任务");
        AppHost.tap(main, "我的");
        AppHost.awaitText(main, "点击登录");
        AppHost.tap(main, "小说");
        AppHost.awaitLoaded(main);
        assertEquals(0, pages.getCurrentItem());

        Dialog exit = pressBack(main);
        assertEquals("确定退出应用？", ((TextView) exit.findViewById(R.id.title)).getText().toString());
        UserSteps.tap(exit, "取消");
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        UserSteps.tap(pressBack(main), "确定");
        assertTrue(main.isFinishing());
    }

    @Test
    public void theNovelTabShowsTheNovelHomesTopTabsAndATapSwitchesThem() {
        Activity main = UserSteps.openMain();
        AppHost.awaitText(main, "推荐频道");
        assertTrue(AppHost.texts(main).containsAll(Arrays.asList("推荐", "男生", "女生")));
        AppHost.tap(main, "女生");
        AppHost.awaitText(main, "女生频道");
        assertFalse(AppHost.texts(main).contains("推荐频道"));
        AppHost.tap(main, "男生");
        AppHost.awaitText(main, "男生频道");
        assertFalse(AppHost.texts(main).contains("女生频道"));
    }

    @Test
    public void theStartReportsActivationFetchesSettingsAndChecksAStoredSession() {
        // A zero activation time and an empty ad config force the start to report and fetch both
        // again.
        PrefsUtils.getInstance().putLong("AD_ACTIVE_TIME_EVENT_TYPE_0", 0);
        PrefsUtils.getInstance().saveAdSlotConfig("");
        // The server's request counts build up across tests, so the test compares changes from
        // these values.
        int logins = ReplacementServer.requests("user/login/auto");
        int updates = ReplacementServer.requests("app/update");
        // Signed out: activation, the ad slot config and the update check, but no session check.
        Activity main = UserSteps.openMain();
        AppHost.await(main, "the activation report", () -> PrefsUtils.getInstance().getLong("AD_ACTIVE_TIME_EVENT_TYPE_0", 0) != 0);
        // "1" is the ad slot config the server returns.
        assertEquals("1", PrefsUtils.getInstance().getAdSlotConfig());
        assertEquals(updates + 1, ReplacementServer.requests("app/update"));
        // The server offers no newer build, so no update dialog shows.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof MessageDialog);
        }
        // While signed out the start sends no session check.
        assertEquals(logins, ReplacementServer.requests("user/login/auto"));

        // A stored token the server knows stays.
        String token = ReplacementServer.signIn("shell-device");
        PrefsUtils.getInstance().putString("KEY_TOKEN", token);
        main = UserSteps.openMain();
        // Exactly one session check per start.
        AppHost.await(main, "the session check", () -> ReplacementServer.requests("user/login/auto") == logins + 1);
        AppHost.awaitLoaded(main);
        assertEquals(token, PrefsUtils.getInstance().getString("KEY_TOKEN"));

        // One it no longer knows ends the session.
        PrefsUtils.getInstance().putString("KEY_TOKEN", "expired");
        main = UserSteps.openMain();
        // An empty token means the app has signed out.
        AppHost.await(main, "the logout", () -> PrefsUtils.getInstance().getString("KEY_TOKEN").isEmpty());
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOfferedUpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A device process has one application; MyApplication still holds an earlier test's, whose
        // cache (the download folder) the installer's file provider of this one doesn't serve.
        ReflectionHelpers.setStaticField(MyApplication.class, "instance", app);
        // The offer is one version above the installed build, e.g. 12 → 13.
        int installed = (int) app.getPackageManager().getPackageInfo(app.getPackageName(), 0).getLongVersionCode();
        // Restored in finally, because other tests expect the server to offer no newer build.
        ReplacementServer.offerUpdateForTest(installed + 1);
        try {
            Activity main = UserSteps.openMain();
            Dialog offer = ShadowDialog.getLatestDialog();
            assertTrue(offer instanceof MessageDialog && offer.isShowing());
            // Passes over what the start opened before (a first start's permission request).
            while (shadowOf(app).getNextStartedActivity() != null) {
            }
            offer.findViewById(R.id.submit).performClick();
            // peek leaves the start in the queue so the next line can take it.
            AppHost.await(main, "the installer", () -> shadowOf(app).peekNextStartedActivity() != null);
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The installer gets the package the server served, in the download folder.
            String name = "reader-" + (installed + 1) + ".apk";
            assertEquals(name, install.getData().getLastPathSegment());
            // A nonzero length shows the download actually wrote the package.
            assertTrue(new File(app.getCacheDir(), "update_download/" + name).length() > 0);
        } finally {
            ReplacementServer.offerUpdateForTest(installed);
        }
    }
}
