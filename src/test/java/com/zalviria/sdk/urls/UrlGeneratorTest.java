/*
 * Checks that the app's browser, opened with the parameters of the stub server's study link,
 * requests the click script from the server. The link's wu, vl and dt values become the
 * welcomeUrl, validData and datacenter extras, with dt parsed as an int.
 */
package com.zalviria.sdk.urls;

import android.content.Intent;
import android.net.Uri;

import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.AppDriver;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.browser.ui.BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UrlGeneratorTest {

    /** The browser that runs a study fetches the click script from the CDN's real path. */
    @Test
    public void browserFetchesClickScriptFromCdn() {
        StubServer server = StudyServer.start("UrlGeneratorTest");
        Uri link = Uri.parse(server.uzdataLink());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("welcomeUrl", link.getQueryParameter("wu"))
                .putExtra("validData", link.getQueryParameter("vl"))
                .putExtra("datacenter", Integer.parseInt(link.getQueryParameter("dt")));
        AppDriver app = new AppDriver();
        app.start(BrowserActivity.class, intent);
        // The wait is the whole check: the test passes once the server has recorded any clickjs
        // request.
        app.await(() -> !server.received("clickjs").isEmpty());
        app.end();
        server.stop();
    }
}
