package com.zalviria.sdk.screenRecorder.encoder.gles;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * Recordable EGL window surface.
 * <p/>
 * It's good practice to explicitly release() the surface, preferably from a "finally" block.
 */
public class WindowSurface extends EglSurfaceBase {
    public Surface mSurface;
    private boolean mReleaseSurface;

    /**
     * Associates an EGL surface with the native window surface.
     * <p/>
     * Set releaseSurface to true if you want the Surface to be released when release() is called.
     *
     * @param eglCore        EglCore object.
     * @param surface        The native window surface.
     * @param releaseSurface Release the surface when done with it.
     */
    public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        super(eglCore);
        createWindowSurface(surface);
        // Only this constructor sets mSurface. An instance built from a SurfaceTexture keeps it
        // null, so release() never touches that texture and recreate() throws.
        mSurface = surface;
        mReleaseSurface = releaseSurface;
    }

    /**
     * Associates an EGL surface with the SurfaceTexture.
     */
    public WindowSurface(EglCore eglCore, SurfaceTexture surfaceTexture) {
        super(eglCore);
        createWindowSurface(surfaceTexture);
    }

    /**
     * Releases any resources associated with the EGL surface (and, if configured to do so, with the Surface as well).
     */
    public void release() {
        // The EGL surface is torn down before the Surface it was created from is released.
        releaseEglSurface();
        if (mSurface != null) {
            if (mReleaseSurface) {
                mSurface.release();
            }
            // Clearing the field makes a second release() skip the Surface. After this, recreate()
            // throws.
            mSurface = null;
        }
    }

    /**
     * Recreate the EGLSurface, using the new EglCore.  The caller should have already freed the old EGLSurface with releaseEglSurface().
     * <p/>
     * This just creates a new EGLSurface for the Surface we were handed earlier.
     */
    public void recreate(EglCore newEglCore) {
        // A null here means the instance came from a SurfaceTexture or has already been released.
        if (mSurface == null) {
            throw new RuntimeException("not yet implemented for SurfaceTexture");
        }
        mEglCore = newEglCore;                          // switch to new context
        createWindowSurface(mSurface);  // create new surface
    }
}
