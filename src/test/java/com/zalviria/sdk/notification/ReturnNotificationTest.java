package com.zalviria.sdk.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import com.zalviria.sdk.facade.ZalviriaSDK;
import com.zalviria.sdk.intercept.InterceptView;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.AppDriver;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.R;
import com.zalviria.uzapp.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReturnNotificationTest {

    /** stubs/study.json's TI study (variant ZD1T), by tag: the app is used freely, then the final questionnaire. */
    private static final String TI_TAG = "WkRFTU8tVEkx";

    @Test
    public void backgroundPostsTheNotificationThatBringsTheStudyBack() throws PendingIntent.CanceledException {
        StubServer server = StudyServer.start("ReturnNotificationTest");
        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class).setup();
        ZalviriaSDK.init(host.get(), TI_TAG);
        // The host's own icon for the notification, set through the facade once the study is running.
        ZalviriaSDK.setIconResourceNotification(R.drawable.ic_close);
        AppDriver app = new AppDriver();
        app.await(() -> app.top(ZalviriaActivity.class) != null
                && AppDriver.find(app.top(ZalviriaActivity.class).getWindow().getDecorView(), v -> v instanceof InterceptView) != null);
        InterceptView intercept = (InterceptView) AppDriver.find(app.top(ZalviriaActivity.class).getWindow().getDecorView(),
                v -> v instanceof InterceptView);
        shadowOf(intercept).getWebViewClient().shouldOverrideUrlLoading(intercept, "command://accept");
        app.await(() -> "InitialState".equals(app.state()) && app.sdk.getInnerBrowserManager().getView() != null);
        String userCode = Uri.parse(shadowOf(app.sdk.getInnerBrowserManager().getView()).getLastLoadedUrl()).getPathSegments().get(2);
        app.page("command://s/zalviria.aspx?uc=" + userCode);
        app.page("command://nextState");

        // The study steps aside while the participant uses the app, which comes back to the front.
        app.awaitState("NavigateAppState");
        app.await(() -> app.top(ZalviriaActivity.class) == null);
        host.pause().resume();
        NotificationManager notifications =
                (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).size());

        // The app goes to the background: the notification to come back is posted.
        host.pause().stop();
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Tap here to go back to the study", shadowOf(posted.get(0)).getContentText());
        assertEquals(R.drawable.ic_close, posted.get(0).getSmallIcon().getResId());

        // Opening it brings the study back, at its final questionnaire.
        posted.get(0).contentIntent.send();
        app.awaitState("FinalQuestionnaireState");
        PresentationManager presentation = app.sdk.getPresentationManager();
        app.await(() -> presentation.getActivity() != null && presentation.getPresented() && !presentation.getAnimating());
        assertTrue(presentation.getActivity().getCurrentContent() != null);
        // Full screen as the study's resources draw it (presentation.fullscreen_phone).
        assertEquals(12f, presentation.getActivity().containerView.getCornerRadius(), 0f);
        assertEquals("Questionnaire", server.participant(userCode).get("state"));

        ZalviriaSDK.finalizeStudy();
        app.end();
        host.pause().stop().destroy();
        server.stop();
    }
}
