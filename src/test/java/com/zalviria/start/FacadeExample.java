package com.zalviria.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.facade.ZalviriaSDK;
import com.zalviria.sdk.facade.ZalviriaSDKCallback;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.StudyServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A host app's use of the SDK's facade, run under Robolectric against the study server of stubs/
 * by the README's example command (not by `mvn test`): it starts the study of the server's tag,
 * adds a custom var, sends an event and finalizes the study, printing each state it passes through.
 */
@RunWith(RobolectricTestRunner.class)
public class FacadeExample {

    /** The host app's screen. */
    public static class HostActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ZalviriaSDK.setCallback(new ZalviriaSDKCallback() {
                @Override public void onStudyStarted() { System.out.println("Host: study started"); }
                @Override public void onStudyFinalized(boolean quitByUser) { System.out.println("Host: study finalized"); }
                @Override public void onDeviceNotValid(String message) { System.out.println("Host: not valid: " + message); }
                @Override public void onNavigationTaskStart() { }
                @Override public void onNavigationTaskEnd() { }
            });
            ZalviriaSDK.addCustomVar("plan", "premium");
            ZalviriaSDK.init(this, getIntent().getStringExtra("tag"));
        }

        void onPurchase() {
            ZalviriaSDK.sendEvent("shop", "purchase", "42");
        }
    }

    @Test
    public void run() {
        StubServer server = StudyServer.start("FacadeExample");
        HostActivity host = Robolectric.buildActivity(HostActivity.class,
                new android.content.Intent().putExtra("tag", server.tags().get(0))).setup().get();
        follow(3000);
        host.onPurchase();
        follow(1000);
        ZalviriaSDK.finalizeStudy();
        follow(2000);
        server.stop();
    }

    private static String lastState = "";

    /** Runs the app for the given time, printing each state the study enters. */
    private static void follow(long millis) {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            StateMachine stateMachine = CoordinatorInit.Companion.getComponent() == null ? null
                    : CoordinatorInit.Companion.getComponent().getStateMachine();
            String state = stateMachine == null ? "no study" : stateMachine.currentStateName();
            if (!state.equals(lastState)) {
                System.out.println("State: " + state);
                lastState = state;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
