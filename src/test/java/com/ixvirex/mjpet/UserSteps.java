package com.ixvirex.mjpet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvirex.mjpet.model.bean.BookRecordBean;
import com.ixvirex.mjpet.model.bean.CollBookBean;
import com.ixvirex.mjpet.model.local.BookDatabase;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.rlxs.android.reader.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import replacementserver.ReplacementServer;

/**
 * What a user does that the shell, welfare and mine tests share: opening the main screen, signing
 * in by phone and SMS code, tapping in a dialog; and a signed-out start for each test (the app's
 * preferences outlive a test in one sandbox).
 */
final class UserSteps {

    private UserSteps() {
    }

    /** Clears the session the app keeps (as its logout does), so a test starts signed out. */
    static void signedOut() {
        // Empties the four session keys rather than removing them.
        for (String key : new String[]{"KEY_TOKEN", "KEY_USER_INFO", "KEY_USER_ID", "KEY_MEMBER_INFO"}) {
            PrefsUtils.getInstance().putString(key, "");
        }
    }

    /** Launches the app, agrees to the privacy prompt if it shows (a first start) and returns the main screen. */
    static Activity openMain() {
        Activity splash = AppHost.launch();
        // Only a first start shows the prompt; later starts go straight on, so tap only when it
        // shows.
        if (AppHost.texts(splash).contains("同意并继续")) {
            AppHost.tap(splash, "同意并继续");
        }
        // Either way the splash starts the main screen.
        return AppHost.followStarted();
    }

    /** Opens the login screen from the mine tab's "点击登录" entry. */
    static Activity openLogin(Activity main) {
        AppHost.tap(main, "我的");
        AppHost.awaitLoaded(main);
        AppHost.tap(main, "点击登录");
        AppHost.cover(main);
        return AppHost.followStarted();
    }

    /** Enters the phone on the login screen and asks for an SMS code; gives the code the server sent. */
    static String requestCode(Activity login, String phone) {
        ((EditText) login.findViewById(R.id.input_phone)).setText(phone);
        AppHost.tap(login, "获取验证码");
        // The code is sent asynchronously. Wait until the server holds one for this phone, then
        // read it again.
        AppHost.await(login, "the SMS code", () -> ReplacementServer.smsCode(phone) != null);
        return ReplacementServer.smsCode(phone);
    }

    /** Enters an SMS code, agrees to the terms and taps 登录. */
    static void submit(Activity login, String code) {
        ((EditText) login.findViewById(R.id.input_sms)).setText(code);
        ((CheckBox) login.findViewById(R.id.agreement_check)).setChecked(true);
        AppHost.tap(login, "登录");
        AppHost.awaitLoaded(login);
    }

    /**
     * Signs in through the mine tab with the phone's SMS code; the server gives the new user hot
     * beans before the main screen comes back. Gives the token.
     */
    static String signIn(Activity main, String phone, int hotbeans) {
        Activity login = openLogin(main);
        submit(login, requestCode(login, phone));
        // The latest toast is the failure message, so a refused login says why.
        assertTrue(ShadowToast.getTextOfLatestToast(), login.isFinishing());
        String token = PrefsUtils.getInstance().getString("KEY_TOKEN");
        // Zero or less grants nothing. Granting needs the token, so it comes after the login.
        if (hotbeans > 0) {
            ReplacementServer.grantHotbeansForTest(token, hotbeans);
        }
        AppHost.returnTo(main);
        return token;
    }

    /** Taps the view showing a text in a dialog, as AppHost.tap does on a screen. */
    static void tap(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        // The text is often in a plain TextView inside a clickable row: climb to the nearest
        // clickable ancestor, or null past the root.
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("the dialog shows no \"" + text + "\"", view);
        view.performClick();
    }

    private static View find(View view, String text) {
        // Depth-first in child order: the first match wins, so a repeated text taps its first
        // view.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    /** Types a password into the young mode's digit boxes. */
    static void enterPassword(Activity page, String digits) {
        ViewGroup boxes = page.findViewById(R.id.vcv_code);
        // One character per child box, in order: "1357" fills four boxes.
        for (int i = 0; i < digits.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(digits.substring(i, i + 1));
        }
    }

    /** Sets the young mode's password (typed twice) on its page opened from the intro; gives the screen that follows. */
    static Activity setYoungPassword(Activity intro, Activity setPassword, String digits) {
        enterPassword(setPassword, digits);
        AppHost.tap(setPassword, "下一步");
        // The second entry must repeat the first to confirm the password.
        enterPassword(setPassword, digits);
        AppHost.tap(setPassword, "确定");
        AppHost.finishTo(setPassword, intro);
        return AppHost.followStarted();
    }

    /** Exchanges hot beans for the VIP trial from the mine tab, as a signed-in user with enough beans does. */
    static void exchangeForVip(Activity main) {
        Activity exchange = AppHost.open(main, R.id.iv_hot_bean_exchange);
        AppHost.tap(exchange, "立即开通");
        AppHost.awaitLoaded(exchange);
        tap(ShadowDialog.getLatestDialog(), "立即开通会员");
        AppHost.returnTo(main);
    }

    /** Closes the book store's floating buoy, which lies over the last icon. */
    static void closeBuoy(Activity main) {
        ((ViewGroup) main.findViewById(R.id.drag_view)).getChildAt(1).performClick();
    }

    /**
     * Presses an icon of a book-store channel once the channel has loaded (a block arriving during
     * the press rebinds the list and loses the click) and the buoy is closed; gives the screen it opens.
     */
    static Activity openChannelIcon(Activity main, String channel, String icon) {
        AppHost.tap(main, channel);
        AppHost.awaitLoaded(main);
        // Channel blocks arrive after the tab loads, so wait for the icon's text before pressing
        // it.
        AppHost.awaitText(main, icon);
        closeBuoy(main);
        AppHost.press(main, icon);
        return AppHost.followStarted();
    }

    /** A guest with an empty local shelf and no reading records, as on a first start. */
    static void guestWithNoBooks() {
        PrefsUtils.getInstance().putString("KEY_TOKEN", "");
        PrefsUtils.getInstance().putString("KEY_USER_ID", "");
        // The key is used as it stands. True brings the long-press tip back, as on a first start.
        PrefsUtils.getInstance().putBoolean("SHOW_lONG_CLICK_TIP", true);
        BookDatabase db = BookDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Delete the shelf books one by one, then every reading record by its book id.
        for (CollBookBean book : db.getCollBooks("")) {
            db.deleteCollBook(book);
        }
        for (BookRecordBean record : db.getBookRecords()) {
            db.deleteBookRecord(record.getBookId());
        }
    }
}
