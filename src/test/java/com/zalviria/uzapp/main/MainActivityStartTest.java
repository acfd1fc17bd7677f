/*
 * Starts MainActivity from the launcher in three cases. With no study it offers to start one.
 * After a study page ends the study, it shows the ended screen with no Continue button. After a
 * study has been started and left, Continue reopens the browser, and the participant resumes at
 * their task. One AppDriver serves each test, and a test may end the app and launch it again.
 * State kept by the first run decides the home screen of the second.
 */
package com.zalviria.uzapp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.AppDriver;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.R;
import com.zalviria.uzapp.browser.ui.BrowserActivity;
import com.zalviria.uzapp.intentfilter.StartActivityFromLink;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start from the launcher: the home screen without a study, after one, and during one. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    private final AppDriver app = new AppDriver();

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private MainActivity launch() {
        // Uses the same action and category as a launcher tap.
        return app.start(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void withoutAStudyTheHomeScreenOffersToStartOne() {
        launch();
        app.await(() -> app.text(text(R.string.main_activity_start_study)) != null);
        app.end();
    }

    @Test
    public void aStudyItsPageEndedShowsTheEndedScreen() {
        StubServer server = StudyServer.start("MainActivityStartTest-ended");
        app.start(StartActivityFromLink.class, new Intent(Intent.ACTION_VIEW, Uri.parse(server.uzdataLink())));
        app.await(() -> "InitialState".equals(app.state()) && app.sdk.getInnerBrowserManager().getView() != null);
        // The welcome page tells the SDK the study is over for this participant.
        app.page("command://study_ended?0=" + Uri.encode("{\"url\":\"" + server.baseUrl() + "/site/privacy\"}"));
        app.await(() -> app.text(text(R.string.main_activity_no_study_data)) != null);
        // Ending the app and launching again checks that the ended study is still known on the
        // next start.
        app.end();

        MainActivity home = launch();
        app.await(() -> app.text(text(R.string.main_activity_no_study_data)) != null);
        // The Continue button is hidden but still takes up its space.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.btnContinue).getVisibility());
        app.end();
        server.stop();
    }

    @Test
    public void continueResumesAStartedStudy() {
        StubServer server = StudyServer.start("MainActivityStartTest-started");
        String userCode = app.intoTask(server);
        // Ending the app mid-task leaves a study that was started and not finished.
        app.end();

        launch();
        app.await(() -> app.text(text(R.string.main_activity_study_incomplete)) != null);
        app.tap(text(R.string.main_activity_continue));
        app.await(() -> app.top(BrowserActivity.class) != null);
        // Continue starts the browser with resumeStudy set, rather than from a fresh link.
        assertTrue(app.top(BrowserActivity.class).getIntent().getBooleanExtra("resumeStudy", false));

        app.await(() -> "InitialState".equals(app.state()) && app.sdk.getInnerBrowserManager().getView() != null);
        // The page sends the participant's code, then asks for the next state, which moves the SDK
        // to the task's description.
        app.page("command://s/zalviria.aspx?uc=" + userCode);
        app.page("command://nextState");
        app.awaitState("TaskDescriptionState");
        // The participant goes on at the task they were doing.
        Map<String, Object> participant = server.participant(userCode);
        assertEquals("TaskDescription", participant.get("state"));
        assertEquals("T1", participant.get("task"));
        app.end();
        server.stop();
    }
}
