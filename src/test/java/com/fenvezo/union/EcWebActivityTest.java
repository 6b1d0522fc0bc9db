package com.fenvezo.union;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.fenvezo.polyunion.R;
import com.fenvezo.sdk.ecommerce.EcWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adserver.AdServer;

/** The e-commerce landing page: EcWebActivity opens the page its "dest_url" names. */
@RunWith(RobolectricTestRunner.class)
public class EcWebActivityTest {

    @BeforeClass
    public static void server() {
        AdHost.startServer();
    }

    @Test
    public void loadsItsDestination() {
        String page = AdServer.start() + "/landing/reader";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EcWebActivity.class).putExtra("dest_url", page);
        EcWebActivity activity = Robolectric.buildActivity(EcWebActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.fenvezo_ec_landing_page_webview);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
    }
}
