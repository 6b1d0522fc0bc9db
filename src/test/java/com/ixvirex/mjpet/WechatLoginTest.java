package com.ixvirex.mjpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.ixvirex.mjpet.ui.activity.LoginActivity;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import replacementserver.ReplacementServer;

/**
 * WeChat sign-in: WeChat's answer reaches the app's WXEntryActivity; a code goes to the server
 * (which refuses it: no WeChat server here), a cancel goes nowhere.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class WechatLoginTest {

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Before
    public void signedOut() {
        UserSteps.signedOut();
    }

    /**
     * WeChat answers the app's authorisation request as WeChat does: the SDK's message channel,
     * sent from WeChat's package to the app's <package>.wxapi.WXEntryActivity.
     */
    private static Activity answer(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        // Only the package name is overridden, so the message seems to come from WeChat's package.
        // Send gives false when it fails.
        assertTrue(MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args));
        // The screen that the message started: WXEntryActivity.
        return AppHost.followStarted();
    }

    @Test
    public void anAuthorisationCodeReachesTheServerAndItsRefusalShows() {
        Activity login = UserSteps.openLogin(UserSteps.openMain());
        // The server lives for the whole JVM and its counts add up across tests, so only the
        // difference from here is checked.
        int before = ReplacementServer.requests("user/login/wechat");
        AppHost.cover(login);
        Activity entry = answer(BaseResp.ErrCode.ERR_OK, "wx-auth-code");
        assertTrue(entry.isFinishing());
        // The code goes back to the login screen on top (single top): its new intent.
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // Robolectric does not hand the new intent to the single-top login screen that is already
        // open. The test delivers it as the system would.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(login, back);
        AppHost.returnTo(login);
        assertEquals(before + 1, ReplacementServer.requests("user/login/wechat"));
        assertEquals("微信授权无效", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // Tests start signed out, so an empty token means the refusal stored none.
        assertEquals("", PrefsUtils.getInstance().getString("KEY_TOKEN"));
    }

    @Test
    public void aCancelledAuthorisationReachesNothing() {
        int before = ReplacementServer.requests("user/login/wechat");
        Activity entry = answer(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals("已取消微信登录", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        // A cancel starts no screen at all, not even the login screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The count is unchanged: no login request was made.
        assertEquals(before, ReplacementServer.requests("user/login/wechat"));
    }
}
