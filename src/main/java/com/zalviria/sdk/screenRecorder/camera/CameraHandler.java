package com.zalviria.sdk.screenRecorder.camera;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Size;
import android.view.Surface;

/**
 * Queues the camera calls onto the camera thread, so the camera is only touched there.
 */
public class CameraHandler extends Handler {
    private static final int MSG_START = 0;
    private static final int MSG_STOP = 1;
    private static final int MSG_ADD_SURFACE = 2;
    private static final int MSG_REMOVE_SURFACE = 3;

    private final CameraThread mThread;

    CameraHandler(Looper looper, CameraThread thread) {
        super(looper);
        mThread = thread;
    }

    /**
     * The camera streams into every surface added, from start() on.
     */
    public void addOutputSurface(Surface surface) {
        sendMessage(obtainMessage(MSG_ADD_SURFACE, surface));
    }

    public void removeOutputSurface(Surface surface) {
        sendMessage(obtainMessage(MSG_REMOVE_SURFACE, surface));
    }

    public void start() {
        sendEmptyMessage(MSG_START);
    }

    /**
     * Stops streaming. With release, the camera is closed and the camera thread ends.
     */
    public void stop(boolean release) {
        sendMessage(obtainMessage(MSG_STOP, release));
    }

    /**
     * Read on the caller's thread: null until the camera has been chosen by start().
     */
    public Size getCameraPreviewSize() {
        return mThread.getPreviewSize();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_START:
                mThread.openCamera();
                break;
            case MSG_STOP:
                mThread.closeCamera((Boolean) msg.obj);
                break;
            case MSG_ADD_SURFACE:
                mThread.addSurface((Surface) msg.obj);
                break;
            case MSG_REMOVE_SURFACE:
                mThread.removeSurface((Surface) msg.obj);
                break;
        }
    }
}
