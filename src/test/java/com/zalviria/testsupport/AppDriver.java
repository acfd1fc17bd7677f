package com.zalviria.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.dagger.component.CoordinatorInitComponent;
import com.zalviria.stubserver.StubServer;
import com.zalviria.uzapp.intentfilter.StartActivityFromLink;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays Android and the user for the app: starts each activity the app asks for, finds and taps
 * what is on screen, and stands for the SDK's web page (its command links) where a real WebView
 * would run the page's script.
 */
public final class AppDriver {

    public final List<Activity> activities = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /** Intents the app sent to other apps (no component: a browser, a link). */
    public final List<Intent> external = new ArrayList<>();

    public final CoordinatorInitComponent sdk = CoordinatorInit.Companion.getComponent();

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        activities.add(controller.get());
        return controller.get();
    }

    /** Starts the activities the app asked for, as Android would, until the condition holds. */
    public void await(BooleanSupplier condition) {
        StudyServer.await(() -> {
            follow();
            return condition.getAsBoolean();
        });
    }

    @SuppressWarnings("unchecked")
    public void follow() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                external.add(next);
                continue;
            }
            ActivityController<? extends Activity> open = opened(next.getComponent().getClassName());
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0 && open != null) {
                open.restart().resume();
                continue;
            }
            try {
                start((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Takes every activity to its end, newest first, so that none keeps a camera or a timer going. */
    public void end() {
        for (int i = controllers.size() - 1; i >= 0; i--) controllers.get(i).pause().stop().destroy();
        controllers.clear();
        activities.clear();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The user leaves the activity for another app (settings, a store): it is paused and stopped. */
    public void leave(Activity activity) {
        controller(activity).pause().stop();
    }

    /** The user comes back to the activity that was left. */
    public void back(Activity activity) {
        controller(activity).restart().resume();
    }

    /** Android destroys the activity without its finish (to reclaim memory). */
    public void destroy(Activity activity) {
        controllers.remove(controller(activity).pause().stop().destroy());
        activities.remove(activity);
    }

    private ActivityController<? extends Activity> controller(Activity activity) {
        for (ActivityController<? extends Activity> c : controllers) if (c.get() == activity) return c;
        throw new IllegalArgumentException("not started here: " + activity);
    }

    /** The newest started activity of that class that is not finishing, or null (brought back by REORDER_TO_FRONT). */
    private ActivityController<? extends Activity> opened(String className) {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity a = controllers.get(i).get();
            if (a.getClass().getName().equals(className) && !a.isFinishing()) return controllers.get(i);
        }
        return null;
    }

    /** The newest activity of that type that is not finishing, or null. */
    public <T extends Activity> T top(Class<T> type) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i);
            if (type.isInstance(a) && !a.isFinishing()) return type.cast(a);
        }
        return null;
    }

    public String state() {
        return sdk.getStateMachine().currentStateName();
    }

    public void awaitState(String name) {
        await(() -> name.equals(state()));
    }

    /** The shown view with this text, in the open dialog or in any open activity; null if none. */
    public TextView text(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Predicate<View> match = v -> v instanceof TextView && text.contentEquals(((TextView) v).getText());
        View found = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), match) : null;
        for (int i = activities.size() - 1; found == null && i >= 0; i--) {
            if (!activities.get(i).isFinishing()) found = find(activities.get(i).getWindow().getDecorView(), match);
        }
        return (TextView) found;
    }

    public void tap(String text) {
        await(() -> text(text) != null);
        text(text).performClick();
    }

    public static View find(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the floating bar's chat heads button once it takes taps, and waits for the task bar. */
    public void openTaskBar() {
        View button = sdk.getStateMachine().getChatHeadsManager().get().getView();
        await(button::isEnabled);
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        awaitState("TaskBarState");
    }

    /** Android's dialog that the activity started for a result (screen capture) is agreed to. */
    public void agree(Activity activity) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent());
    }

    /** A private field of the SDK's, read where no getter shows it. */
    public static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** What the SDK's page does when its script or the user follows a command:// link. */
    public void page(String commandUrl) {
        WebView view = sdk.getInnerBrowserManager().getView();
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, commandUrl);
    }

    /**
     * Opens the server's study link as Android would, and goes as the participant through the
     * welcome pages and the checklist into the first task.
     */
    public String intoTask(StubServer server) {
        String link = server.uzdataLink();
        String userCode = Uri.parse(Uri.parse(link).getQueryParameter("wu")).getLastPathSegment();
        start(StartActivityFromLink.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        await(() -> "InitialState".equals(state()) && sdk.getInnerBrowserManager().getView() != null);
        page("command://s/zalviria.aspx?uc=" + userCode);
        page("command://nextState");
        awaitState("WelcomeState");
        page("command://nextState");
        awaitState("TaskDescriptionState");
        page("command://nextState");
        awaitState("OnTaskTypeBottomBarState");
        return userCode;
    }
}
