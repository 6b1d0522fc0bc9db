package com.ixvirex.mjpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.ui.activity.InviteCodeActivity;
import com.ixvirex.mjpet.ui.activity.WelfareTaskFragment;
import com.rlxs.android.reader.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import replacementserver.ReplacementServer;

/**
 * The welfare tab (福利) of a signed-in user: the hot-bean balance and the server's tasks, the daily
 * sign-in, and the invite code entry whose task reward the app claims; its revisits and the network's return.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class WelfareTest {

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Before
    public void signedOut() {
        UserSteps.signedOut();
    }

    /**
     * Runs the main looper until the app has gone quiet. While the invite countdown ticks, each tick
     * redraws the list and its reading row asks for the reading time again; those asks don't count.
     */
    private static void settle(Activity main) {
        int[] last = {-1, 0};
        AppHost.await(main, "quiet", () -> {
            int now = ReplacementServer.requests() - ReplacementServer.requests("read/time");
            last[1] = now == last[0] ? last[1] + 1 : 0;
            last[0] = now;
            return last[1] >= 15;
        });
    }

    /** Signs in with a phone, gives the user hot beans and opens the welfare tab; returns the main screen. */
    private static Activity welfareOf(String phone, int hotbeans) {
        Activity main = UserSteps.openMain();
        UserSteps.signIn(main, phone, hotbeans);
        AppHost.tap(main, "福利");
        settle(main);
        return main;
    }

    /** Scrolls the welfare list to a row (0 the balance, -1 the last row, daily sign-in). */
    private static void scrollTo(Activity main, int row) {
        for (Fragment page : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (page instanceof WelfareTaskFragment) {
                RecyclerView list = page.getView().findViewById(R.id.recyclerView);
                list.scrollToPosition(row < 0 ? list.getAdapter().getItemCount() + row : row);
            }
        }
        settle(main);
    }

    /** The button of the row that shows a text (the nearest enclosing view that has the button). */
    private static TextView button(Activity main, String rowText, String buttonText) {
        View view = find(main.getWindow().getDecorView(), rowText);
        assertNotNull("no row shows \"" + rowText + "\"", view);
        for (; view.getParent() instanceof ViewGroup; view = (View) view.getParent()) {
            View button = find((View) view.getParent(), buttonText);
            if (button != null) {
                return (TextView) button;
            }
        }
        throw new AssertionError("the row of \"" + rowText + "\" has no \"" + buttonText + "\"");
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theTabShowsTheBalanceAndTasksAndSignsIn() {
        Activity main = welfareOf("13900000001", 20000);
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("20000", "约2.00元", "阅读满30分钟", "0/30分钟",
                "阅读满60分钟", "看广告领热豆", "0/5")));
        scrollTo(main, -1);
        assertTrue(AppHost.texts(main).containsAll(Arrays.asList("填写邀请码", "去填写", "今日签到", "10")));

        button(main, "今日签到", "去完成").performClick();
        settle(main);
        assertEquals("恭喜获得10热豆！", ShadowToast.getTextOfLatestToast());
        assertNotNull(button(main, "今日签到", "已完成"));
        scrollTo(main, 0);
        assertTrue(AppHost.texts(main).contains("20010"));
    }

    @Test
    public void aRewardIsGrantedOnce() {
        Activity main = welfareOf("13900000002", 0);
        String friend = ReplacementServer.inviteCode(ReplacementServer.signIn("friend-device"));
        scrollTo(main, -1);
        button(main, "今日签到", "去完成").performClick();
        settle(main);
        int signIns = ReplacementServer.requests("hotbeans/sign");
        // Signed in today: the row shows done and a second tap asks the server nothing.
        button(main, "今日签到", "已完成").performClick();
        settle(main);
        assertEquals(signIns, ReplacementServer.requests("hotbeans/sign"));

        // The invite task: a friend's code grants its reward, and the app no longer offers the task.
        AppHost.tap(main, "去填写");
        AppHost.cover(main);
        Activity invite = AppHost.followStarted();
        ((EditText) invite.findViewById(R.id.edit_invite_code)).setText(friend);
        AppHost.tap(invite, "提交");
        AppHost.awaitLoaded(invite);
        assertTrue(invite.isFinishing());
        assertEquals("恭喜获得100热豆！", ShadowToast.getTextOfLatestToast());
        AppHost.returnTo(main);
        scrollTo(main, -1);
        assertFalse(AppHost.texts(main).contains("去填写"));
        scrollTo(main, 0);
        assertTrue(AppHost.texts(main).contains("110"));
    }

    @Test
    public void anUnknownInviteCodeIsRefused() {
        Activity main = welfareOf("13900000003", 0);
        scrollTo(main, -1);
        AppHost.tap(main, "去填写");
        AppHost.cover(main);
        Activity invite = AppHost.followStarted();
        assertTrue(invite instanceof InviteCodeActivity);
        ((EditText) invite.findViewById(R.id.edit_invite_code)).setText("999999");
        AppHost.tap(invite, "提交");
        AppHost.awaitLoaded(invite);
        assertEquals(invite.getString(R.string.invite_msg_register), ShadowToast.getTextOfLatestToast());
        assertFalse(invite.isFinishing());
    }

    @Test
    public void eachRevisitAsksForTheSectionsAsOftenAsTheLast() {
        Activity main = welfareOf("13900000004", 0);
        List<Integer> asked = new ArrayList<>();
        for (int visit = 0; visit < 3; visit++) {
            int before = ReplacementServer.requests("hotbeans/sign/state");
            AppHost.tap(main, "书城");
            AppHost.tap(main, "福利");
            settle(main);
            asked.add(ReplacementServer.requests("hotbeans/sign/state") - before);
        }
        assertEquals(Collections.nCopies(3, asked.get(0)), asked);
        assertTrue(AppHost.texts(main).containsAll(Arrays.asList("阅读满30分钟", "看广告领热豆")));
    }

    /** Receives the exceptions that the app's event handlers throw, as EventBus reports them. */
    public static class Failures {
        final List<Throwable> thrown = new ArrayList<>();

        @Subscribe
        public void onFailure(SubscriberExceptionEvent event) {
            thrown.add(event.throwable);
        }
    }

    /** The book store's retry after a network failure tells the welfare tab, also before its first visit. */
    @Test
    public void theNetworkComingBackBeforeTheFirstVisitAsksForTheAppList() {
        Activity main = UserSteps.openMain();
        Failures failures = new Failures();
        EventBus.getDefault().register(failures);
        int appLists = ReplacementServer.requests("app/list");
        EventBus.getDefault().post("hasNet");
        AppHost.awaitLoaded(main);
        EventBus.getDefault().unregister(failures);
        assertEquals(Collections.emptyList(), failures.thrown);
        assertTrue(ReplacementServer.requests("app/list") > appLists);
    }
}
