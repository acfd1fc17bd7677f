/*
 * Stand-in for Play-services vision's Barcode, which no registry here serves: one code found in a
 * camera frame, with its text.
 */
package com.google.android.gms.vision.barcode;

public class Barcode {

    public static final int QR_CODE = 256;

    public String rawValue;
}
