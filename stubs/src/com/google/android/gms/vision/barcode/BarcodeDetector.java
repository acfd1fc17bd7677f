/*
 * Stand-in for Play-services vision's BarcodeDetector, which no registry here serves. It reads the
 * code in view of the stand-in camera as one barcode of the formats it was built for (all formats
 * when none were set).
 */
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;

public class BarcodeDetector extends Detector<Barcode> {

    private final int formats;

    private BarcodeDetector(int formats) {
        this.formats = formats;
    }

    @Override
    protected SparseArray<Barcode> detect(String codeInView) {
        SparseArray<Barcode> found = new SparseArray<>();
        if (codeInView != null && !codeInView.isEmpty()
                && (formats == 0 || (formats & Barcode.QR_CODE) != 0)) {
            Barcode barcode = new Barcode();
            barcode.rawValue = codeInView;
            found.put(0, barcode);
        }
        return found;
    }

    public static class Builder {
        private int formats;

        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int formats) {
            this.formats = formats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(formats);
        }
    }
}
