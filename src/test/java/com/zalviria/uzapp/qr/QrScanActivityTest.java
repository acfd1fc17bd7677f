/*
 * Tests the home screen's QR button and the scan that follows. scan puts the code into the
 * uz.qr.value system property and grants the camera permission. It then taps the button and brings
 * up the scanner's preview. takeCodeAway ends the app and clears the property after each test. A
 * code for the study host leads to an outside VIEW intent for a uzdata study link, carrying the
 * scanned code as qrUrl. The scanner then finishes, and the server has one qr-page request. A code
 * for another host shows the QR alert and opens nothing.
 */
package com.zalviria.uzapp.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.AppDriver;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.R;
import com.zalviria.uzapp.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The home screen's QR button and the scan. The stand-in camera shows the code of uz.qr.value; the
 * study page's host, study.zalviria.com, is this machine through the JVM's hosts file
 * (-Djdk.net.hosts.file=stubs/hosts).
 */
@RunWith(RobolectricTestRunner.class)
public class QrScanActivityTest {

    private final AppDriver app = new AppDriver();

    @After
    public void takeCodeAway() {
        app.end();
        // The property is JVM-wide, so it is cleared to keep one test's code out of the next.
        System.clearProperty("uz.qr.value");
    }

    /** Holds the code before the camera, taps the QR button and lets the camera's preview come up. */
    private QrScanActivity scan(String code) {
        System.setProperty("uz.qr.value", code);
        // Granted before the scanner starts, so no permission request comes up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.start(MainActivity.class, new Intent(Intent.ACTION_MAIN)).findViewById(R.id.qrButton).performClick();
        app.await(() -> app.top(QrScanActivity.class) != null);
        QrScanActivity scanner = app.top(QrScanActivity.class);
        SurfaceView preview = (SurfaceView) AppDriver.find(scanner.findViewById(R.id.preview), v -> v instanceof SurfaceView);
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf(preview).getFakeSurfaceHolder();
        // The preview starts once its surface exists, so surfaceCreated is called by hand on each
        // callback of the surface holder.
        for (SurfaceHolder.Callback callback : surface.getCallbacks()) callback.surfaceCreated(surface);
        return scanner;
    }

    @Test
    public void studyCodeOpensThePagesStartUrl() {
        StubServer server = StudyServer.start("QrScanActivityTest");
        String code = server.qrUrl("study.zalviria.com");
        QrScanActivity scanner = scan(code);

        // Intents bound for other apps are collected in app.external, and the first one is the
        // study link.
        app.await(() -> !app.external.isEmpty());
        Intent open = app.external.get(0);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString().startsWith("uzdata://study?wu="));
        assertEquals(code, open.getStringExtra("qrUrl"));
        assertTrue(scanner.isFinishing());
        assertEquals(1, server.received("qr-page").size());
        server.stop();
    }

    @Test
    public void codeOfAnotherHostAsksToRetry() {
        QrScanActivity scanner = scan("https://study.example.com/qr/ZDEMO1");
        // The alert comes asynchronously after the scan, so it is awaited before being read.
        app.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(scanner.getString(R.string.qr_alert_title), shadowOf(alert).getTitle().toString());
        assertTrue(app.external.isEmpty());
    }
}
