package com.ixvirex.mjpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvirex.mjpet.base.BaseRecyclerAdapter;
import com.ixvirex.mjpet.dialog.MessageDialog;
import com.ixvirex.mjpet.invite.InviteWebActivity;
import com.ixvirex.mjpet.member.centre.MemberPayListActivity;
import com.ixvirex.mjpet.member.centre.PayRecordListActivity;
import com.ixvirex.mjpet.ui.activity.HotBeanListActivity;
import com.ixvirex.mjpet.ui.activity.LoginActivity;
import com.ixvirex.mjpet.ui.activity.LoginOffActivity;
import com.ixvirex.mjpet.ui.activity.PersonalRecoActivity;
import com.ixvirex.mjpet.ui.activity.ReadTimeListActivity;
import com.ixvirex.mjpet.ui.activity.UserInfoActivity;
import com.ixvirex.mjpet.ui.activity.WelfareTaskFragment;
import com.ixvirex.mjpet.utils.ApiConfig;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.StorageUtils;
import com.rlxs.android.reader.R;

import novel.sdk.core.config.NovelConfig;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import replacementserver.ReplacementServer;

/**
 * The screens reached from the mine (我的) and welfare (福利) tabs: the invite page and its page
 * bridge, the member centre and purchase records, the hot-bean history, the reading-time
 * statistics, the profile, the settings' session, cache, switch and update rows, the
 * personalised-recommendation switch; and the signed-out gates that ask for a login.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MineScreensTest {

    /**
     * Root address of the test server. Paths are appended to it with no slash, as in base +
     * "vip/exchange", so it has to end in '/'.
     */
    private static String base;

    @BeforeClass
    public static void server() {
        // Started once for the whole class. Every test shares the server and its accounts, so each
        // test signs in with a phone number no other test uses.
        base = AppHost.startServer();
    }

    @Before
    public void signedOut() {
        // Each test starts signed out, so token() returns "" until a sign-in.
        UserSteps.signedOut();
    }

    /** Signs in by phone from the mine tab, the server giving hot beans; returns the main screen on the mine tab. */
    private static Activity signedIn(String phone, int hotbeans) {
        Activity main = UserSteps.openMain();
        UserSteps.signIn(main, phone, hotbeans);
        return main;
    }

    private static String token() {
        // Returns "" when signed out; the logout and cancellation checks rely on that.
        return PrefsUtils.getInstance().getString("KEY_TOKEN");
    }

    /** Sends the server a call as another client of the same account would (the reader, a second device). */
    private static JsonObject post(String path, String json) throws IOException {
        // The call bypasses the app, so the app learns of the change only when it next asks the
        // server. A status of 400 or above makes getInputStream throw, which fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static String get(String url) throws IOException {
        // The shadow WebView only records the URL it was given. The page's HTML is fetched here so
        // its buttons can be read.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void drainStarted() {
        // Discards every queued start, so the next peek or get sees only what the following action
        // starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    @Test
    public void theInvitePageLoadsWithTheTokenAndItsButtonsSaveAndShareThePicture() throws Exception {
        Activity main = signedIn("13600000001", 0);
        String token = token();
        Activity invite = AppHost.open(main, R.id.invite_layout);
        assertTrue(invite instanceof InviteWebActivity);
        assertTrue(AppHost.texts(invite).contains("邀请好友"));
        WebView web = invite.findViewById(R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        // Only the prefix is compared because the time parameter changes on every load.
        assertTrue(url, url.startsWith(ApiConfig.INVITE_URL + "?token=" + token + "&time="));

        // The page the WebView loads: its buttons call the bridge the screen registered as "invite".
        String page = get(url);
        // The page carries the invite code the server keeps for this token.
        assertTrue(page, page.contains(ReplacementServer.inviteCode(token)));
        Object bridge = shadowOf(web).getJavascriptInterface("invite");
        // Reads each invite.name('a', 'b') call in the page. Arguments must be single-quoted and
        // hold no ')'.
        Matcher calls = Pattern.compile("invite\\.(\\w+)\\(([^)]*)\\)").matcher(page);
        Map<String, String[]> buttons = new HashMap<>();
        while (calls.find()) {
            // Strips the outer quotes and splits between arguments, so 'a', 'b' becomes ["a",
            // "b"]. A later call to the same method replaces an earlier one in the map.
            buttons.put(calls.group(1), calls.group(2).replaceAll("^\\s*'|'\\s*$", "").split("'\\s*,\\s*'"));
        }

        // 保存图片: the picture is downloaded and saved to the album.
        callFromPage(bridge, "saveImage", buttons.get("saveImage"));
        // The test waits for any toast that starts with 保存 and then checks the exact text. A
        // failed save then shows its own message instead of a timeout.
        AppHost.await(invite, "the save", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("保存"));
        assertEquals("保存相册成功，赶紧去分享好友吧~", ShadowToast.getTextOfLatestToast());

        // 分享给好友: the share channels show; 更多 hands the saved picture to the system share sheet.
        Application app = RuntimeEnvironment.getApplication();
        AppHost.addSystemChooser();
        View channels = invite.findViewById(R.id.invite_share_layout);
        assertFalse(channels.isShown());
        callFromPage(bridge, "shareImage", buttons.get("shareImage"));
        AppHost.await(invite, "the share channels", channels::isShown);
        // Clears earlier starts so the chooser is the next started activity.
        drainStarted();
        invite.findViewById(R.id.share_activity_more).performClick();
        AppHost.await(invite, "the share sheet", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent sheet = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        Intent send = sheet.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".fileprovider", picture.getAuthority());
        // The shared Uri's last segment names the saved copy under share_image, and that copy must
        // not be empty.
        assertTrue(new File(StorageUtils.getStorageDirectory(app, "share_image"), picture.getLastPathSegment()).length() > 0);
        // Choosing a channel closes the channel panel again.
        assertFalse(channels.isShown());

        // The welfare tab's 去邀请 opens the same page.
        invite.finish();
        AppHost.returnTo(main);
        AppHost.tap(main, "福利");
        AppHost.await(main, "the welfare list", () -> {
            // RecyclerView only lays out the rows in view, so 去邀请 is found only once row 3 is
            // scrolled to the top. The scroll is repeated on every poll because the lists may be
            // empty or missing at first.
            for (RecyclerView list : welfareLists(main)) {
                ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(3, 0);
            }
            return AppHost.texts(main).contains("去邀请");
        });
        AppHost.tap(main, "去邀请");
        AppHost.cover(main);
        Activity again = AppHost.followStarted();
        assertTrue(again instanceof InviteWebActivity);
        String second = shadowOf((WebView) again.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(second, second.startsWith(ApiConfig.INVITE_URL + "?token=" + token + "&time="));
    }

    @Test
    public void theMemberCentreShowsTheVipStateAndThePurchaseRecordsComeTenAPage() throws Exception {
        // The trial costs 9900 and each of the ten type-2 exchanges costs 99000, so 999900 beans
        // are granted in all and none are left over.
        Activity main = signedIn("13600000002", 9900 + 10 * 99000);
        String token = token();
        // The trial and ten months, exchanged on another device of the account.
        post("vip/exchange", "{\"token\":\"" + token + "\",\"vip_type\":1}");
        for (int i = 0; i < 10; i++) {
            post("vip/exchange", "{\"token\":\"" + token + "\",\"vip_type\":2}");
        }
        // The server gives the expiry in seconds, so it is multiplied by 1000 below to make a
        // Date.
        long expire = post("member/info", "{\"token\":\"" + token + "\"}").getAsJsonObject("data").get("vip_expire").getAsLong();
        // The main screen is opened again so the mine tab reads the VIP state the exchanges above
        // created.
        main = UserSteps.openMain();
        AppHost.tap(main, "我的");
        AppHost.awaitLoaded(main);
        Activity centre = AppHost.open(main, R.id.iv_vip_bg);
        String until = new SimpleDateFormat("yyyy-MM-dd").format(new Date(expire * 1000));
        assertTrue(AppHost.texts(centre).toString(),
                AppHost.texts(centre).containsAll(Arrays.asList("会员有效期至 " + until, "立即续费")));

        // A member renews: no trial plan any more.
        Activity plans = AppHost.open(centre, R.id.tv_to_pay);
        assertTrue(plans instanceof MemberPayListActivity);
        List<String> offered = AppHost.texts(plans);
        assertTrue(offered.toString(), offered.containsAll(Arrays.asList("续费会员", "年卡", "188.0元 立即续费")));
        // texts compares whole strings, so this only rules out a row reading exactly 体验.
        assertFalse(offered.contains("体验"));
        plans.finish();
        // The continuous plans (type 1), which nothing in the app opens, started as the system would.
        Activity continuous = Robolectric.buildActivity(MemberPayListActivity.class,
                new Intent(centre, MemberPayListActivity.class).putExtra("type", 1)).setup().get();
        AppHost.awaitLoaded(continuous);
        assertTrue(AppHost.texts(continuous).containsAll(Arrays.asList(
                "续费会员", "连续包年", "连续包月", "79.99元 立即购买", "续费后会员有效期将自动顺延")));
        continuous.finish();
        AppHost.returnTo(centre);

        Activity records = AppHost.open(centre, R.id.tv_buy_record);
        assertTrue(records instanceof PayRecordListActivity);
        RecyclerView list = records.findViewById(R.id.rv_list);
        BaseRecyclerAdapter<?, ?> rows = (BaseRecyclerAdapter<?, ?>) list.getAdapter();
        // Eleven purchases exist. The first page holds ten of them.
        assertEquals(10, rows.getData().size());
        // At the end of the page the next one loads: the trial, the oldest purchase.
        list.scrollToPosition(rows.getItemCount() - 1);
        AppHost.await(records, "the second page", () -> rows.getData().size() == 11);
        // The second page is asked for once, with offset 10 and size 10.
        assertEquals(1, ReplacementServer.requests("vip/records/10/10"));
        list.scrollToPosition(rows.getItemCount() - 1);
        // The trial is the oldest purchase, so it sits last on the second page.
        AppHost.awaitText(records, "体验");
    }

    @Test
    public void theHotBeanHistoryShowsTheBalanceTotalsAndEachChange() throws Exception {
        Activity main = signedIn("13600000003", 9900);
        post("vip/exchange", "{\"token\":\"" + token() + "\",\"vip_type\":1}");
        AppHost.tap(main, "福利");
        AppHost.await(main, "the welfare header", () -> main.findViewById(R.id.iv_hot_bean_detail) != null);
        Activity history = AppHost.open(main, R.id.iv_hot_bean_detail);
        assertTrue(history instanceof HotBeanListActivity);
        List<String> texts = AppHost.texts(history);
        // The whole grant went on the trial, so the balance is 0.
        assertEquals("0", ((TextView) history.findViewById(R.id.hotbean_balance)).getText().toString());
        // The totals count only gains, so spending the 9900 leaves both totals at 9900.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("今日获得：9900", "累计获得：9900")));
        // Newest first: the exchange, then the beans the account was given.
        int spent = texts.indexOf("兑换体验会员（3天）");
        int given = texts.indexOf("测试");
        assertTrue(texts.toString(), spent >= 0 && given > spent);
        // A row's amount is the second text after its title. Spending shows a minus sign and a
        // grant a plus sign.
        assertEquals("-9900", texts.get(spent + 2));
        assertEquals("+9900", texts.get(given + 2));
    }

    @Test
    public void theReadingTimeShowsTheMonthsTotalAndEachDay() throws Exception {
        Activity main = signedIn("13600000004", 0);
        // The reader reports 25.5 minutes read today.
        post("read/record/upload", "{\"token\":\"" + token() + "\",\"type\":2,\"ts\":1530}");
        Activity stats = AppHost.open(main, R.id.read_left_layout);
        assertTrue(stats instanceof ReadTimeListActivity);
        List<String> texts = AppHost.texts(stats);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Minutes are cut, not rounded, so 25.5 minutes shows as 25分钟. Nothing was read last
        // month.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("本月 25分钟", "上月 0分钟", "全部 25分钟")));
        // A day's minutes are the text right after its date.
        assertEquals(texts.toString(), "25分钟", texts.get(texts.indexOf(today) + 1));
    }

    @Test
    public void theProfileEditsReachTheServerAndShowInMine() throws Exception {
        Activity main = signedIn("13600000005", 0);
        String token = token();
        // Takes the nickname out of the stored user JSON. If the key is absent, the whole JSON is
        // left unchanged and the tap finds nothing.
        String nickname = PrefsUtils.getInstance().getString("KEY_USER_INFO").replaceAll(".*\"nickname\":\"([^\"]*)\".*", "$1");
        AppHost.tap(main, nickname);
        AppHost.cover(main);
        Activity profile = AppHost.followStarted();
        assertTrue(profile instanceof UserInfoActivity);
        // 未设置 marks the fields the new account has not filled in.
        assertTrue(AppHost.texts(profile).containsAll(Arrays.asList(nickname, "13600000005", "未设置")));

        AppHost.tap(profile, "昵称");
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.input_name)).setText("书虫小王");
        UserSteps.tap(name, "确定");
        AppHost.awaitText(profile, "书虫小王");
        AppHost.tap(profile, "性别");
        UserSteps.tap(ShadowDialog.getLatestDialog(), "女");
        AppHost.awaitText(profile, "女");
        AppHost.tap(profile, "生日");
        Dialog date = ShadowDialog.getLatestDialog();
        ((DatePicker) date.findViewById(R.id.date)).updateDate(2000, 4, 6);
        UserSteps.tap(date, "确定");
        AppHost.awaitText(profile, "2000-05-06");

        JsonObject user = post("user/info", "{\"token\":\"" + token + "\"}").getAsJsonObject("data").getAsJsonObject("user");
        // The server keeps the nickname URL-encoded.
        assertEquals("书虫小王", URLDecoder.decode(user.get("nickname").getAsString(), "UTF-8"));
        // Choosing 女 is stored on the server as sex 2.
        assertEquals(2, user.get("sex").getAsInt());
        assertEquals("2000-05-06", user.get("birthday").getAsString());
        profile.finish();
        AppHost.returnTo(main);
        // The mine tab shows the new nickname after coming back from the profile.
        assertTrue(AppHost.texts(main).contains("书虫小王"));
    }

    @Test
    public void logoutResetsTheTabsAndACancelledAccountIsGone() throws Exception {
        Activity main = signedIn("13600000006", 520);
        AppHost.tap(main, "福利");
        AppHost.awaitText(main, "520");
        AppHost.tap(main, "我的");
        Activity settings = AppHost.open(main, R.id.setting_layout);
        AppHost.tap(settings, "退出登录");
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // Confirming the logout finishes the settings screen at once and clears the stored token.
        assertTrue(settings.isFinishing());
        assertEquals("", token());
        AppHost.returnTo(main);
        assertTrue(AppHost.texts(main).contains("点击登录"));
        AppHost.tap(main, "福利");
        // Signed out, the welfare tab shows 约0元 and no longer the old account's 520 beans.
        AppHost.awaitText(main, "约0元");
        assertFalse(AppHost.texts(main).contains("520"));

        // 注销账号: the server drops the account and the app its session.
        AppHost.tap(main, "我的");
        // A second account is used so the cancellation drops only that one.
        UserSteps.signIn(main, "13600000007", 0);
        String token = token();
        settings = AppHost.open(main, R.id.setting_layout);
        Activity cancel = AppHost.open(settings, R.id.setting_login_off_tv);
        assertTrue(cancel instanceof LoginOffActivity);
        AppHost.tap(cancel, "确认注销");
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        AppHost.await(cancel, "the cancellation", cancel::isFinishing);
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertEquals("", token());
        // The server no longer has an invite code for the cancelled account's token.
        assertNull(ReplacementServer.inviteCode(token));
        AppHost.returnTo(settings);
        // Signed out, settings shows neither the logout row nor the cancel row.
        assertFalse(AppHost.texts(settings).contains("退出登录"));
        assertFalse(AppHost.texts(settings).contains("注销账号"));
    }

    @Test
    public void theCacheIsMeasuredAndCleanedAndTheSwitchesTakeEffect() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (RandomAccessFile cached = new RandomAccessFile(new File(app.getCacheDir(), "pages.bin"), "rw")) {
            // Makes a 3 MiB file without writing its bytes. The shown size may also include other
            // cache, hence the test only requires at least 3.
            cached.setLength(3 * 1024 * 1024);
        }
        Activity main = UserSteps.openMain();
        AppHost.tap(main, "我的");
        AppHost.awaitLoaded(main);
        Activity settings = AppHost.open(main, R.id.setting_layout);
        TextView size = settings.findViewById(R.id.read_setting_cache_size);
        assertTrue(size.getText().toString(), Float.parseFloat(size.getText().toString().replace("MB", "")) >= 3f);
        AppHost.tap(settings, "清除缓存");
        UserSteps.tap(ShadowDialog.getLatestDialog(), "确定");
        // Clearing happens at once on 确定, and the file is deleted.
        assertEquals("0.00MB", size.getText().toString());
        assertFalse(new File(app.getCacheDir(), "pages.bin").exists());

        int mode = AppCompatDelegate.getDefaultNightMode();
        try {
            // 自动检查更新 off: the next start asks for no update.
            ((Switch) settings.findViewById(R.id.setting_auto_update_switch)).performClick();
            // Counts update checks before the restart. An equal count afterwards means the new
            // start asked for none.
            int checks = ReplacementServer.requests("app/update");
            AppHost.awaitLoaded(UserSteps.openMain());
            assertEquals(checks, ReplacementServer.requests("app/update"));

            ((Switch) settings.findViewById(R.id.setting_day_night_switch)).performClick();
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        } finally {
            // Puts automatic update checks back on for the tests that follow.
            PrefsUtils.getInstance().putBoolean("AUTO_UPDATE", true);
            // Back to day, as the switch does: the night configuration outlives the test otherwise.
            ((Switch) settings.findViewById(R.id.setting_day_night_switch)).setChecked(false);
            AppCompatDelegate.setDefaultNightMode(mode);
        }
    }

    @Test
    public void theUpdateCheckSaysWhenTheAppIsNewestAndOffersANewerBuild() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Cast to int to match the build number offerUpdateForTest takes.
        int installed = (int) app.getPackageManager().getPackageInfo(app.getPackageName(), 0).getLongVersionCode();
        Activity main = UserSteps.openMain();
        AppHost.tap(main, "我的");
        AppHost.awaitLoaded(main);
        Activity settings = AppHost.open(main, R.id.setting_layout);
        try {
            // The server names the installed build.
            ReplacementServer.offerUpdateForTest(installed);
            AppHost.tap(settings, "检查更新");
            AppHost.awaitLoaded(settings);
            assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

            // Clears the toasts so the check at the end sees only toasts from the second check.
            ShadowToast.reset();
            ReplacementServer.offerUpdateForTest(installed + 1);
            AppHost.tap(settings, "检查更新");
            AppHost.await(settings, "the update offer", () -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // A newer build brings up the update dialog and no toast.
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            // Put back so later tests are offered no newer build.
            ReplacementServer.offerUpdateForTest(installed);
        }
    }

    @Test
    public void thePersonalRecommendationSwitchIsKeptAndPassedToTheNovelSdk() {
        Activity main = UserSteps.openMain();
        AppHost.tap(main, "我的");
        AppHost.awaitLoaded(main);
        Activity settings = AppHost.open(main, R.id.setting_layout);
        Activity reco = AppHost.open(settings, R.id.read_setting_personal);
        assertTrue(reco instanceof PersonalRecoActivity);
        Switch toggle = reco.findViewById(R.id.setting_reco_switch);
        boolean was = toggle.isChecked();
        // The SDK's live static map, so reading it after the click shows the value the switch
        // wrote.
        Map<String, String> novel = ReflectionHelpers.getStaticField(NovelConfig.class, "values");
        try {
            toggle.performClick();
            // The default is the old value, so the test also fails if the click never wrote the
            // pref.
            assertEquals(!was, PrefsUtils.getInstance().getBoolean("BAIDU_PERSONAL_RECOM", was));
            // Switched on gives "1" and switched off gives "0".
            assertEquals(was ? "0" : "1", novel.get("recommendSwitch"));
            reco.finish();
            AppHost.returnTo(settings);
            Activity again = AppHost.open(settings, R.id.read_setting_personal);
            // A freshly opened screen shows the saved state.
            assertEquals(!was, ((Switch) again.findViewById(R.id.setting_reco_switch)).isChecked());
        } finally {
            PrefsUtils.getInstance().putBoolean("BAIDU_PERSONAL_RECOM", was);
        }
    }

    @Test
    public void signedOutTheGatedEntriesAskForALoginThatKnowsWhereItCameFrom() {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = UserSteps.openMain();
        AppHost.tap(main, "我的");
        AppHost.awaitLoaded(main);
        // Clears the starts made while opening the main screen, so the null check below sees only
        // what the gates start.
        drainStarted();
        // 邀请 (5) and the reading minutes (2): the login tips instead of the screen.
        int[][] gates = {{R.id.invite_layout, 5}, {R.id.read_left_layout, 2}};
        for (int[] gate : gates) {
            main.findViewById(gate[0]).performClick();
            Dialog tips = ShadowDialog.getLatestDialog();
            assertTrue(tips.isShowing());
            // No screen opens before a login.
            assertNull(shadowOf(app).peekNextStartedActivity());
            UserSteps.tap(tips, "去登录");
            Intent login = shadowOf(app).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            assertEquals(gate[1], login.getIntExtra("login_method", -1));
            // 去登录 closes the tips as well as starting the login.
            assertFalse(tips.isShowing());
        }
        // 我知道了 closes the tips and opens nothing.
        main.findViewById(R.id.read_left_layout).performClick();
        UserSteps.tap(ShadowDialog.getLatestDialog(), "我知道了");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app).peekNextStartedActivity());

        // The welfare header's detail (1).
        AppHost.tap(main, "福利");
        AppHost.await(main, "the welfare header", () -> main.findViewById(R.id.iv_hot_bean_detail) != null);
        main.findViewById(R.id.iv_hot_bean_detail).performClick();
        UserSteps.tap(ShadowDialog.getLatestDialog(), "去登录");
        assertEquals(1, shadowOf(app).getNextStartedActivity().getIntExtra("login_method", -1));

        // The member centre's 购买记录 (4).
        AppHost.tap(main, "我的");
        Activity centre = AppHost.open(main, R.id.iv_vip_bg);
        // Clears the start of the member centre itself, so the next start is the login.
        drainStarted();
        AppHost.tap(centre, "购买记录");
        UserSteps.tap(ShadowDialog.getLatestDialog(), "去登录");
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(4, login.getIntExtra("login_method", -1));

        // A login from the 邀请 tips goes on to the invite page.
        centre.finish();
        AppHost.returnTo(main);
        main.findViewById(R.id.invite_layout).performClick();
        UserSteps.tap(ShadowDialog.getLatestDialog(), "去登录");
        AppHost.cover(main);
        Activity phone = AppHost.followStarted();
        UserSteps.submit(phone, UserSteps.requestCode(phone, "13600000008"));
        // A right code finishes the login screen at once.
        assertTrue(phone.isFinishing());
        AppHost.returnTo(main);
        // After the login, the main screen goes on to the page the gate was guarding.
        AppHost.await(main, "the invite page", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(InviteWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").startsWith(ApiConfig.INVITE_URL + "?token=" + token() + "&time="));
    }

    private static List<RecyclerView> welfareLists(Activity main) {
        List<RecyclerView> lists = new ArrayList<>();
        for (Fragment page : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Fragments whose view is not yet created are skipped, so the list may be empty on
            // early polls.
            if (page instanceof WelfareTaskFragment && page.getView() != null) {
                lists.add(page.getView().findViewById(R.id.recyclerView));
            }
        }
        return lists;
    }

    /** Calls a bridge method as the page does, from the WebView's own thread. */
    private static void callFromPage(Object bridge, String method, String[] args) throws Exception {
        // Fails with the name of the button when the page has no call to this method.
        assertNotNull("the page has no " + method + " button", args);
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        // Every argument read from the page is a String, so the bridge method must take only
        // Strings.
        Method m = bridge.getClass().getMethod(method, types);
        // A WebView only lets a page reach methods that carry this annotation.
        assertNotNull(m.getAnnotation(JavascriptInterface.class));
        // The call runs away from the main looper, as a page's calls do. join() makes the test
        // wait for it to return.
        Thread page = new Thread(() -> {
            try {
                m.invoke(bridge, (Object[]) args);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        page.start();
        page.join();
    }
}
