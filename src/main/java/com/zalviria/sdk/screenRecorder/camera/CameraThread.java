/*
 * Keeps one camera2 device on its own looper thread and streams it into a changing set of
 * surfaces. Callers start the thread, take its CameraHandler from getHandler(), and post work
 * through it: start opens the camera, surface changes rebuild the capture session, and stop(true)
 * releases everything. Opening is asynchronous: mStateCallback stores the device and builds the
 * first session once the camera is open. The looper quits on release, or later from the state
 * callback if an open was still pending.
 */
package com.zalviria.sdk.screenRecorder.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Looper;
import android.util.Size;
import android.view.Display;
import android.view.Surface;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.screenRecorder.videoManager.VideoManagerThread;

import java.util.ArrayList;
import java.util.List;

/**
 * A looper thread that owns the camera (the front one when there is one) and streams it into
 * every output surface it is given. All work runs on this thread through its CameraHandler.
 */
public class CameraThread extends Thread {
    private static final String TAG = "CameraThread";

    private final Context mContext;
    private final Display mDisplay;
    private final Log mLog;

    /**
     * Guards mHandler between run() and callers blocked in getHandler().
     */
    private final Object mReadyFence = new Object();
    private CameraHandler mHandler;

    /**
     * Everything from here except mPreviewSize is touched only on this thread, because the handler
     * and the camera callbacks all run on mHandler's looper.
     */
    private final List<Surface> mSurfaces = new ArrayList<>();
    private CameraDevice mCamera;
    private CameraCaptureSession mSession;
    /**
     * Volatile because getCameraPreviewSize() reads it from the caller's thread.
     */
    private volatile Size mPreviewSize;
    private boolean mStreaming;
    /**
     * True from manager.openCamera until onOpened, onDisconnected or onError. It stops a second
     * start from opening the camera again and holds off quitting the looper.
     */
    private boolean mOpening;
    /**
     * Set by a releasing stop and never cleared, so later surfaces are refused.
     */
    private boolean mReleased;

    public CameraThread(Context context, Display display, Log log) {
        mContext = context;
        mDisplay = display;
        mLog = log;
    }

    /**
     * Waits only while run() has not yet made the handler.
     */
    public CameraHandler getHandler() {
        synchronized (mReadyFence) {
            while (mHandler == null) {
                try {
                    mReadyFence.wait();
                } catch (InterruptedException e) {
                    // An interrupted wait returns null, so callers must handle a null handler.
                    return null;
                }
            }
            return mHandler;
        }
    }

    @Override
    public void run() {
        Looper.prepare();
        synchronized (mReadyFence) {
            // The handler must be built after Looper.prepare() so that it binds to this thread's
            // looper.
            mHandler = new CameraHandler(Looper.myLooper(), this);
            mReadyFence.notifyAll();
        }
        // Blocks here, handling messages, until quitSafely() ends the thread.
        Looper.loop();
    }

    Size getPreviewSize() {
        return mPreviewSize;
    }

    void openCamera() {
        // Set first so that an open still under way starts its session in onOpened.
        mStreaming = true;
        if (mCamera != null) {
            startSession();
            return;
        }
        // A second start during an open does nothing more; onOpened builds the session.
        if (mOpening) {
            return;
        }
        CameraManager manager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
        try {
            String cameraId = chooseCamera(manager);
            if (cameraId == null) {
                mLog.e(TAG, "L14E059", "Camera: no camera found");
                return;
            }
            // Chosen before the open is requested. It stays null when the camera lists no
            // SurfaceTexture sizes.
            mPreviewSize = choosePreviewSize(manager.getCameraCharacteristics(cameraId));
            mOpening = true;
            // Passing mHandler delivers mStateCallback on this thread.
            manager.openCamera(cameraId, mStateCallback, mHandler);
        } catch (CameraAccessException | SecurityException | IllegalArgumentException e) {
            mOpening = false;
            mLog.e(TAG, "L14E060", "Camera: can't open the camera: " + e);
        }
    }

    void closeCamera(boolean release) {
        mStreaming = false;
        closeSession();
        // A plain stop keeps the device and surfaces, so the next start only remakes the session.
        if (!release) {
            return;
        }
        mReleased = true;
        mSurfaces.clear();
        if (mCamera != null) {
            mCamera.close();
            mCamera = null;
        }
        // An open still under way is closed when it completes, so the looper must live until then.
        if (!mOpening) {
            Looper.myLooper().quitSafely();
        }
    }

    void addSurface(Surface surface) {
        // Duplicates are ignored, and so is any surface added after release.
        if (mReleased || mSurfaces.contains(surface)) {
            return;
        }
        mSurfaces.add(surface);
        startSession();
    }

    void removeSurface(Surface surface) {
        // The session is rebuilt only when the surface was present. Removing the last surface
        // leaves the session closed.
        if (mSurfaces.remove(surface)) {
            startSession();
        }
    }

    private String chooseCamera(CameraManager manager) throws CameraAccessException {
        String[] ids = manager.getCameraIdList();
        for (String id : ids) {
            Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                return id;
            }
        }
        // With no front camera the first id is used. An empty list gives null, which openCamera
        // logs.
        return ids.length > 0 ? ids[0] : null;
    }

    /**
     * The smallest output that covers the video's camera box. The box follows the display, so its
     * sides are swapped when the sensor is turned against the display.
     */
    private Size choosePreviewSize(CameraCharacteristics characteristics) {
        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size[] sizes = map != null ? map.getOutputSizes(SurfaceTexture.class) : null;
        if (sizes == null || sizes.length == 0) {
            return null;
        }
        Point screen = new Point();
        mDisplay.getRealSize(screen);
        // A square screen counts as portrait.
        boolean portrait = screen.y >= screen.x;
        int boxWidth = portrait ? VideoManagerThread.VIDEO_CAMERA_AREA_WIDTH : VideoManagerThread.VIDEO_CAMERA_AREA_HEIGHT;
        int boxHeight = portrait ? VideoManagerThread.VIDEO_CAMERA_AREA_HEIGHT : VideoManagerThread.VIDEO_CAMERA_AREA_WIDTH;
        Integer sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        // Example: sensor 90 at ROTATION_90 (1) gives 90 + 90 = 180, and 180 % 180 = 0, so there
        // is no swap. Sensor 270 at ROTATION_0 gives 270 % 180 = 90, so the sides swap.
        if (((sensorOrientation != null ? sensorOrientation : 0) + mDisplay.getRotation() * 90) % 180 != 0) {
            int swap = boxWidth;
            boxWidth = boxHeight;
            boxHeight = swap;
        }

        Size best = null;
        for (Size size : sizes) {
            // Example: for a 320x240 box, the candidates 1920x1080, 640x480 and 320x240 all cover
            // it, and 320x240 wins with the smallest area.
            if (size.getWidth() >= boxWidth && size.getHeight() >= boxHeight
                    && (best == null || size.getWidth() * size.getHeight() < best.getWidth() * best.getHeight())) {
                best = size;
            }
        }
        // If no size covers the box, the first listed size is used, even if it is smaller.
        return best != null ? best : sizes[0];
    }

    /**
     * (Re)makes the capture session over the current surfaces: camera2 takes its outputs when the
     * session is made.
     */
    private void startSession() {
        // The old session is always closed first, so frames never go to a stale set of outputs.
        closeSession();
        if (mCamera == null || !mStreaming || mSurfaces.isEmpty()) {
            return;
        }
        // A copy, so that later changes to mSurfaces do not alter the targets used in
        // onConfigured.
        final List<Surface> targets = new ArrayList<>(mSurfaces);
        try {
            mCamera.createCaptureSession(targets, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    // The camera closed or streaming stopped while this session was being
                    // configured, so the session is dropped.
                    if (mCamera == null || !mStreaming) {
                        session.close();
                        return;
                    }
                    mSession = session;
                    try {
                        CaptureRequest.Builder builder = mCamera.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
                        for (Surface target : targets) {
                            builder.addTarget(target);
                        }
                        // The request repeats until the session is closed, and every target gets
                        // each frame.
                        session.setRepeatingRequest(builder.build(), null, mHandler);
                    } catch (CameraAccessException | IllegalStateException | IllegalArgumentException e) {
                        mLog.e(TAG, "L14E061", "Camera: can't start streaming: " + e);
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    mLog.e(TAG, "L14E062", "Camera: capture session configuration failed");
                }
            }, mHandler);
        } catch (CameraAccessException | IllegalStateException | IllegalArgumentException e) {
            mLog.e(TAG, "L14E062", "Camera: can't create capture session: " + e);
        }
    }

    private void closeSession() {
        if (mSession != null) {
            mSession.close();
            mSession = null;
        }
    }

    private final CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            mOpening = false;
            // The release arrived while the open was pending and skipped quitting, so the camera
            // is closed and the looper ends here.
            if (mReleased) {
                camera.close();
                Looper.myLooper().quitSafely();
                return;
            }
            mCamera = camera;
            startSession();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            closed(camera);
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            mLog.e(TAG, "L14E063", "Camera: device error " + error);
            closed(camera);
        }

        private void closed(CameraDevice camera) {
            mOpening = false;
            // The session goes with the device; the next start opens the camera afresh because
            // mCamera is null.
            mSession = null;
            camera.close();
            mCamera = null;
            if (mReleased) {
                Looper.myLooper().quitSafely();
            }
        }
    };
}
