package com.zalviria.sdk.screenRecorder.encoder.gles;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

/**
 * One EGL surface on an EglCore. It holds at most one EGL surface at a time: creating a window
 * surface again releases the one it had, so the same object can be moved to a new Surface.
 */
public class EglSurfaceBase {
    protected EglCore mEglCore;

    private EGLSurface mEGLSurface = EGL14.EGL_NO_SURFACE;

    protected EglSurfaceBase(EglCore eglCore) {
        mEglCore = eglCore;
    }

    /**
     * Makes the window surface for a Surface or SurfaceTexture, in place of any it already had.
     */
    public void createWindowSurface(Object surface) {
        if (mEGLSurface != EGL14.EGL_NO_SURFACE) {
            releaseEglSurface();
        }
        mEGLSurface = mEglCore.createWindowSurface(surface);
    }

    public void releaseEglSurface() {
        mEglCore.releaseSurface(mEGLSurface);
        mEGLSurface = EGL14.EGL_NO_SURFACE;
    }

    public void makeCurrent() {
        mEglCore.makeCurrent(mEGLSurface);
    }

    /**
     * @return false if EGL could not post the frame
     */
    public boolean swapBuffers() {
        return mEglCore.swapBuffers(mEGLSurface);
    }
}
