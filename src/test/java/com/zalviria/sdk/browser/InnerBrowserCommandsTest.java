package com.zalviria.sdk.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.facade.ZalviriaSDK;
import com.zalviria.sdk.intercept.InterceptView;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.AppDriver;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.main.MainActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InnerBrowserCommandsTest {

    /** The floating-bar variant of stubs/study.json: a TB study that opens with a questionnaire. */
    private static final String TAG = "WkRFTU8tRkIx";
    private static final String USER_CODE = "P700017";

    /**
     * JUnit creates a new instance for each test method, so each test gets its own server.
     */
    private final StubServer server = StudyServer.start("InnerBrowserCommandsTest");
    private AppDriver app;

    @After
    public void stop() {
        ZalviriaSDK.finalizeStudy();
        app.end();
        server.stop();
    }

    private WebView page() {
        // Stays null until the SDK has created its inner browser, which is why the test waits on
        // it.
        return app.sdk.getInnerBrowserManager().getView();
    }

    @Test
    public void pageCommandsDriveTheStudy() {
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ZalviriaSDK.init(host, TAG);
        app = new AppDriver();
        // Waits until the SDK's activity is on top and shows an accessory, which the next line
        // casts to the intercept view.
        app.await(() -> app.top(ZalviriaActivity.class) != null && app.top(ZalviriaActivity.class).getCurrentAccessory() != null);
        InterceptView intercept = (InterceptView) app.top(ZalviriaActivity.class).getCurrentAccessory();
        shadowOf(intercept).getWebViewClient().shouldOverrideUrlLoading(intercept, "command://accept");
        app.await(() -> page() != null);

        // The welcome page hands over the participant's user code, then its Next starts the flow.
        app.page("command://s/zalviria.aspx?uc=" + USER_CODE);
        app.page("command://nextState");
        app.awaitState("QuestionnaireState");
        // The first action the server recorded for this participant.
        assertEquals("restart-task", action(0).get("action"));

        // Once the questionnaire page has loaded, it is told its questions.
        shadowOf(page()).getWebViewClient().onPageFinished(page(), "about:blank");
        String told = shadowOf(page()).getLastEvaluatedJavascript();
        assertTrue(told, told.startsWith("if (window.renderContent) renderContent(\"Questionnaire\"")
                && told.contains("How often do you visit museums?"));

        // The answers travel as URL-encoded JSON in parameter 0.
        app.page("command://nextState?0=" + Uri.encode("[{\"id\":4,\"answer\":\"Often\"}]"));
        app.awaitState("TaskDescriptionState");
        Map<?, ?> answers = (Map<?, ?>) ((List<?>) server.participant(USER_CODE).get("answers")).get(0);
        assertEquals("initial", answers.get("questionnaire"));
        // The server keeps the answers as parsed maps, so String.valueOf shows Java map syntax
        // rather than JSON.
        assertEquals("[{id=4, answer=Often}]", String.valueOf(answers.get("questions")));

        // A page that does not finish loading in time offers to retry it.
        shadowOf(page()).getWebViewClient().onPageStarted(page(), "about:blank", null);
        // With no onPageFinished, advancing the main looper ten seconds lets the load timeout fire
        // and show its Retry prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        app.tap("Retry");
        app.await(() -> shadowOf(page()).getReloadInvocations() == 1);

        // Quit asks first: staying keeps the task description, leaving ends the study.
        app.page("command://quitTapped");
        app.tap("Stay");
        // Choosing Stay leaves the state machine where it was.
        assertEquals("TaskDescriptionState", app.state());
        app.page("command://quitTapped");
        assertTrue(app.text("Do you really want to leave the study?") != null);
        app.tap("Leave");
        // A null coordinator component means the study has been torn down.
        app.await(() -> CoordinatorInit.Companion.getComponent() == null);
    }

    /**
     * The i-th action in the order the server received it for this participant.
     */
    private Map<?, ?> action(int i) {
        return (Map<?, ?>) ((List<?>) server.participant(USER_CODE).get("actions")).get(i);
    }
}
