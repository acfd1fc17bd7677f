package com.zalviria.sdk.json.ui;

/**
 * Told when resources.json has been downloaded and parsed, or why it could not be.
 */
public interface IResourcesCallback {
    /**
     * @param exceptionFound null on success
     */
    void onDownloadResourcesFinished(Exception exceptionFound);
}
