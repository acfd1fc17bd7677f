/*
 * Presents the first page of a tagged study and ends it with back. Actions the state machine
 * receives are counted from its verbose log lines, so the debug level is raised before init. The
 * presentation manager's presented and animating flags tell when the overlay is fully shown.
 */
package com.zalviria.sdk.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.zalviria.sdk.facade.ZalviriaSDK;
import com.zalviria.sdk.log.LOG_LEVEL;
import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.AppDriver;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ZalviriaActivityTest {

    /**
     * Counts every line under UZStateMachine that mentions the action, because ShadowLog keeps all
     * lines logged during the test.
     */
    private static long received(String action) {
        return ShadowLog.getLogsForTag("UZStateMachine").stream()
                .filter(l -> l.msg.contains("Received action '" + action + "'")).count();
    }

    @Test
    public void firstPageIsPresentedAndBackEndsTheStudy() {
        StubServer server = StudyServer.start("ZalviriaActivityTest");
        // The state machine logs each action it receives, at the verbose level.
        ZalviriaSDK.setDebugLevel(LOG_LEVEL.VERBOSE);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ZalviriaSDK.init(main, server.tags().get(0));
        AppDriver app = new AppDriver();
        PresentationManager manager = app.sdk.getPresentationManager();

        // The welcome intercept is presented in the overlay activity that the SDK asks Android for.
        app.await(() -> app.top(ZalviriaActivity.class) != null && manager.getPresented() && !manager.getAnimating());
        ZalviriaActivity activity = app.top(ZalviriaActivity.class);
        assertEquals("WelcomeInterceptState", app.state());
        assertNotNull(activity.getCurrentAccessory());
        // Full alpha on the base view shows the presentation animation has finished.
        assertEquals(1f, activity.baseView.getAlpha(), 0f);
        assertEquals(1, received("PresentationFinished"));

        // Back on the intercept ends the study; the accessory's removal is one more transition.
        activity.onBackPressed();
        // Back is delivered as one BackButtonPressed action.
        assertEquals(1, received("BackButtonPressed"));
        StudyServer.await(activity::isFinishing);
        // app.state() reports the string "null" once no state is current.
        assertEquals("null", app.state());
        assertEquals(2, received("PresentationFinished"));
        app.end();
        server.stop();
    }
}
