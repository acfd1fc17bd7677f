package com.zalviria.sdk.facade;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZalviriaSDKTest {

    @Test
    public void initByTagValidatesAndReachesFirstState() {
        StubServer server = StudyServer.start("ZalviriaSDKTest");
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ZalviriaSDK.init(activity, server.tags().get(0));
        StateMachine stateMachine = CoordinatorInit.Companion.getComponent().getStateMachine();
        StudyServer.await(() -> "WelcomeInterceptState".equals(stateMachine.currentStateName()));
        assertEquals(2, server.received().size() - server.received("log").size());
        server.stop();
    }
}
