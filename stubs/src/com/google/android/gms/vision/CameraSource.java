/*
 * Stand-in for Play-services vision's CameraSource, which no registry here serves. The camera is a
 * device: once started, this source hands its detector one frame every FRAME_INTERVAL_MS until it
 * is stopped, on its own thread as the real one does. What the camera sees is the QR code whose
 * text the run supplies in the system property "uz.qr.value" (no code in view while it is unset).
 */
package com.google.android.gms.vision;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraSource {

    public static final int CAMERA_FACING_BACK = 0;
    public static final int CAMERA_FACING_FRONT = 1;

    private static final String QR_VALUE_PROPERTY = "uz.qr.value";
    private static final long FRAME_INTERVAL_MS = 100;

    private final Detector<?> detector;
    private Thread frameThread;

    private CameraSource(Detector<?> detector) {
        this.detector = detector;
    }

    public int getCameraFacing() {
        return CAMERA_FACING_BACK;
    }

    /**
     * Starts the frames; a source already started stays as it is.
     */
    public synchronized CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        if (frameThread == null) {
            frameThread = new Thread(this::sendFrames, "CameraSource frames");
            frameThread.setDaemon(true);
            frameThread.start();
        }
        return this;
    }

    public synchronized void stop() {
        if (frameThread != null) {
            frameThread.interrupt();
            frameThread = null;
        }
    }

    public void release() {
        stop();
    }

    private void sendFrames() {
        while (isCurrentFrameThread()) {
            detector.receiveFrame(System.getProperty(QR_VALUE_PROPERTY));
            try {
                Thread.sleep(FRAME_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private synchronized boolean isCurrentFrameThread() {
        return frameThread == Thread.currentThread();
    }

    public static class Builder {
        private final Detector<?> detector;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            return this;
        }

        public Builder setAutoFocusEnabled(boolean autoFocusEnabled) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource(detector);
        }
    }
}
