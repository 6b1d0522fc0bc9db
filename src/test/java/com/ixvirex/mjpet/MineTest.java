package com.ixvirex.mjpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixvirex.mjpet.member.centre.MemberExchangeListActivity;
import com.ixvirex.mjpet.model.bean.UserInfoBean;
import com.ixvirex.mjpet.utils.PrefsUtils;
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

import java.util.Arrays;
import java.util.List;

import replacementserver.ReplacementServer;

/**
 * The mine tab (我的): the login entry when signed out, the phone login, then the profile, hot
 * beans and VIP state; VIP by hot-bean exchange, and a money purchase that Alipay does not pay.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MineTest {

    @BeforeClass
    public static void server() {
        // Only starting the server is needed here. These tests make no direct calls to it.
        AppHost.startServer();
    }

    @Before
    public void signedOut() {
        UserSteps.signedOut();
    }

    @Test
    public void signedOutItShowsTheLoginEntryAndAfterAPhoneLoginTheProfile() {
        Activity main = UserSteps.openMain();
        AppHost.tap(main, "我的");
        AppHost.awaitLoaded(main);
        // Signed out, the tab shows the login entry, a zero bean count and the VIP offer.
        assertTrue(AppHost.texts(main).containsAll(Arrays.asList("点击登录", "0", "立即开通")));
        Activity login = UserSteps.openLogin(main);

        // A wrong SMS code: the server's refusal shows and the user stays signed out.
        String code = UserSteps.requestCode(login, "13700000001");
        // Raises the first digit by one and wraps 9 to 0, so "4821" becomes "5821". The code keeps
        // its length and is always wrong.
        UserSteps.submit(login, (char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // The refused code stored no token.
        assertEquals("", PrefsUtils.getInstance().getString("KEY_TOKEN"));

        UserSteps.submit(login, code);
        assertTrue(login.isFinishing());
        String token = PrefsUtils.getInstance().getString("KEY_TOKEN");
        UserInfoBean info = new Gson().fromJson(PrefsUtils.getInstance().getString("KEY_USER_INFO"), UserInfoBean.class);
        // The stored user id matches the id in the stored user info.
        assertEquals(String.valueOf(info.getUser().getId()), PrefsUtils.getInstance().getString("KEY_USER_ID"));
        // The beans are granted on the server after the login. The tab shows 300 only if it asks
        // the server again when the user comes back to it.
        ReplacementServer.grantHotbeansForTest(token, 300);
        AppHost.returnTo(main);
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(info.getUser().getNickname(), "300", "立即开通")));
        assertFalse(texts.contains("点击登录"));
    }

    @Test
    public void enoughHotBeansExchangeForVip() {
        Activity main = UserSteps.openMain();
        UserSteps.signIn(main, "13700000002", 9900);
        // The balance shows, and VIP is still offered because the account is not yet a member.
        assertTrue(AppHost.texts(main).containsAll(Arrays.asList("9900", "立即开通")));
        Activity exchange = AppHost.open(main, R.id.iv_hot_bean_exchange);
        assertTrue(exchange instanceof MemberExchangeListActivity);
        AppHost.tap(exchange, "立即开通");
        AppHost.awaitLoaded(exchange);
        UserSteps.tap(ShadowDialog.getLatestDialog(), "立即开通会员");
        assertTrue(exchange.isFinishing());
        AppHost.returnTo(main);
        // The exchange spends the whole 9900, and the VIP offer disappears.
        assertEquals("0", ((TextView) main.findViewById(R.id.hotbean_num)).getText().toString());
        assertFalse(AppHost.texts(main).contains("立即开通"));
        // The purchase records list the trial just bought as a trial.
        Activity centre = AppHost.open(main, R.id.iv_vip_bg);
        AppHost.tap(centre, "购买记录");
        AppHost.cover(centre);
        List<String> records = AppHost.texts(AppHost.followStarted());
        // The texts after the first one are read: the trial's name and type, its cost in beans and
        // how it was paid.
        assertEquals(records.toString(), Arrays.asList("会员（3天）", "体验", "9900热豆", "热豆兑换"), records.subList(1, 5));
    }

    @Test
    public void aMoneyPurchaseIsNotPaidAndVipStaysOff() {
        Activity main = UserSteps.openMain();
        UserSteps.signIn(main, "13700000003", 0);
        Activity centre = AppHost.open(main, R.id.iv_vip_bg);
        AppHost.tap(centre, "立即开通");
        AppHost.cover(centre);
        Activity plans = AppHost.followStarted();
        assertTrue(AppHost.texts(plans).containsAll(Arrays.asList("体验", "会员（3天）")));
        AppHost.tap(plans, "1.0元 立即开通");
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.ll_zfb).performClick();
        UserSteps.tap(pay, "立即支付");
        // String.valueOf turns a missing toast into "null", so polling before any toast does not
        // throw.
        AppHost.await(plans, "the Alipay answer", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付"));
        assertEquals("支付失败 4000", ShadowToast.getTextOfLatestToast());
        // The failed payment leaves the plans screen open.
        assertFalse(plans.isFinishing());
        // Back in the member centre, it still offers to open VIP.
        plans.finish();
        AppHost.returnTo(centre);
        // VIP stays off, so the member centre still offers it.
        assertTrue(AppHost.texts(centre).containsAll(Arrays.asList("开通会员，畅享特权", "立即开通")));
    }
}
