/*
 * Sends INSTALL_REFERRER broadcasts to the app's own package and runs the main looper so the
 * receiver gets them. It then checks what MainActivity does with them. A full study referrer
 * starts BrowserActivity with the decoded welcome URL, valid data and datacenter, and finishes the
 * home screen. This happens whether the referrer came before the activity was built or after.
 * Short and non-uzdata referrers start nothing. A referrer sent while the home screen is stopped
 * starts nothing yet.
 */
package com.zalviria.uzapp.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.zalviria.uzapp.browser.ui.BrowserActivity;
import com.zalviria.uzapp.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The install referrer, as Play sends it to the receiver of the manifest, opening the study in MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ReferrerBroadcastReceiverTest {

    private static final String REFERRER = "uzdata://study?wu=http%3A%2F%2Fstudy.example%2Fsdk%2FZD1S%2FP1&vl=%5B%7B%22cs%22%3A%22ZDEMO1%22%7D%5D&dt=2";

    private final Application app = RuntimeEnvironment.getApplication();

    private void send(String referrer) {
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(app.getPackageName()).putExtra("referrer", referrer));
        // Broadcasts are delivered on the main looper, so it is run until idle before checking.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertStudyOpened(MainActivity main) {
        // Each call takes the next started intent off the queue, so a later check does not see
        // this one.
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("http://study.example/sdk/ZD1S/P1", browser.getStringExtra("welcomeUrl"));
        assertEquals("[{\"cs\":\"ZDEMO1\"}]", browser.getStringExtra("validData"));
        // The default of 0 makes a missing datacenter extra fail the check.
        assertEquals(2, browser.getIntExtra("datacenter", 0));
        assertTrue(main.isFinishing());
    }

    @Test
    public void referrerBeforeStartOpensTheStudy() {
        send(REFERRER);
        assertStudyOpened(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    @Test
    public void referrerAfterStartOpensTheStudyShortOrForeignOnesAreIgnored() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        send("uzdata://x");
        send("market://details?id=other.app");
        // Null here means neither ignored referrer started an activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(main.isFinishing());

        send(REFERRER);
        assertStudyOpened(main);
    }

    @Test
    public void referrerAfterTheHomeScreenStoppedWaitsForItsNextStart() {
        // The home screen is set up, then paused and stopped before the referrer arrives.
        ActivityController<MainActivity> stopped = Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        send(REFERRER);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(stopped.get().isFinishing());
    }
}
