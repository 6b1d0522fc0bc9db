package com.ixvirex.mjpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ixvirex.mjpet.ui.activity.WebActivity;
import com.ixvirex.mjpet.ui.activity.WriterActivity;
import com.rlxs.android.reader.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's web pages from the replacement server: a book-store icon with a URL opens its page in
 * WebActivity, and the mine tab's writer row opens the writer centre (WriterActivity) with the
 * user's token. Each screen's title bar shows the page's title.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class WebPagesTest {

    /**
     * The server's base URL; the URLs the screens are expected to load are built from it.
     */
    private static String base;

    @BeforeClass
    public static void server() {
        base = AppHost.startServer();
    }

    @Before
    public void signedOut() {
        UserSteps.signedOut();
    }

    /**
     * Does a device WebView's part, which Robolectric's lacks: fetches the page the view was asked
     * to load and hands its title to the screen's chrome client. Gives the page.
     */
    private static String load(WebView web) throws IOException {
        String html;
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // `.` does not match a line break, so the title must sit on one line. Being greedy, the
        // match runs to the last "</title>" on that line.
        Matcher title = Pattern.compile("<title>(.*)</title>").matcher(html);
        // The page itself is the failure message, so a missing title shows what the server sent.
        assertTrue(html, title.find());
        // The screen must have set a chrome client. Only this call puts the page's title in the
        // title bar, so any check of that title has to come after load.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, title.group(1));
        return html;
    }

    @Test
    public void aStoreIconWithAUrlOpensItsPage() throws IOException {
        Activity main = UserSteps.openMain();
        AppHost.tap(main, "书城");
        AppHost.awaitLoaded(main);
        Activity web = UserSteps.openChannelIcon(main, "男生", "征文");
        assertTrue(web instanceof WebActivity);
        WebView view = web.findViewById(R.id.web_view);
        // The icon's URL is loaded against the server's base, not a fixed host.
        assertEquals(base + "page/contest.html", shadowOf(view).getLastLoadedUrl());
        assertTrue(load(view).contains("以“夏夜”为题"));
        AppHost.awaitText(web, "夏日短篇征文");
    }

    @Test
    public void theWriterRowOpensTheWriterCentreForTheSignedInUser() throws IOException {
        Activity main = UserSteps.openMain();
        String token = UserSteps.signIn(main, "13700000041", 0);
        Activity writer = AppHost.open(main, R.id.writer_layout);
        assertTrue(writer instanceof WriterActivity);
        // This is the screen's own title, set before any page title arrives. The page's "作家中心"
        // replaces it only after load.
        assertEquals("作者中心", writer.getTitle().toString());
        // The WebView is not in the layout under an id. It is added to this container at run time,
        // as its first child.
        WebView view = (WebView) ((FrameLayout) writer.findViewById(R.id.web_view_container)).getChildAt(0);
        // The sign-in token is appended as it is, with no encoding of its own.
        assertEquals(base + "writer/index.html?token=" + token, shadowOf(view).getLastLoadedUrl());
        String page = load(view);
        assertTrue(page, page.contains("欢迎回来"));
        AppHost.awaitText(writer, "作家中心");
    }
}
