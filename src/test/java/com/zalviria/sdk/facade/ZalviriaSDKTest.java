/*
 * Drives the public ZalviriaSDK facade against a stub study server. A callback registered before
 * each test records the start, finalization and device-not-valid messages in told, in the order
 * they arrive, and the assertions compare that list. Tests follow the SDK's state machine through
 * CoordinatorInit's component, which exists while a study runs and is null after finalizeStudy.
 * Each test starts its own server, which end() stops after finalizing whatever study is left.
 */
package com.zalviria.sdk.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;

import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ZalviriaSDKTest {

    private StubServer server;
    private Activity activity;
    /** What the SDK told the host app through its callback. */
    private final List<String> told = new ArrayList<>();

    /**
     * A fresh host activity is built for each test. The navigation-task callbacks are left empty
     * because no test here checks them.
     */
    @Before
    public void host() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ZalviriaSDK.setCallback(new ZalviriaSDKCallback() {
            @Override public void onStudyStarted() { told.add("started"); }
            @Override public void onStudyFinalized(boolean isQuitByUser) { told.add("finalized " + isQuitByUser); }
            @Override public void onDeviceNotValid(String message) { told.add(message); }
            @Override public void onNavigationTaskStart() { }
            @Override public void onNavigationTaskEnd() { }
        });
    }

    /**
     * The callback is set through a static method, so it is cleared here to keep one test's list
     * from receiving the next test's events.
     */
    @After
    public void end() {
        ZalviriaSDK.finalizeStudy();
        ZalviriaSDK.setCallback(null);
        server.stop();
    }

    @Test
    public void initByTagValidatesAndReachesFirstState() {
        server = StudyServer.start("ZalviriaSDKTest");
        ZalviriaSDK.init(activity, server.tags().get(0));
        awaitState("WelcomeInterceptState");
        // received() counts every request and received("log") counts only log posts. The
        // difference is the number of other requests, two, however many log batches were sent.
        assertEquals(2, server.received().size() - server.received("log").size());
        assertEquals(List.of("started"), told);
        ZalviriaSDK.finalizeStudy();
        assertEquals(List.of("started", "finalized false"), told);
        assertNull(CoordinatorInit.Companion.getComponent());
    }

    @Test
    public void showStartsACustomTagThatInitRefuses() {
        // The change sets the intercept's "s" field to 0 in initial.json, which makes this tag a
        // custom one.
        server = StudyServer.start("ZalviriaSDKTest-custom", study -> study.getJSONObject("initial").getJSONObject("intercept").put("s", 0));
        String tag = server.tags().get(0);
        ZalviriaSDK.init(activity, tag);
        // init refuses through the callback rather than by throwing, so the test waits for the
        // first message.
        StudyServer.await(() -> !told.isEmpty());
        assertEquals(List.of("TAG is valid, but is a Custom TAG. Please, use ZalviriaSDK.show() method."), told);
        ZalviriaSDK.show(activity, tag);
        awaitState("WelcomeInterceptState");
    }

    @Test
    public void invitationInitStartsWithoutTagAndClosesAppAfterStudy() throws Exception {
        server = StudyServer.start("ZalviriaSDKTest-invitation");
        // Without an invitation-link study the close-app alert shows at once.
        ZalviriaSDK.deactivateAppAfterStudy(activity, "The study is over", "Close");
        assertEquals("The study is over", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        Uri link = Uri.parse(server.uzdataLink());
        // vl holds a JSON array. Its first object supplies the "cs" value passed as the first
        // argument, and the object itself is passed as the last argument.
        JSONObject valid = new JSONArray(link.getQueryParameter("vl")).getJSONObject(0);
        ZalviriaSDK.init(activity, valid.getString("cs"), link.getQueryParameter("wu"),
                Integer.parseInt(link.getQueryParameter("dt")), valid);
        awaitState("InitialState");
        // On the invitation path the initial.json request is skipped and only resources.json is
        // fetched.
        assertEquals(0, server.received("initial").size());
        assertEquals(1, server.received("resources").size());

        // An invitation-link study closes the app once it is finalized.
        ZalviriaSDK.deactivateAppAfterStudy(activity);
        // After the dismiss above, the latest dialog is still that one, so isShowing being false
        // shows that no new alert was raised.
        assertEquals(false, ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ZalviriaSDK.finalizeStudy();
        // The message given in the earlier three-argument call is the one shown now.
        assertEquals("The study is over", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(true, ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /**
     * The state machine is looked up once, so this must run after init has created the component.
     */
    private static void awaitState(String state) {
        StateMachine stateMachine = CoordinatorInit.Companion.getComponent().getStateMachine();
        StudyServer.await(() -> state.equals(stateMachine.currentStateName()));
    }
}
