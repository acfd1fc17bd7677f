package com.zalviria.sdk.screenRecorder.encoder.gles;

import android.opengl.GLES20;

import java.nio.ByteBuffer;

/**
 * Textures made in code rather than loaded from an image.
 */
public class GeneratedTexture {
    public enum Image {
        /** A black and white checkerboard of large cells. */
        COARSE(16);

        final int cellSize;

        Image(int cellSize) {
            this.cellSize = cellSize;
        }
    }

    private static final int SIZE = 64;

    private GeneratedTexture() {
    }

    /**
     * Makes a 64x64 RGBA 2D texture with the given pattern and returns its id.
     */
    public static int createTestTexture(Image which) {
        ByteBuffer pixels = ByteBuffer.allocateDirect(SIZE * SIZE * 4);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                byte value = ((x / which.cellSize + y / which.cellSize) % 2 == 0) ? (byte) 0xff : 0;
                pixels.put(value).put(value).put(value).put((byte) 0xff);
            }
        }
        pixels.position(0);

        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, SIZE, SIZE, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        GlUtil.checkGlError("createTestTexture");
        return textures[0];
    }
}
