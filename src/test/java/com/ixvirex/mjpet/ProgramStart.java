package com.ixvirex.mjpet;

import android.app.Activity;

import com.rlxs.android.reader.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start program (`mvn -q test -Pstart`): starts the app on Robolectric against the replacement
 * server as a device does on a first start, taps through the privacy prompt and opens the book
 * store tab; for each screen it prints the texts on screen and saves a PNG under app/target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ProgramStart {

    @BeforeClass
    public static void server() {
        // Prints what startServer returns, so the output shows which server the run used.
        System.out.println("replacement server: " + AppHost.startServer());
    }

    @Test
    public void start() throws Exception {
        Activity splash = AppHost.launch();
        show(splash, "1-splash");
        // Agrees to the privacy prompt by the button's id rather than its text.
        splash.findViewById(R.id.btn_next).performClick();
        Activity main = AppHost.followStarted();
        show(main, "2-main");
        // The tab label is read from resources, so the tap follows whatever that string is.
        AppHost.tap(main, main.getString(R.string.tab_bookcity));
        AppHost.awaitLoaded(main);
        show(main, "3-bookstore");
    }

    private static void show(Activity activity, String name) throws Exception {
        // The path is relative to the working directory of the test run.
        File png = AppHost.savePng(activity, new File("target/start/" + name + ".png"));
        System.out.println("== " + activity.getClass().getSimpleName() + ", saved " + png.getAbsolutePath());
        for (String text : AppHost.texts(activity)) {
            // Indents every line of a multi-line text, so each screen's texts stay under its
            // heading.
            System.out.println("  " + text.replace("\n", "\n  "));
        }
    }
}
