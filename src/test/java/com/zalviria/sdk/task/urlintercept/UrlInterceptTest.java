/*
 * Drives the app's browser through pages of a stub study site and checks the server's participant
 * record for what each visit sent: intercept actions, task finishes and intercepts. Each test
 * first calls intoTask, which sets the server, driver and participant code that visit and
 * participant read afterwards. stop ends the driver before it stops the server.
 */
package com.zalviria.sdk.task.urlintercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.AppDriver;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.R;
import com.zalviria.uzapp.browser.ui.BrowserActivity;
import com.zalviria.uzapp.browser.view.multiplebrowser.TaskBrowser;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The URLs visited in a task of the app's browser against the task's rules. The study's first task
 * asks its intercept question (6001) on /site/tickets and validates (5001) on /site/hours.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlInterceptTest {

    private StubServer server;
    private AppDriver app;
    private String userCode;

    @After
    public void stop() {
        app.end();
        server.stop();
    }

    private void intoTask(StubServer studyServer) {
        server = studyServer;
        app = new AppDriver();
        // The returned participant code keys every later lookup of the server's record in
        // participant.
        userCode = app.intoTask(server);
    }

    /** The browser engine's report of a page of the task's site that the participant went to. */
    private void visit(String page) {
        View container = app.top(BrowserActivity.class).findViewById(R.id.webview_container);
        // The task's WebView is found by its type inside the container, not by an id, so the cast
        // relies on TaskBrowser being a WebView.
        WebView view = (WebView) AppDriver.find(container, v -> v instanceof TaskBrowser);
        // Calls the client's visited-history callback directly, as the engine would on a
        // navigation, with a full URL such as base + /site/tickets; false marks the visit as not a
        // reload.
        shadowOf(view).getWebViewClient().doUpdateVisitedHistory(view, server.baseUrl() + "/site/" + page, false);
    }

    private List<?> participant(String key) {
        // Reads one list from the participant's record on the server, such as actions,
        // finishedTasks or intercepts.
        return (List<?>) server.participant(userCode).get(key);
    }

    private static Map<?, ?> map(Object o) {
        return (Map<?, ?>) o;
    }

    private static int id(Map<?, ?> sent) {
        // Takes the id from the nested intercept map; intValue accepts whatever Number type the
        // parsed JSON holds.
        return ((Number) map(sent.get("intercept")).get("id")).intValue();
    }

    @Test
    public void visitedUrlsSendTheActionsOfTheRulesTheyMatch() {
        intoTask(StudyServer.start("UrlInterceptTest"));
        // Counts the actions recorded on entering the task, so that only the ones sent by these
        // visits are compared.
        int before = participant("actions").size();
        visit("home");
        visit("tickets");
        app.awaitState("InterceptQuestionnaireState");
        // The home page matched no rule: the intercept question's notice is the only action sent.
        List<?> actions = participant("actions");
        assertEquals(before + 1, actions.size());
        assertEquals("notify-intercept-on-task", map(actions.get(before)).get("action"));
        Map<?, ?> intercept = map(map(actions.get(before)).get("body"));
        assertEquals("InterceptUrl", intercept.get("type"));
        assertEquals(6001, id(intercept));
        // Following nextState dismisses the intercept question and returns to the bottom bar,
        // which must happen before the next visit is reported.
        app.page("command://nextState");
        app.awaitState("OnTaskTypeBottomBarState");

        visit("hours");
        app.awaitState("QuestionnaireState");
        // Visiting /site/hours matches the validate rule and finishes the task with rule 5001, and
        // the earlier intercept stays the only one recorded.
        Map<?, ?> finished = map(participant("finishedTasks").get(0));
        assertEquals("Validate", finished.get("reason"));
        assertEquals(5001, id(finished));
        assertEquals(1, participant("intercepts").size());
    }

    @Test
    public void validationWithDelayEndsTheTaskAfterIt() {
        // Sets delay 1 on the first itc entry of the first task's first intercept rule before the
        // server serves the study.
        intoTask(StudyServer.start("UrlInterceptTest-delay", study -> study.getJSONArray("tasks").getJSONObject(0)
                .getJSONArray("intercept_url").getJSONObject(0).getJSONArray("itc").getJSONObject(0).put("delay", 1)));
        long visited = System.currentTimeMillis();
        visit("hours");
        app.await(() -> !participant("finishedTasks").isEmpty());
        // With delay 1, at least 1000 ms of wall time must pass between the visit and the finish
        // reaching the server.
        assertTrue(System.currentTimeMillis() - visited >= 1000);
        Map<?, ?> finished = map(participant("finishedTasks").get(0));
        assertEquals("Validate", finished.get("reason"));
        assertEquals(5001, id(finished));
    }
}
