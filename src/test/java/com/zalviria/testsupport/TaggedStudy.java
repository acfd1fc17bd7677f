package com.zalviria.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Looper;

import com.zalviria.sdk.facade.ZalviriaSDK;
import com.zalviria.sdk.intercept.InterceptView;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayService;
import com.zalviria.uzapp.main.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A study started by tag from the host app (TB), as the participant goes through it. */
public final class TaggedStudy {

    private TaggedStudy() {
    }

    /**
     * Starts the host app, inits the SDK with the tag, accepts the intercept, and goes through the
     * welcome page and the task's description into the first task (a floating-bar task: its tooltip
     * goes by itself).
     */
    public static AppDriver intoTask(String tag) {
        AppDriver app = intoTaskDescription(tag);
        startTask(app);
        return app;
    }

    /**
     * As intoTask, up to the task's description: a recorded study's checklist first asks to share
     * the screen, and the user and Android's screen-capture dialog agree.
     */
    public static AppDriver intoTaskDescription(String tag) {
        forgetEarlierStudy();
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ZalviriaSDK.init(host, tag);
        AppDriver app = new AppDriver();
        app.activities.add(host);
        app.await(() -> intercept(app) != null);
        shadowOf(intercept(app)).getWebViewClient().shouldOverrideUrlLoading(intercept(app), "command://accept");
        app.await(() -> "InitialState".equals(app.state()) && app.sdk.getInnerBrowserManager().getView() != null);
        String welcome = shadowOf(app.sdk.getInnerBrowserManager().getView()).getLastLoadedUrl();
        app.page("command://s/zalviria.aspx?uc=" + Uri.parse(welcome).getPathSegments().get(2));
        app.page("command://nextState");
        app.await(() -> "TaskDescriptionState".equals(app.state()) || app.text(SHARE_SCREEN) != null);
        if (app.text(SHARE_SCREEN) != null) {
            shareScreen(app);
        }
        app.awaitState("TaskDescriptionState");
        return app;
    }

    /** The task description's Next, into the floating-bar task. */
    public static void startTask(AppDriver app) {
        app.page("command://nextState");
        app.await(advancing(() -> "OnTaskTypeFloatingBarState".equals(app.state())));
    }

    /** The button of the recorded variant's checklist step (stubs/study.json) that asks to share the screen. */
    private static final String SHARE_SCREEN = "Share my screen";

    /**
     * The recorded variant without its screen-capture step, for the tests that hand its clips on
     * where no encoder runs: its capture then never starts, so it does not fail under Robolectric.
     */
    public static final StudyServer.Change WITHOUT_SCREEN_CAPTURE_STEP =
            study -> study.getJSONObject("variants").getJSONObject("ZD1R").getJSONObject("resources").remove("check");

    /**
     * The user agrees to share the screen, and so does Android's screen-capture dialog; the SDK's
     * screen binds to its projection service, as Android would bind it.
     */
    private static void shareScreen(AppDriver app) {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).setComponentNameAndServiceForBindService(new ComponentName(application, VirtualDisplayService.class),
                Robolectric.buildService(VirtualDisplayService.class).create().get().onBind(null));
        ZalviriaActivity sdk = app.top(ZalviriaActivity.class);
        app.tap(SHARE_SCREEN);
        app.agree(sdk);
    }

    /** The host app finalizes the study, and its activities end. */
    public static void end(AppDriver app) {
        ZalviriaSDK.finalizeStudy();
        app.end();
    }

    /**
     * The app's next start as Android makes it after the process was killed: the old activities
     * are gone, the JVM's statics of the old process are dropped, and App is created again.
     */
    public static void nextStart(AppDriver app) {
        app.end();
        forgetEarlierStudy();
        RuntimeEnvironment.getApplication().onCreate();
    }

    /**
     * Each test is a new app process for Android, but the JVM keeps the facade's static coordinator
     * of an earlier test's study, which init would take as still running.
     */
    private static void forgetEarlierStudy() {
        try {
            Field coordinator = ZalviriaSDK.class.getDeclaredField("sCoordinatorInit");
            coordinator.setAccessible(true);
            coordinator.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static InterceptView intercept(AppDriver app) {
        Activity sdk = app.top(ZalviriaActivity.class);
        return sdk == null ? null : (InterceptView) AppDriver.find(sdk.getWindow().getDecorView(), v -> v instanceof InterceptView);
    }

    /** The condition, checked while the main looper's clock moves on (delays and retries wait on it). */
    public static BooleanSupplier advancing(BooleanSupplier condition) {
        return () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            return condition.getAsBoolean();
        };
    }
}
