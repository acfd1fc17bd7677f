/*
 * Starts a study by tag from a host activity and answers its welcome intercept. The answer goes
 * either through the intercept page's own web view or through a custom intercept callback set on
 * the facade. startStudy waits for the intercept state, and choose waits for the overlay's
 * accessory page and feeds it a command link. The server is a field initializer, so JUnit's new
 * instance per test gives each test its own server, and stop() ends the last driver created.
 */
package com.zalviria.sdk.intercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.facade.ZalviriaSDK;
import com.zalviria.sdk.intercept.custom.IInterceptCallback;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.AppDriver;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.main.MainActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeInterceptTest {

    /**
     * The TB study of stubs/study.json and its floating-bar variant. A study just intercepted is
     * held back for the rest of that second by its session cookie, so a second start in the same
     * test takes the other study.
     */
    private static final String[] TAGS = {"WkRFTU8tVEIx", "WkRFTU8tRkIx"};

    /**
     * Created when the test instance is built, before any test method runs.
     */
    private final StubServer server = StudyServer.start("WelcomeInterceptTest");
    private AppDriver app;
    private IInterceptCallback custom;

    @After
    public void stop() {
        // The custom callback is cleared first, so later tests get the standard intercept page.
        ZalviriaSDK.setShowCustomInterceptCallback(null);
        ZalviriaSDK.finalizeStudy();
        app.end();
        server.stop();
    }

    /** The host app starts a TB study by its tag; the SDK's first state is the intercept. */
    private void startStudy(String tag) {
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ZalviriaSDK.init(host, tag);
        app = new AppDriver();
        app.awaitState("WelcomeInterceptState");
    }

    /** Follows one of the intercept page's links, as the user's tap on it would. */
    private ZalviriaActivity choose(String link) {
        // Polls until the top overlay activity exists and carries an accessory, which the cast
        // below needs.
        app.await(() -> app.top(ZalviriaActivity.class) != null && app.top(ZalviriaActivity.class).getCurrentAccessory() != null);
        ZalviriaActivity screen = app.top(ZalviriaActivity.class);
        InterceptView page = (InterceptView) screen.getCurrentAccessory();
        // Calls the page's WebViewClient directly with the command URL, the same hook that a link
        // tap reaches.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link);
        return screen;
    }

    @Test
    public void acceptOpensTheStudysWelcomePage() throws Exception {
        startStudy(TAGS[0]);
        choose("command://accept");

        // Checked without waiting, so the accept link moves the state machine during the call
        // above.
        assertEquals("InitialState", app.state());
        app.await(() -> app.sdk.getInnerBrowserManager().getView() != null);
        String url = shadowOf(app.sdk.getInnerBrowserManager().getView()).getLastLoadedUrl();
        // The URL is fetched from the stub server, and its body is checked for the user-code
        // command link.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("command://s/zalviria.aspx?uc="));
        }
        ZalviriaSDK.finalizeStudy();
    }

    @Test
    public void declineAndCloseEndTheStudy() {
        String[] links = {"command://decline", "command://close"};
        for (int i = 0; i < links.length; i++) {
            // Each pass takes the next tag, so the second start uses the study that the first
            // one's session cookie does not hold back.
            startStudy(TAGS[i]);
            ZalviriaActivity screen = choose(links[i]);

            assertNull(CoordinatorInit.Companion.getComponent());
            assertTrue(screen.isFinishing());
            // The driver is ended on each pass, and the next start creates a new one.
            app.end();
        }
    }

    @Test
    public void customInterceptIsAskedInsteadAndItsAnswerCounts() {
        // The callback keeps the handle the SDK passes in, so the test can answer as the host app
        // would.
        ZalviriaSDK.setShowCustomInterceptCallback(callback -> custom = callback);

        startStudy(TAGS[0]);
        app.await(() -> custom != null);
        // With a custom intercept set, no overlay activity is shown.
        assertNull(app.top(ZalviriaActivity.class));
        custom.onAccept();
        assertEquals("InitialState", app.state());
        ZalviriaSDK.finalizeStudy();
        app.end();

        // Reset so that the await below waits for the second study's handle and not the first.
        custom = null;
        startStudy(TAGS[1]);
        app.await(() -> custom != null);
        custom.onDecline();
        // Declining through the handle ends the study, as the decline link does.
        assertNull(CoordinatorInit.Companion.getComponent());
    }
}
