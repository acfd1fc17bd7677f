package com.zalviria.sdk.screenRecorder.encoder.gles;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * The vertices (x, y) and texture coordinates (s, t) of one flat shape, centred on the origin.
 */
public class Drawable2d {
    public enum Prefab {
        /** The whole viewport (-1..1), with GL's texture coordinates, for SurfaceTexture frames. */
        FULL_RECTANGLE,
        /** A circle one unit across, to be scaled to size. */
        CIRCLE
    }

    private static final int CIRCLE_SEGMENTS = 24;

    private final FloatBuffer mVertexArray;
    private final FloatBuffer mTexCoordArray;
    private final int mVertexCount;
    private final int mPrimitive;

    /**
     * A width x height rectangle for a bitmap: the top row of the bitmap is shown at the top.
     */
    public Drawable2d(int width, int height) {
        float x = width / 2f;
        float y = height / 2f;
        mVertexArray = GlUtil.createFloatBuffer(new float[]{-x, -y, x, -y, -x, y, x, y});
        mTexCoordArray = GlUtil.createFloatBuffer(new float[]{0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f});
        mVertexCount = 4;
        mPrimitive = GLES20.GL_TRIANGLE_STRIP;
    }

    public Drawable2d(Prefab shape) {
        if (shape == Prefab.CIRCLE) {
            // A fan: the centre, then the rim, closed by repeating its first point.
            float[] vertices = new float[(CIRCLE_SEGMENTS + 2) * 2];
            float[] texCoords = new float[vertices.length];
            texCoords[0] = 0.5f;
            texCoords[1] = 0.5f;
            for (int i = 0; i <= CIRCLE_SEGMENTS; i++) {
                double angle = 2 * Math.PI * i / CIRCLE_SEGMENTS;
                float x = (float) Math.cos(angle) * 0.5f;
                float y = (float) Math.sin(angle) * 0.5f;
                vertices[(i + 1) * 2] = x;
                vertices[(i + 1) * 2 + 1] = y;
                texCoords[(i + 1) * 2] = x + 0.5f;
                texCoords[(i + 1) * 2 + 1] = y + 0.5f;
            }
            mVertexArray = GlUtil.createFloatBuffer(vertices);
            mTexCoordArray = GlUtil.createFloatBuffer(texCoords);
            mVertexCount = CIRCLE_SEGMENTS + 2;
            mPrimitive = GLES20.GL_TRIANGLE_FAN;
        } else {
            mVertexArray = GlUtil.createFloatBuffer(new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
            mTexCoordArray = GlUtil.createFloatBuffer(new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f});
            mVertexCount = 4;
            mPrimitive = GLES20.GL_TRIANGLE_STRIP;
        }
    }

    FloatBuffer getVertexArray() {
        return mVertexArray;
    }

    FloatBuffer getTexCoordArray() {
        return mTexCoordArray;
    }

    int getVertexCount() {
        return mVertexCount;
    }

    /** GL_TRIANGLE_STRIP or GL_TRIANGLE_FAN, for glDrawArrays. */
    int getPrimitive() {
        return mPrimitive;
    }
}
