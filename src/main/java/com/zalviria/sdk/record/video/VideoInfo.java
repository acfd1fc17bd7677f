/*
 * Holds mutable state for one video record. Public fields carry capture and facetime flags that
 * callers assign directly. The hash, view title, order and storage time are reached only through
 * the getters and setters.
 */
package com.zalviria.sdk.record.video;

public class VideoInfo {
    // Related to Captured Video
    public boolean blocked;
    public String currentUrl;
    public int ev;
    public String ev_info;
    public int[] fingers;
    public int orientation;
    public boolean gzipContent;
    public boolean connectivity;

    // Related to Facetime Video
    public boolean facetimeEnabled;
    public boolean facetimeOnlyVideo;
    public boolean facetimeOnlyAudio;

    // Internal Properties
    private String sha1ImageHash;
    private String currentViewTitle;
    private int videoOrder;
    private double storageTime;


    /**
     * Only ev, ev_info and the three arguments are set here. The other fields keep Java defaults
     * (false, 0 or null), so currentUrl, fingers and currentViewTitle stay null until assigned.
     */
    public VideoInfo(String sha1ImageHash, int videoOrder, double storageTime) {
        this.ev = 0;
        this.ev_info = "";
        this.setSh1ImageHash(sha1ImageHash);
        this.setVideoOrder(videoOrder);
        this.setStorageTime(storageTime);
    }

    public String getCurrentViewTitle() {
        return this.currentViewTitle;
    }

    /**
     * The getter and setter are spelled Sh1 while the field is sha1ImageHash; both read and write
     * that same field.
     */
    public String getSh1ImageHash() {
        return this.sha1ImageHash;
    }

    public double getStorageTime() {
        return this.storageTime;
    }

    public int getVideoOrder() {
        return this.videoOrder;
    }

    public void setCurrentViewTitle(String currentViewTitle) {
        this.currentViewTitle = currentViewTitle;
    }

    public void setSh1ImageHash(String sha1ImageHash) {
        this.sha1ImageHash = sha1ImageHash;
    }

    public void setStorageTime(double storageTime) {
        this.storageTime = storageTime;
    }

    public void setVideoOrder(int videoOrder) {
        this.videoOrder = videoOrder;
    }
}
