/*
 * Stand-in for Play-services vision's Detector, which no registry here serves. A detector looks at
 * each camera frame that the stand-in CameraSource hands it and passes what it found to its
 * processor. The stand-in's frame is the text of the code held in front of the camera (or null).
 */
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {

    private Processor<T> processor;

    public synchronized void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    /**
     * What this detector finds in one frame, keyed by item id; empty when nothing is found.
     */
    protected abstract SparseArray<T> detect(String codeInView);

    void receiveFrame(String codeInView) {
        Processor<T> target;
        synchronized (this) {
            target = processor;
        }
        if (target != null) {
            target.receiveDetections(new Detections<>(detect(codeInView)));
        }
    }

    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    public static class Detections<T> {
        private final SparseArray<T> detectedItems;

        Detections(SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }

        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }
}
