package com.zalviria.sdk.screenRecorder.encoder.gles;

import android.opengl.Matrix;

/**
 * A textured shape with its own model matrix, built with a Transformer.
 */
public class Sprite3d {
    private final Drawable2d mDrawable;
    private int mTextureId;
    private final float[] mModelMatrix = new float[16];
    private final float[] mScratchMatrix = new float[16];
    private final float[] mMvpMatrix = new float[16];

    public Sprite3d(Drawable2d drawable) {
        mDrawable = drawable;
        Matrix.setIdentityM(mModelMatrix, 0);
    }

    public void setTextureId(int textureId) {
        mTextureId = textureId;
    }

    /**
     * Applies the transform on top of the sprite's current one.
     */
    public void transform(float[] transform) {
        Matrix.multiplyMM(mScratchMatrix, 0, transform, 0, mModelMatrix, 0);
        System.arraycopy(mScratchMatrix, 0, mModelMatrix, 0, 16);
    }

    public void draw(Texture2dProgram program, float[] projectionMatrix, float[] modelViewMatrix) {
        Matrix.multiplyMM(mScratchMatrix, 0, modelViewMatrix, 0, mModelMatrix, 0);
        Matrix.multiplyMM(mMvpMatrix, 0, projectionMatrix, 0, mScratchMatrix, 0);
        program.draw(mMvpMatrix, GlUtil.IDENTITY_MATRIX, mDrawable, mTextureId);
    }

    /**
     * Builds a transform matrix step by step.
     */
    public static class Transformer {
        private final float[] mMatrix = new float[16];

        public Transformer() {
            Matrix.setIdentityM(mMatrix, 0);
        }

        public Transformer translate(float x, float y, float z) {
            Matrix.translateM(mMatrix, 0, x, y, z);
            return this;
        }

        public float[] build() {
            return mMatrix.clone();
        }
    }
}
