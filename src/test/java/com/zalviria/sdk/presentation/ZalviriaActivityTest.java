package com.zalviria.sdk.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.facade.ZalviriaSDK;
import com.zalviria.sdk.log.LOG_LEVEL;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ZalviriaActivityTest {

    private static long received(String action) {
        return ShadowLog.getLogsForTag("UZStateMachine").stream()
                .filter(l -> l.msg.contains("Received action '" + action + "'")).count();
    }

    @Test
    public void firstPageIsPresentedAndBackEndsTheStudy() {
        ShadowLog.stream = System.out;
        StubServer server = StudyServer.start("ZalviriaActivityTest");
        ZalviriaSDK.setDebugLevel(LOG_LEVEL.VERBOSE);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ZalviriaSDK.init(main, server.tags().get(0));
        StateMachine stateMachine = CoordinatorInit.Companion.getComponent().getStateMachine();
        PresentationManager manager = CoordinatorInit.Companion.getComponent().getPresentationManager();

        // The welcome intercept asks for the overlay activity, which Android then starts.
        Intent[] started = new Intent[1];
        StudyServer.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(ZalviriaActivity.class.getName(), started[0].getComponent().getClassName());
        ZalviriaActivity activity = Robolectric.buildActivity(ZalviriaActivity.class, started[0]).setup().get();
        StudyServer.await(() -> manager.getPresented() && !manager.getAnimating());
        assertEquals("WelcomeInterceptState", stateMachine.currentStateName());
        assertNotNull(activity.getCurrentAccessory());
        assertEquals(1f, activity.baseView.getAlpha(), 0f);
        assertEquals(1, received("PresentationFinished"));

        // Back on the intercept ends the study; the accessory's removal is one more transition.
        activity.onBackPressed();
        assertEquals(1, received("BackButtonPressed"));
        StudyServer.await(activity::isFinishing);
        assertEquals("null", stateMachine.currentStateName());
        assertEquals(2, received("PresentationFinished"));
        server.stop();
    }
}
