/*
 * Starts studies by tag against a stub server whose study data each test changes, and checks how
 * validation accepts or refuses them. Refusals reach the test through the callback's
 * device-not-valid message, collected in refusals. Refusals that are only logged are read from
 * Robolectric's ShadowLog under the UZCoordinator tag, which is why two tests raise the debug
 * level to WARNING first. end() sets the level back to silent and stops whichever server the test
 * started last.
 */
package com.zalviria.sdk.json.intercept.valid;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.facade.ZalviriaSDK;
import com.zalviria.sdk.facade.ZalviriaSDKCallback;
import com.zalviria.sdk.log.LOG_LEVEL;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The validation of a study started by tag: its initial.json, the filters and the participation cookies. */
@RunWith(RobolectricTestRunner.class)
public class ValidManagerTest {

    private StubServer server;
    private Activity activity;
    private final List<String> refusals = new ArrayList<>();

    @Before
    public void host() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ZalviriaSDK.setCallback(new ZalviriaSDKCallback() {
            @Override public void onStudyStarted() { }
            @Override public void onStudyFinalized(boolean isQuitByUser) { }
            @Override public void onDeviceNotValid(String message) { refusals.add(message); }
            @Override public void onNavigationTaskStart() { }
            @Override public void onNavigationTaskEnd() { }
        });
    }

    @After
    public void end() {
        ZalviriaSDK.finalizeStudy();
        ZalviriaSDK.setCallback(null);
        // The debug level is set through the facade, so it is reset here to keep a level raised by
        // one test from carrying into the next.
        ZalviriaSDK.setDebugLevel(LOG_LEVEL.SILENT);
        server.stop();
    }

    @Test
    public void studyNotForThisDeviceIsRefusedWithItsMessage() {
        // Each refusal call stops the previous server and starts a new one with its own change, so
        // the three cases share no server.
        assertEquals("Study is not enabled or something went wrong while parsing initial.json",
                refusal(study -> study.getJSONObject("initial").put("e", 0)));
        // The change allows only API level 34, and the device runs 35, as the message reports.
        assertEquals("Not supported Android API level 35",
                refusal(study -> study.getJSONObject("initial").put("v_android", new JSONArray().put("34"))));
        // Only tablets are enabled, and the Robolectric device counts as a phone.
        assertEquals("The study is not enabled for Android Phone",
                refusal(study -> study.getJSONObject("initial").put("e_os", new JSONArray().put("AndroidTablet"))));
    }

    @Test
    public void repeatParticipationIsBlockedByItsCookie() {
        ZalviriaSDK.setDebugLevel(LOG_LEVEL.WARNING);
        // The participation cookie lasts a day.
        server = StudyServer.start("ValidManagerTest-cookie", study -> study.getJSONObject("initial").put("exp_time", 1));
        String tag = server.tags().get(0);
        ZalviriaSDK.init(activity, tag);
        awaitState("WelcomeInterceptState");
        ZalviriaSDK.finalizeStudy();

        // This init is refused by the cookie set during the first run. The count of initial
        // requests staying at one shows the refusal comes before initial.json is fetched again.
        ZalviriaSDK.init(activity, tag);
        StudyServer.await(() -> ShadowLog.getLogsForTag("UZCoordinator").stream()
                .anyMatch(log -> log.msg.contains("Validation failed, reason: Cookie already set.")));
        assertEquals(1, server.received("initial").size());

        // Clearing the stored expiration data removes the cookie, so the third init reaches the
        // intercept again.
        ZalviriaSDK.clearExpirationData();
        ZalviriaSDK.init(activity, tag);
        awaitState("WelcomeInterceptState");
    }

    @Test
    public void initialJsonThatKeepsNamingAnotherDataCenterIsGivenUpAfterThreeRequests() {
        ZalviriaSDK.setDebugLevel(LOG_LEVEL.WARNING);
        // initial.json names data center "2" on every fetch, so the SDK keeps requesting it until
        // it reaches its limit.
        server = StudyServer.start("ValidManagerTest-dc", study -> study.getJSONObject("initial").put("dc", "2"));
        ZalviriaSDK.init(activity, server.tags().get(0));
        StudyServer.await(() -> ShadowLog.getLogsForTag("UZCoordinator").stream()
                .anyMatch(log -> log.msg.contains("Validation failed, reason: Too many datacenter redirects")));
        // The limit is three requests in all, after which validation fails with the redirect
        // reason.
        assertEquals(3, server.received("initial").size());
    }

    /** What the host app is told when it starts the study of stubs/ with a change. */
    private String refusal(StudyServer.Change change) {
        // A server from an earlier call is stopped before the new one starts.
        if (server != null) server.stop();
        refusals.clear();
        server = StudyServer.start("ValidManagerTest", change);
        ZalviriaSDK.init(activity, server.tags().get(0));
        StudyServer.await(() -> !refusals.isEmpty());
        // No resources request was made, so the refusal happens during validation, before
        // resources are loaded.
        assertEquals(0, server.received("resources").size());
        return refusals.get(0);
    }

    /**
     * Reads the component once, so it must be called after init has created it.
     */
    private static void awaitState(String state) {
        StateMachine stateMachine = CoordinatorInit.Companion.getComponent().getStateMachine();
        StudyServer.await(() -> state.equals(stateMachine.currentStateName()));
    }
}
