package com.zalviria.sdk.task.floatingbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.zalviria.sdk.chatheads.ChatHeadsManager;
import com.zalviria.sdk.chatheads.ChatHeadsView;
import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.facade.ZalviriaSDK;
import com.zalviria.sdk.intercept.InterceptView;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.task.tooltip.TooltipView;
import com.zalviria.sdk.utils.device.Insets;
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
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FloatingBarTest {

    /** The floating-bar variant of stubs/study.json: two tasks with the floating task bar. */
    private static final String TAG = "WkRFTU8tRkIx";

    /**
     * This is set in a field initializer, and JUnit makes a new instance for each test method, so
     * each test gets its own server.
     */
    private final StubServer server = StudyServer.start("FloatingBarTest");
    private AppDriver app;

    @After
    public void stop() {
        // Teardown finalizes the study before ending the driver's activities and stopping the
        // server. app is set only by intoFirstTask, so each test calls that first.
        ZalviriaSDK.finalizeStudy();
        app.end();
        server.stop();
    }

    /** Starts the study by its tag and goes as the participant into the first task, to its tooltip. */
    private void intoFirstTask(String userCode) {
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ZalviriaSDK.init(host, TAG);
        app = new AppDriver();
        app.await(() -> app.top(ZalviriaActivity.class) != null && app.top(ZalviriaActivity.class).getCurrentAccessory() != null);
        InterceptView intercept = (InterceptView) app.top(ZalviriaActivity.class).getCurrentAccessory();
        // The accept link is handed straight to the intercept's own WebViewClient, and nothing is
        // loaded.
        shadowOf(intercept).getWebViewClient().shouldOverrideUrlLoading(intercept, "command://accept");
        app.await(() -> app.sdk.getInnerBrowserManager().getView() != null);
        app.page("command://s/zalviria.aspx?uc=" + userCode);
        app.page("command://nextState");
        app.awaitState("QuestionnaireState");
        // In this variant a questionnaire comes before the task description. Question 4's answer
        // goes as JSON in the 0 parameter, encoded with Uri.encode.
        app.page("command://nextState?0=" + Uri.encode("[{\"id\":4,\"answer\":\"Often\"}]"));
        app.awaitState("TaskDescriptionState");
        app.page("command://nextState");
        app.awaitState("TooltipState");
    }

    private ChatHeadsManager chatHeads() {
        return app.sdk.getStateMachine().getChatHeadsManager().get();
    }

    private void confirm(String message) {
        assertNotNull(app.text(message));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private Map<?, ?> finishedTask(String userCode, int i) {
        return (Map<?, ?>) ((List<?>) server.participant(userCode).get("finishedTasks")).get(i);
    }

    @Test
    public void taskBarFinishesTasksThroughTheFlow() {
        intoFirstTask("P700191");
        View tooltip = app.top(ZalviriaActivity.class).getCurrentAccessory().getView();
        assertTrue(tooltip instanceof TooltipView);
        // A lone ACTION_DOWN on the tooltip, with no ACTION_UP, is enough to move from
        // TooltipState into the task.
        tooltip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        app.awaitState("OnTaskTypeFloatingBarState");

        app.openTaskBar();
        // Clicking the opened bar's own view keeps the task in the floating-bar state.
        app.top(ZalviriaActivity.class).getCurrentAccessory().getView().performClick();
        app.awaitState("OnTaskTypeFloatingBarState");

        app.openTaskBar();
        app.tap("Done");
        confirm("Did you finish the task?");
        app.awaitState("QuestionnaireState");
        // Indices into finishedTasks follow finishing order: index 0 is task 101 and index 1 is
        // task 102.
        assertEquals("Success", finishedTask("P700191", 0).get("reason"));
        assertEquals(101, ((Number) finishedTask("P700191", 0).get("idtask")).intValue());

        app.page("command://nextState?0=" + Uri.encode("[{\"id\":1,\"answer\":\"4\"}]"));
        app.awaitState("TaskDescriptionState");
        app.page("command://nextState");
        app.awaitState("OnTaskTypeFloatingBarState");
        app.openTaskBar();
        app.tap("Give up");
        confirm("Do you want to give up this task?");
        app.awaitState("QuestionnaireState");
        assertEquals("Abandon", finishedTask("P700191", 1).get("reason"));
        assertEquals(102, ((Number) finishedTask("P700191", 1).get("idtask")).intValue());
    }

    @Test
    public void tooltipTimesOutChatHeadsStayOnScreenAndQuitEndsTheStudy() {
        intoFirstTask("P700192");
        // Ten seconds of main-looper time with no touch lets the tooltip time out into the task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("OnTaskTypeFloatingBarState", app.state());

        View button = chatHeads().getView();
        app.await(button::isEnabled);
        // A drag far past the top-left corner must come to rest inside the margins on the left
        // half. One far past the bottom-right must come to rest on the right half.
        drag(button, -2000, -2000);
        assertTrue(restsInside(button, true));
        drag(button, 2000, 2000);
        assertTrue(restsInside(button, false));

        app.openTaskBar();
        app.tap("Quit");
        confirm("Do you really want to leave the study?");
        app.await(() -> CoordinatorInit.Companion.getComponent() == null);
        // Quitting ends the SDK but leaves the participant's state on the server at OnTask.
        assertEquals("OnTask", server.participant("P700192").get("state"));
    }

    /** Drags the button by (dx, dy) and lets it come to rest. */
    private static void drag(View button, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        // The gesture goes down at (0,0), moves to (dx,dy) 100 ms later and lifts there at 200 ms.
        // All three events share t as their down time.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, dx, dy, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, dx, dy, 0));
        // One second of main-looper time lets the button settle before its window position is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Whether the button's window lies within the screen margins, on the left or the right half. */
    private boolean restsInside(View button, boolean left) {
        // The window's x and y are the button's position. The cast holds only for a view added
        // directly to the window manager.
        WindowManager.LayoutParams at = (WindowManager.LayoutParams) button.getLayoutParams();
        Insets margin = chatHeads().getLocator().getDeviceScreenMargin();
        Rect screen = app.sdk.getDeviceUtils().getDeviceScreenSizeNotDpiScalable();
        // Size in pixels is SIZE_DP times density, truncated; were SIZE_DP 50 at density 2.0, this
        // would give 100.
        int size = (int) (ChatHeadsView.SIZE_DP * Resources.getSystem().getDisplayMetrics().density);
        // Every edge must sit within the margins. The side comes from the centre: at.x + size/2 is
        // compared with half the width using integer division. For example, width 1080, size 100
        // and at.x 40 give 90 < 540, so left. A centre exactly at half counts as right.
        return at.x >= margin.getLeft() && at.x + size <= screen.width() - margin.getRight()
                && at.y >= margin.getTop() && at.y + size <= screen.height() - margin.getBottom()
                && (at.x + size / 2 < screen.width() / 2) == left;
    }
}
