package com.zalviria.sdk.screenRecorder.encoder.gles;

import android.opengl.Matrix;

/**
 * A shape placed in pixel space by a position (its centre) and a scale, drawn in one colour.
 */
public class Sprite2d {
    private final Drawable2d mDrawable;
    private final float[] mColor = {1f, 1f, 1f, 1f};
    private int mTextureId = -1;
    private float mScaleX = 1f;
    private float mScaleY = 1f;
    private float mPosX;
    private float mPosY;

    private final float[] mModelMatrix = new float[16];
    private final float[] mMvpMatrix = new float[16];

    public Sprite2d(Drawable2d drawable) {
        mDrawable = drawable;
    }

    public void setTexture(int textureId) {
        mTextureId = textureId;
    }

    public void setColor(float red, float green, float blue) {
        mColor[0] = red;
        mColor[1] = green;
        mColor[2] = blue;
    }

    public void setScale(float scaleX, float scaleY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
    }

    public void setPosition(float posX, float posY) {
        mPosX = posX;
        mPosY = posY;
    }

    public void draw(FlatShadedProgram program, float[] projectionMatrix) {
        Matrix.setIdentityM(mModelMatrix, 0);
        Matrix.translateM(mModelMatrix, 0, mPosX, mPosY, 0f);
        Matrix.scaleM(mModelMatrix, 0, mScaleX, mScaleY, 1f);
        Matrix.multiplyMM(mMvpMatrix, 0, projectionMatrix, 0, mModelMatrix, 0);
        program.draw(mMvpMatrix, mColor, mDrawable);
    }
}
