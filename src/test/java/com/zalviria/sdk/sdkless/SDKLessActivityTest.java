package com.zalviria.sdk.sdkless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zalviria.sdk.R;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class SDKLessActivityTest {

    /** stubs/study.json's SDK-less study (variant ZD1L), by tag. */
    private static final String SDKLESS_TAG = "WkRFTU8tU0wx";

    private StubServer server;
    private AppDriver app;
    private String userCode;

    @After
    public void endStudy() {
        ZalviriaSDK.finalizeStudy();
        app.end();
        server.stop();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private SDKLessActivity screen() {
        return app.top(SDKLessActivity.class);
    }

    private void tap(int id) {
        app.await(() -> screen() != null && screen().findViewById(id) != null);
        screen().findViewById(id).performClick();
    }

    /** A tap on the floating Task button: down and up at one place, at once. */
    private void tapTaskButton() {
        View button = app.sdk.getSdkLessPresentationManager().getTaskButton().getView();
        assertEquals(View.VISIBLE, button.getVisibility());
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** The overlay window (task button, bubble, popup) that holds the view of this id, or null. */
    private static View overlay(int id) {
        ShadowWindowManagerImpl windows = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        for (View window : windows.getViews()) {
            if (window.findViewById(id) != null) return window;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> finishedTasks() {
        return (List<Map<String, Object>>) server.participant(userCode).get("finishedTasks");
    }

    /** From the SDK's start by tag, through the intercept and welcome pages, to the SDK-less task. */
    private void startStudy(String name) {
        server = StudyServer.start(name);
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ZalviriaSDK.init(host, SDKLESS_TAG);
        app = new AppDriver();
        app.activities.add(host);
        app.await(() -> app.top(ZalviriaActivity.class) != null
                && AppDriver.find(app.top(ZalviriaActivity.class).getWindow().getDecorView(), v -> v instanceof InterceptView) != null);
        InterceptView intercept = (InterceptView) AppDriver.find(app.top(ZalviriaActivity.class).getWindow().getDecorView(),
                v -> v instanceof InterceptView);
        shadowOf(intercept).getWebViewClient().shouldOverrideUrlLoading(intercept, "command://accept");
        app.await(() -> "InitialState".equals(app.state()) && app.sdk.getInnerBrowserManager().getView() != null);
        // The welcome page hands over the user code of its URL (/sdk/{start code}/{user code}/...).
        userCode = Uri.parse(shadowOf(app.sdk.getInnerBrowserManager().getView()).getLastLoadedUrl()).getPathSegments().get(2);
        app.page("command://s/zalviria.aspx?uc=" + userCode);
        app.page("command://nextState");
        app.awaitState("TaskSDKLessState");
    }

    /** The task goes from its first step, with the screen shared, to the Task button alone over the tested app. */
    private void startTask(boolean firstTask) {
        app.await(() -> screen() != null);
        idle(2000);
        tap(R.id.sdkless_start_task_button);
        if (firstTask) {
            tap(R.id.sdkless_onboarding_tip1_next_button);
            tap(R.id.sdkless_onboarding_tip2_next_button);
        } else {
            assertNull(screen().findViewById(R.id.sdkless_onboarding_tip1_next_button));
        }
        // The screen steps aside for the tested app; the Task button brings it back.
        app.leave(screen());
        tapTaskButton();
        tap(R.id.sdkless_confirmation_popup_confirm_button);
        if (firstTask) {
            // No screen capture runs yet: the user is asked to share the screen, and Android's dialog agrees.
            tap(R.id.sdkless_confirmation_popup_confirm_button);
            app.agree(screen());
        }
        SDKLessActivity startStep = screen();
        tap(R.id.sdkless_start_task_button);
        app.leave(startStep);
    }

    /** The Task button offers the end of the task; the answer is confirmed. */
    private void endTask(int button) {
        tapTaskButton();
        tap(button);
        SDKLessActivity finishStep = screen();
        tap(R.id.sdkless_confirmation_popup_confirm_button);
        app.leave(finishStep);
    }

    @Test
    public void tasksRunTheirStepsAndFinishOrAbandon() {
        startStudy("SDKLessActivityTest");
        startTask(true);
        assertEquals("OnTask", server.participant(userCode).get("state"));
        endTask(R.id.sdkless_task_finish_success_button);
        app.await(() -> finishedTasks().size() == 1);
        assertEquals("Success", finishedTasks().get(0).get("reason"));

        // The task's questionnaire, then the second task, which skips the onboarding.
        app.awaitState("QuestionnaireState");
        app.page("command://nextState?0=" + Uri.encode("[{\"id\":1,\"answer\":\"4\"}]"));
        app.awaitState("TaskSDKLessState");
        startTask(false);
        endTask(R.id.sdkless_task_finish_abandon_button);
        app.await(() -> finishedTasks().size() == 2);
        assertEquals("Abandon", finishedTasks().get(1).get("reason"));
    }

    @Test
    public void inactivityRemindsThenCancelsTheStudy() {
        startStudy("SDKLessActivityInactivityTest");
        startTask(true);
        View button = app.sdk.getSdkLessPresentationManager().getTaskButton().getView();
        long start = SystemClock.uptimeMillis();
        // Silence for 30 s: the think-aloud hint, for 4 s.
        idle(30_000);
        assertNotNull(overlay(R.id.sdkless_floating_message_tol_text));
        idle(4_500);
        assertNull(overlay(R.id.sdkless_floating_message_tol_text));
        // At 5 minutes: the reminder to tap the button when done (the think-aloud hint due at the
        // same time replaces it at once: the tasks run one by one here).
        idle(290_000 - 34_500);
        while (overlay(R.id.sdkless_floating_message_reminder_text) == null && SystemClock.uptimeMillis() < start + 310_000) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertNotNull(overlay(R.id.sdkless_floating_message_reminder_text));

        // At 30 minutes the button gives way to the inactivity popup; continue starts the count again.
        idle(1_500_000);
        View popup = overlay(R.id.sdkless_inactivity_popup_continue_button);
        assertNotNull(popup);
        assertEquals(View.INVISIBLE, button.getVisibility());
        popup.findViewById(R.id.sdkless_inactivity_popup_continue_button).performClick();
        assertNull(overlay(R.id.sdkless_inactivity_popup_continue_button));
        assertEquals(View.VISIBLE, button.getVisibility());
        idle(1_800_000 - 1);
        assertNull(overlay(R.id.sdkless_inactivity_popup_continue_button));
        idle(1);
        assertNotNull(overlay(R.id.sdkless_inactivity_popup_continue_button));

        // The countdown's end (one minute) cancels the study and leaves the cancel notice alone on screen.
        idle(61_000);
        assertEquals("null", app.state());
        assertNull(overlay(R.id.sdkless_floating_task_text));
        assertNotNull(overlay(R.id.sdkless_inactivity_cancel_popup_text));
    }
}
