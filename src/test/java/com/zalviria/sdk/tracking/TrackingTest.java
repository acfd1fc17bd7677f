/*
 * Runs a study from the app's MainActivity against a stub server and checks what the SDK records
 * of the activity's lifecycle, touches and custom events. It also checks what the SDK posts:
 * clickstream events and URLs, flow steps and system info. The static intoTask returns the resumed
 * MainActivity controller, which the test keeps for its touches and for teardown.
 */
package com.zalviria.sdk.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.dagger.component.CoordinatorInitComponent;
import com.zalviria.sdk.facade.ZalviriaSDK;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.statemachine.actions.ActionIdentifier;
import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What a task of a study started by tag records of the app's use, and what reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    private StubServer server;
    private ActivityController<MainActivity> app;

    @After
    public void stop() {
        // Takes the activity down in lifecycle order before the server stops.
        app.pause().stop().destroy();
        // Custom vars are set through a static call, so they are cleared here and the plan var
        // does not reach another test.
        ZalviriaSDK.clearCustomVars();
        server.stop();
    }

    /**
     * Starts the study of the server's first tag from the app's MainActivity and goes as the
     * participant into its first task, with Android's part: the SDK's screen opens over the app's
     * (which pauses, then stops) and, when the task starts and that screen closes, the app's comes
     * back.
     */
    public static ActivityController<MainActivity> intoTask(StubServer server) {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        ZalviriaSDK.init(app.get(), server.tags().get(0));
        // A one-element array lets the lambda keep the intent it finds, because a local captured
        // by a lambda must be effectively final.
        Intent[] started = new Intent[1];
        // Polls the application's started-activity queue until the SDK's launch intent appears;
        // getNextStartedActivity removes each intent it returns.
        StudyServer.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        app.pause();
        // Robolectric does not start the activity by itself, so the SDK's activity is built from
        // the captured intent.
        ActivityController<ZalviriaActivity> sdk = Robolectric.buildActivity(ZalviriaActivity.class, started[0]).setup();
        app.stop();
        // The component is read once the SDK activity is set up, and the waits below use this
        // reference.
        CoordinatorInitComponent component = CoordinatorInit.Companion.getComponent();
        StudyServer.await(() -> sdk.get().getCurrentAccessory() != null);
        command((WebView) sdk.get().getCurrentAccessory().getView(), "command://accept");
        StudyServer.await(() -> "InitialState".equals(component.getStateMachine().currentStateName()));
        command(component.getInnerBrowserManager().getView(), "command://nextState");
        StudyServer.await(() -> "TaskDescriptionState".equals(component.getStateMachine().currentStateName()));
        command(component.getInnerBrowserManager().getView(), "command://nextState");
        // The two nextState commands pass InitialState and TaskDescriptionState, after which the
        // SDK's activity finishes itself.
        StudyServer.await(() -> sdk.get().isFinishing());
        sdk.pause();
        // The app restarts and resumes before the SDK activity stops, the order Android follows
        // when a finishing activity uncovers the one below it.
        app.restart().resume();
        sdk.stop().destroy();
        return app;
    }

    /** What the SDK's page does when its script or the participant follows a command:// link. */
    private static void command(WebView page, String url) {
        // Calls the client's override hook directly and ignores its return value.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url);
    }

    private void touch(long down, long at, int action, float x, float y) {
        // The final 0 is the meta state, and the event goes to the decor view so that the whole
        // window receives it.
        app.get().getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, at, action, x, y, 0));
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by the given time and runs the tasks that fall due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Map<?, ?> body(String kind) {
        List<Map<String, Object>> received = server.received(kind);
        // Each kind must have arrived exactly once, and the kind doubles as the assertion message.
        assertEquals(kind, 1, received.size());
        if (kind.startsWith("clickstream")) {
            // Clickstream posts must be gzip-encoded, which is checked through the recorded
            // Content-Encoding header.
            assertEquals("gzip", ((Map<?, ?>) received.get(0).get("headers")).get("Content-Encoding"));
        }
        return (Map<?, ?>) received.get(0).get("body");
    }

    @Test
    public void taskUseReachesTheServerAndItsCounts() {
        server = StudyServer.start("TrackingTest");
        ZalviriaSDK.addCustomVar("plan", "gold");
        app = intoTask(server);

        // The activity is covered for a moment (the timeline), then the participant taps, holds
        // and swipes on it, and the app sends an event of its own.
        app.pause().resume();
        // A later layout pass, as any change on the screen makes, does not send the same title again.
        app.get().getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        // Tap: the down and up events are 50 ms apart at the same point.
        long t = SystemClock.uptimeMillis();
        touch(t, t, MotionEvent.ACTION_DOWN, 100, 200);
        touch(t, t + 50, MotionEvent.ACTION_UP, 100, 200);
        idle(400);
        t = SystemClock.uptimeMillis();
        touch(t, t, MotionEvent.ACTION_DOWN, 150, 250);
        // Holding for 1000 ms makes a long tap, whose gesture is recorded before its TOUCH END,
        // unlike the short tap's.
        idle(1000);
        touch(t, t + 1000, MotionEvent.ACTION_UP, 150, 250);
        t = SystemClock.uptimeMillis();
        // Swipe: the touch moves from x 300 to x 50 at a fixed y within 30 ms, which is expected
        // as SWIPE_LEFT.
        touch(t, t, MotionEvent.ACTION_DOWN, 300, 300);
        touch(t, t + 10, MotionEvent.ACTION_MOVE, 200, 300);
        touch(t, t + 20, MotionEvent.ACTION_MOVE, 100, 300);
        touch(t, t + 30, MotionEvent.ACTION_UP, 50, 300);
        ZalviriaSDK.sendEvent("Shop", "Cart", "Add");
        CoordinatorInit.Companion.getComponent().getStateMachine().doAction(ActionIdentifier.TaskSuccess);
        // Waits until clickstream events have arrived and at least four flow posts, the fourth of
        // which is read as finish-task.
        StudyServer.await(() -> server.received("clickstream-events").size() > 0 && server.received("flow").size() >= 4);

        List<String> tags = new ArrayList<>();
        for (Object event : (List<?>) body("clickstream-events").get("events")) {
            Map<?, ?> e = (Map<?, ?>) event;
            // Keeps only the events that have a t1, joined as t1, t2 and t3, for example Shop Cart
            // Add.
            if (e.get("t1") != null) tags.add(e.get("t1") + " " + e.get("t2") + " " + e.get("t3"));
        }
        // The covered moment gives DISAPPEAR then APPEAR, and the extra layout pass still leaves a
        // single TITLE.
        assertEquals(List.of("UZ DISAPPEAR main.MainActivity", "UZ APPEAR main.MainActivity", "UZ TITLE UZ App",
                "UZ TOUCH START", "UZ TOUCH END", "UZ GESTURE TAP",
                "UZ TOUCH START", "UZ GESTURE TAP_LONG", "UZ TOUCH END",
                "UZ TOUCH START", "UZ TOUCH END", "UZ GESTURE SWIPE_LEFT", "Shop Cart Add"), tags);
        List<?> urls = (List<?>) body("clickstream-urls").get("urls");
        // The third URL entry is the custom event, with its parts joined by " - ".
        assertEquals("Shop - Cart - Add", ((Map<?, ?>) urls.get(2)).get("track"));

        Map<?, ?> finish = (Map<?, ?>) server.received("flow").get(3).get("body");
        assertTrue(server.received("flow").get(3).get("path").toString().endsWith("/finish-task"));
        // One click per touch sequence gives 3: tap, long tap and swipe.
        assertEquals(3, ((Number) finish.get("numClicks")).intValue());
        assertEquals(1, ((Number) finish.get("numVisited")).intValue());

        Map<?, ?> info = body("systeminfo");
        // System info carries the same uc as the clickstream URLs.
        assertEquals(body("clickstream-urls").get("uc"), info.get("uc"));
        assertEquals("android " + Build.VERSION.RELEASE, info.get("mos"));
        assertEquals("android mobile", info.get("dev"));
        // Custom vars added before the study are sent as one JSON string.
        assertEquals("{\"plan\":\"gold\"}", info.get("customVars"));
    }
}
