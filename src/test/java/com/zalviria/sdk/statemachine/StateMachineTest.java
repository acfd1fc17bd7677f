package com.zalviria.sdk.statemachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.WebView;

import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.facade.ZalviriaSDK;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.statemachine.actions.ActionIdentifier;
import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.AppDriver;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.main.MainActivity;

import java.net.URI;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The study flow of a TB study started by tag: each answer of the participant API puts the state
 * machine in the state it names. The pages' links reach the SDK through its browser's web client.
 */
@RunWith(RobolectricTestRunner.class)
public class StateMachineTest {

    private StubServer server;
    private AppDriver app;

    @After
    public void end() {
        ZalviriaSDK.finalizeStudy();
        app.end();
        ZalviriaSDK.clearCustomVars();
        server.stop();
    }

    @Test
    public void eachAnswerPutsTheMachineInTheStateItNames() {
        // The study as shipped: T1 with the bottom bar, T2 with the floating bar (its chat heads not started by a tooltip).
        server = StudyServer.start("StateMachineTest");
        ZalviriaSDK.addCustomVar("plan", "premium");
        String userCode = openWelcomePage();
        app.page("command://nextState");
        // Welcome (no GDPR page): the checklist passes in the background and the study starts.
        app.awaitState("TaskDescriptionState");
        app.page(next("[]"));
        app.awaitState("OnTaskTypeBottomBarState");
        ZalviriaSDK.sendEvent("shop", "purchase", "42");
        app.sdk.getStateMachine().doAction(ActionIdentifier.TaskSuccess);
        app.awaitState("QuestionnaireState");
        app.page(next("[{\"id\":1,\"answer\":\"4\"}]"));
        app.awaitState("TaskDescriptionState");
        app.page(next("[]"));
        app.awaitState("OnTaskTypeFloatingBarState");
        app.openTaskBar();
        assertNotNull(app.text("Find out how much a ticket for a child costs."));
        // The shipped study asks no confirmation (no scm).
        app.tap("Done");
        app.awaitState("QuestionnaireState");
        app.page(next("[{\"id\":3,\"answer\":\"no\"}]"));
        // The upload bar finishes the study once nothing is left to send.
        app.awaitState("FinalPageState");
        app.page(next("[]"));
        StudyServer.await(() -> CoordinatorInit.Companion.getComponent() == null);

        Map<String, Object> participant = server.participant(userCode);
        List<Object> answered = new ArrayList<>();
        for (Object action : (List<?>) participant.get("actions")) answered.add(((Map<?, ?>) action).get("answered"));
        assertEquals(List.of("Welcome", "TaskDescription", "OnTask", "Questionnaire", "TaskDescription", "OnTask",
                "Questionnaire", "UploadBar", "FinalPage"), answered);
        assertEquals(true, participant.get("finished"));
        for (Object task : (List<?>) participant.get("finishedTasks")) assertEquals("Success", ((Map<?, ?>) task).get("reason"));
        assertEquals(2, ((List<?>) participant.get("finishedTasks")).size());
        // One session: the Session-Id of each answer goes with the next call.
        List<Object> sent = new ArrayList<>();
        for (Map<String, Object> call : server.received("flow")) sent.add(((Map<?, ?>) call.get("headers")).get("Session-Id"));
        List<Object> expected = new ArrayList<>(List.of(""));
        while (expected.size() < sent.size()) expected.add(participant.get("session"));
        assertEquals(expected, sent);
        assertEquals("[{id=1, answer=4}]", ((Map<?, ?>) ((List<?>) participant.get("answers")).get(0)).get("questions").toString());
        // The host app's custom vars go with the system info, its events with the task's click stream.
        Map<?, ?> systemInfo = (Map<?, ?>) server.received("systeminfo").get(0).get("body");
        assertEquals("{\"plan\":\"premium\"}", systemInfo.get("customVars"));
        assertEquals("UZ App:25.0.1.0", systemInfo.get("appv"));
        assertTrue(server.received("clickstream-events").get(0).get("body").toString().contains("t2=purchase"));
    }

    @Test
    public void failedCallOffersRetry() throws Exception {
        server = StudyServer.start("StateMachineTest-retry");
        openWelcomePage();
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        app.page("command://nextState");
        AlertDialog lost = awaitAlert(null);
        assertEquals("Retry", lost.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        lost.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Retried while the server is still away: offered again; then it is back and the retry goes on.
        AlertDialog again = awaitAlert(lost);
        server = StubServer.start(port, Paths.get("stubs/study.json"),
                Paths.get(System.getProperty("build.dir"), "stub-records", "StateMachineTest-retry2"));
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.awaitState("TaskDescriptionState");
        // Quitting at a failed call ends the study.
        server.stop();
        app.page(next("[]"));
        awaitAlert(again).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StudyServer.await(() -> CoordinatorInit.Companion.getComponent() == null);
    }

    /** Starts the study by tag, accepts the welcome intercept and lets the welcome page hand over its user code. */
    private String openWelcomePage() {
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ZalviriaSDK.init(host, server.tags().get(0));
        app = new AppDriver();
        app.await(() -> app.top(ZalviriaActivity.class) != null && app.top(ZalviriaActivity.class).getCurrentAccessory() != null);
        WebView intercept = (WebView) app.top(ZalviriaActivity.class).getCurrentAccessory().getView();
        shadowOf(intercept).getWebViewClient().shouldOverrideUrlLoading(intercept, "command://accept");
        app.await(() -> "InitialState".equals(app.state()) && app.sdk.getInnerBrowserManager().getView() != null);
        String welcomeUrl = shadowOf(app.sdk.getInnerBrowserManager().getView()).getLastLoadedUrl();
        String userCode = Uri.parse(welcomeUrl).getPathSegments().get(2);
        app.page("command://s/zalviria.aspx?uc=" + userCode);
        return userCode;
    }

    /** The page's Next link with the answers it sends. */
    private static String next(String answers) {
        return "command://nextState?0=" + Uri.encode(answers);
    }

    private AlertDialog awaitAlert(AlertDialog previous) {
        app.await(() -> ShadowAlertDialog.getLatestAlertDialog() != previous
                && ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
