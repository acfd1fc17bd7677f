package com.zalviria.sdk.screenRecorder.encoder.gles;

/**
 * Draws a texture over the whole current viewport.
 */
public class FullFrameRect {
    private final Drawable2d mRectDrawable = new Drawable2d(Drawable2d.Prefab.FULL_RECTANGLE);
    private final Texture2dProgram mProgram;

    public FullFrameRect(Texture2dProgram program) {
        mProgram = program;
    }

    public int createTextureObject() {
        return mProgram.createTextureObject();
    }

    /**
     * @param texMatrix the SurfaceTexture's transform for its latest frame
     */
    public void drawFrame(int textureId, float[] texMatrix) {
        mProgram.draw(GlUtil.IDENTITY_MATRIX, texMatrix, mRectDrawable, textureId);
    }
}
