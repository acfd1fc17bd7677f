/*
 * Adds a full-size SurfaceView and starts a CameraSource on it only once two conditions hold:
 * start() was requested and the surface exists. start() records the source and the pending
 * request, and the surface callback tracks availability. startIfReady starts the camera and then
 * clears the request, so a later recreated surface does not restart it unless start() is called
 * again. stop() and release() act on the current source, and release drops it.
 */
package com.zalviria.uzapp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.gms.vision.CameraSource;

import java.io.IOException;

/**
 * Shows the camera preview of a CameraSource on a SurfaceView filling this view. The camera starts
 * once both start() was called and the surface exists, whichever comes last.
 */
public class CameraSourcePreview extends FrameLayout {

    private static final String LOG_TAG = "CameraSourcePreview";

    private final SurfaceView surfaceView;
    /**
     * Set by start() and cleared only after the camera has started.
     */
    private boolean startRequested;
    /**
     * Updated only by the surface callback.
     */
    private boolean surfaceAvailable;
    private CameraSource cameraSource;

    public CameraSourcePreview(Context context) {
        this(context, null);
    }

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start(CameraSource cameraSource) throws IOException {
        this.cameraSource = cameraSource;
        if (cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            // Clearing the field makes later stop() or release() calls do nothing.
            cameraSource = null;
        }
    }

    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable) {
            cameraSource.start(surfaceView.getHolder());
            // The request is cleared only after a successful start. If start throws IOException,
            // the request stays pending and is retried on the next surfaceCreated.
            startRequested = false;
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException e) {
                Log.e(LOG_TAG, "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // After the surface is gone, start() just records the request until a new surface is
            // created.
            surfaceAvailable = false;
        }
    }
}
