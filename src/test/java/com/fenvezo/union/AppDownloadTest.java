package com.fenvezo.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.fenvezo.union.core.SplashAd;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import adserver.AdServer;

/**
 * An app download ad: its confirm dialog starts FenveZoService, which fetches the app package from
 * the stand-in, reports the download's start and end, hands the package to the installer and reports
 * the install once the system says the app was added.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppDownloadTest {

    @BeforeClass
    public static void server() {
        // Runs once for the class and starts both servers.
        AdHost.startServer();
    }

    @Test
    public void confirmDownloadsThePackageAndReportsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // the device: the permission granted at install, Wi-Fi, free space in the app's files
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        // The app's files directory reports 1000 blocks in total, free and available.
        ShadowStatFs.registerStats(app.getFilesDir(), 1000, 1000, 1000);
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network as the active one.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Activity screen = AdHost.screen();
        AdHost.Events events = new AdHost.Events();
        AdView adView = AdHost.show(screen, new AdView(screen, AdSize.Splash, "app1", "download", null));
        adView.setListener(events);
        AdHost.await(screen, "the download ad shows", () -> events.has("show"));
        // Clicking the download ad opens its confirm dialog.
        AdHost.find(adView, SplashAd.class).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The button's listener may sit on an ancestor of the label, so the nearest clickable view
        // is clicked.
        clickable(text(confirm.getWindow().getDecorView(), "立即下载")).performClick();
        // Robolectric does not run a started service, so it is built and started by hand from this
        // intent.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(FenveZoService.class.getName(), service.getComponent().getClassName());
        // No flags, start id 1.
        Robolectric.buildService(FenveZoService.class, service).create().startCommand(0, 1);
        AdHost.await(screen, "the package is downloaded", () -> AdServer.tracked("dl_done", "download") == 1);
        // Start and click are each reported exactly once.
        assertEquals(1, AdServer.tracked("dl_start", "download"));
        assertEquals(1, AdServer.tracked("click", "download"));

        // the downloaded package goes to the system's installer through the SDK's file provider
        AdHost.await(screen, "the installer starts", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent installer = shadowOf(app).getNextStartedActivity();
        // A view intent with the package-archive type hands the file to the installer.
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The package is shared as a content URI under the SDK's provider authority, the app's
        // package plus ".fenvezo_fileprovider".
        assertEquals(app.getPackageName() + ".fenvezo_fileprovider", installer.getData().getAuthority());
        assertEquals(1, AdServer.tracked("install_start", "download"));
        // the system reports the app installed
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.readerplus")));
        AdHost.await(screen, "the install is reported", () -> AdServer.tracked("install_done", "download") == 1);
    }

    private static TextView text(View root, String text) {
        // An exact match of the whole text; contentEquals also compares styled text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        // Walks up from the text itself; the first view with a click listener is returned.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
