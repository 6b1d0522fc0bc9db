package com.ixvirex.mjpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ixvirex.mjpet.book.idea.MyIdeaActivity;
import com.ixvirex.mjpet.utils.CommonUtils;
import com.ixvirex.mjpet.young.reader.YoungListActivity;
import com.rlxs.android.reader.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.TimeZone;

import replacementserver.ReplacementServer;

/**
 * The settings from the mine tab (rows, version, about), feedback, the reading preference and
 * young mode; and the mine tab's 书评 row.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SettingsTest {

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Before
    public void signedOut() {
        // Preferences outlive a test in one sandbox, so every test starts signed out.
        UserSteps.signedOut();
    }

    /** Opens the mine tab of a fresh start and a screen from a view of it (by its id). */
    private static Activity fromMine(int id) {
        Activity main = UserSteps.openMain();
        AppHost.tap(main, "我的");
        AppHost.awaitLoaded(main);
        return AppHost.open(main, id);
    }

    @Test
    public void settingsAndAboutNameTheirRowsAndShowTheVersion() {
        Activity settings = fromMine(R.id.setting_layout);
        assertTrue(AppHost.texts(settings).containsAll(Arrays.asList(
                "账号与安全", "阅读偏好", "青少年模式", "清除缓存", "检查更新", "v1.0.0", "意见反馈", "关于我们")));
        Activity about = AppHost.open(settings, "关于我们");
        assertTrue(AppHost.texts(about).containsAll(Arrays.asList("版本号 v1.0.0", "隐私政策", "用户服务协议")));
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() {
        Activity feedback = AppHost.open(fromMine(R.id.setting_layout), "意见反馈");
        AppHost.tap(feedback, "提交");
        AppHost.awaitLoaded(feedback);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // The empty feedback is refused on the device: no request may reach the server.
        assertEquals(0, ReplacementServer.requests("user/feedback"));

        ((EditText) feedback.findViewById(R.id.feedback_et)).setText("书架加载慢");
        // "书架加载慢" is five characters, so the counter reads 5 of the 200 limit.
        assertTrue(AppHost.texts(feedback).contains("5/200"));
        AppHost.tap(feedback, "提交");
        // Sending is asynchronous. Wait until the server has recorded the text before looking for
        // its dialog.
        AppHost.await(feedback, "the feedback", () -> !ReplacementServer.feedback().isEmpty());
        AppHost.awaitLoaded(feedback);
        assertEquals(Collections.singletonList("书架加载慢"), ReplacementServer.feedback());
        // Confirming the sent dialog closes the feedback screen.
        UserSteps.tap(ShadowDialog.getLatestDialog(), "好的");
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aReadingPreferenceIsKeptAndSetsTheReaderGroup() {
        Activity settings = fromMine(R.id.setting_layout);
        Activity preference = AppHost.open(settings, "阅读偏好");
        assertTrue(AppHost.texts(preference).containsAll(Arrays.asList("男生", "玄幻奇幻", "女生", "古代言情")));
        AppHost.tap(preference, "保存");
        AppHost.awaitLoaded(preference);
        // Saving with nothing chosen only warns; the screen stays open.
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());

        AppHost.tap(preference, "古代言情");
        AppHost.tap(preference, "保存");
        assertTrue(preference.isFinishing());
        // Choosing the 女生 category 古代言情 stores "2" under user_sex.
        assertEquals("2", CommonUtils.getBookPref(preference, "user_sex"));
        AppHost.returnTo(settings);
        Activity again = AppHost.open(settings, "阅读偏好");
        // The reopened screen reads the stored choice back: only the chosen category is checked.
        assertTrue(((CheckBox) find(again, "古代言情")).isChecked());
        assertFalse(((CheckBox) find(again, "玄幻奇幻")).isChecked());
    }

    private static View find(Activity activity, String text) {
        for (View view : activity.getWindow().getDecorView().getTouchables()) {
            // getText gives a CharSequence, so compare by content, not equals on a String.
            if (view instanceof CheckBox && text.contentEquals(((CheckBox) view).getText())) {
                return view;
            }
        }
        throw new AssertionError("no \"" + text + "\" check box");
    }

    @Test
    public void youngModeIsEnteredWithAPasswordAndLeftOnlyWithIt() {
        // The young-mode list locks at night by the device's clock: the test runs at its noon.
        TimeZone zone = TimeZone.getDefault();
        // Offset = 12 minus the current UTC hour, so local time is about noon. If UTC is 03:xx,
        // the offset is +9 and local time 12:xx. The range runs from +12 to -11.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).getHour())));
        try {
            Activity intro = AppHost.open(fromMine(R.id.setting_layout), "青少年模式");
            Activity setPassword = AppHost.open(intro, "开启青少年模式");
            assertTrue(AppHost.texts(setPassword).contains("设置密码"));
            Activity list = UserSteps.setYoungPassword(intro, setPassword, "1357");
            assertTrue(list instanceof YoungListActivity);

            Activity leave = AppHost.open(list, "退出");
            assertTrue(AppHost.texts(leave).contains("输入密码"));
            // A wrong password only shows a toast; both the password screen and the young list
            // stay open.
            UserSteps.enterPassword(leave, "2468");
            AppHost.tap(leave, "确定");
            AppHost.awaitLoaded(leave);
            assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
            assertFalse(leave.isFinishing());
            assertFalse(list.isFinishing());
            UserSteps.enterPassword(leave, "1357");
            AppHost.tap(leave, "确定");
            // The right password closes the password screen and the young list together.
            assertTrue(leave.isFinishing());
            assertTrue(list.isFinishing());
        } finally {
            // Restore the zone so later tests in the same JVM see the real default.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theIdeasRowOpensMyIdeas() {
        Activity ideas = fromMine(R.id.idea_layout);
        assertTrue(ideas instanceof MyIdeaActivity);
        assertTrue(AppHost.texts(ideas).containsAll(Arrays.asList("我的想法", "西游记", "水浒传")));
    }
}
