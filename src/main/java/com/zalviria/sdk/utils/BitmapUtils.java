/*
 * Helpers for images held as Bitmaps or as Base64 text. combineBitmaps stretches two bitmaps onto
 * one canvas sized to their larger dimensions. tryToDecodeBase64 turns Base64 text, with or
 * without the "image/png;base64," prefix, into a Bitmap, and falls back to a second string on
 * failure.
 */
package com.zalviria.sdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.Base64;

public class BitmapUtils {

    private static final String DEFAULT_HEADER_BASE64 ="image/png;base64,";

    /**
     * Both inputs are stretched to fill the output, and bmp2 is drawn over bmp1. Example: bmp1 at
     * 100x200 and bmp2 at 300x100 give 300x200, with bmp1 scaled 3x horizontally and bmp2 scaled
     * 2x vertically.
     */
    public static Bitmap combineBitmaps(Bitmap bmp1, Bitmap bmp2) {
        int width;
        if(bmp1.getWidth() < bmp2.getWidth()) {
            width = bmp2.getWidth();
        } else {
            width = bmp1.getWidth();
        }

        int height;
        if(bmp1.getHeight() < bmp2.getHeight()) {
            height = bmp2.getHeight();
        } else {
            height = bmp1.getHeight();
        }

        Bitmap bmOverlay = null;

        try {
            bmOverlay = Bitmap.createBitmap(width, height, bmp1.getConfig());

            Canvas canvas = new Canvas(bmOverlay);
            Matrix matrix = new Matrix();
            matrix.preScale((float)width/bmp1.getWidth(), (float)height/bmp1.getHeight());
            canvas.drawBitmap(bmp1, matrix, null);

            matrix = new Matrix();
            matrix.preScale((float)width/bmp2.getWidth(), (float)height/bmp2.getHeight());
            canvas.drawBitmap(bmp2, matrix, null);

        }   catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        return ( bmOverlay != null ) ? bmOverlay : bmp1;
    }

    public static Bitmap tryToDecodeBase64(String base64Data) {
        return tryToDecodeBase64( base64Data, null);
    }

    public static Bitmap tryToDecodeBase64(String base64Data, String base64DataBackup) {
        final String pureBase64;

        byte[] imageAsBytes;

        try {
            if (base64Data.startsWith(BitmapUtils.DEFAULT_HEADER_BASE64)){
                base64Data = base64Data.substring(BitmapUtils.DEFAULT_HEADER_BASE64.length());
            }

            if (base64DataBackup != null && base64DataBackup.startsWith(BitmapUtils.DEFAULT_HEADER_BASE64)){
                base64DataBackup = base64DataBackup.substring(BitmapUtils.DEFAULT_HEADER_BASE64.length());
            }

            // Keeping only the text before the first '=' drops the padding, which matches decoding
            // with NO_PADDING.
            pureBase64 = base64Data.split("=")[0];
            imageAsBytes = Base64.decode(pureBase64, Base64.NO_PADDING);
        } catch (Exception e) {
            if(base64DataBackup == null || base64DataBackup.isEmpty()) {
                return null;
            }

            // A null base64Data throws at the first startsWith, before the backup's prefix is
            // stripped, so the prefix is stripped here instead.
            if (base64Data == null && base64DataBackup.startsWith(BitmapUtils.DEFAULT_HEADER_BASE64)){
                base64DataBackup = base64DataBackup.substring(BitmapUtils.DEFAULT_HEADER_BASE64.length());
            }

            try {
                imageAsBytes = Base64.decode(base64DataBackup, 0);
            } catch (IllegalArgumentException backupException) {
                return null;
            }
        }

        Bitmap bmp = null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        bmp = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length, options);

        // decodeByteArray returns null when the bytes are not a readable image, so the backup
        // string gets a second try.
        if ( bmp == null && base64DataBackup != null && !base64DataBackup.isEmpty() ){
            imageAsBytes = Base64.decode(base64DataBackup, 0);
            bmp = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length, options);
        }

        return bmp;
    }
}
