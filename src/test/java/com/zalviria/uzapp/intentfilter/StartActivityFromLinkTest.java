/*
 * Opens StartActivityFromLink with VIEW intents of uzdata links. A study link from the stub server
 * reaches BrowserActivity in InitialState, with the link's welcome page loaded and one resources
 * request made. A no_cookie link and a link whose wu cannot be decoded both end on MainActivity's
 * no-study-data text.
 */
package com.zalviria.uzapp.intentfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.AppDriver;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.R;
import com.zalviria.uzapp.browser.ui.BrowserActivity;
import com.zalviria.uzapp.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityFromLinkTest {

    @Test
    public void studyLinkStartsTheStudyInTheBrowser() {
        StubServer server = StudyServer.start("StartActivityFromLinkTest");
        AppDriver app = new AppDriver();
        String link = server.uzdataLink();
        app.start(StartActivityFromLink.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));

        // The state and the inner browser's view can come at different times, so both are awaited
        // together.
        app.await(() -> "InitialState".equals(app.state()) && app.sdk.getInnerBrowserManager().getView() != null);
        BrowserActivity browser = app.top(BrowserActivity.class);
        // The browser registers itself as the SDK's task-bar callback.
        assertSame(browser, app.sdk.getCoordinatorTBM().getCoordinatorTBMCallback());
        // The welcome page of the link's wu is opened for the study.
        assertTrue(shadowOf(app.sdk.getInnerBrowserManager().getView()).getLastLoadedUrl()
                .startsWith(Uri.parse(link).getQueryParameter("wu")));
        // Exactly one resources request reaches the server.
        assertEquals(1, server.received("resources").size());
        app.end();
        server.stop();
    }

    @Test
    public void noCookieLinkShowsTheEndedScreen() {
        AppDriver app = new AppDriver();
        app.start(StartActivityFromLink.class, new Intent(Intent.ACTION_VIEW, Uri.parse("uzdata://no_cookie")));
        app.await(() -> app.top(MainActivity.class) != null);
        app.await(() -> app.text(RuntimeEnvironment.getApplication().getString(R.string.main_activity_no_study_data)) != null);
        app.end();
    }

    @Test
    public void linkWhoseWelcomeUrlDoesNotDecodeShowsTheEndedScreen() {
        AppDriver app = new AppDriver();
        app.start(StartActivityFromLink.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("uzdata://study?wu=http%3A%2F%2Fshop.example%2F50%off&vl=1")));
        app.await(() -> app.text(RuntimeEnvironment.getApplication().getString(R.string.main_activity_no_study_data)) != null);
        app.end();
    }
}
