/*
 * Sends one flushed batch of log entries as a JSON array, in a POST to the URL from UrlGenerator,
 * and reports the outcome to QueueManager. setData must be called before request(), which
 * serializes data for both Content-Length and the body. Failures go through onError, which
 * notifies the queue and raises the attempt number used by getTimeout.
 */
package com.zalviria.sdk.log;

import com.zalviria.sdk.networking.Networking;
import com.zalviria.sdk.queue.IPacket;
import com.zalviria.sdk.queue.QueueManager;
import com.zalviria.sdk.urls.UrlGenerator;

import dagger.Lazy;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;

/**
 *         Send a batch of logs to the server
 *         
 */
public class LogPacket implements IPacket {
    @Inject
    QueueManager queueManager;
    @Inject
    Lazy<UrlGenerator> urlGenerator;
    @Inject
    Networking networking;
    @Inject
    Log log;

    /**
     * Zero until the queue sets a retry time through setNextRetry.
     */
    private long nextRetry = 0;
    private int attemptNumber = 1;
    private JSONArray data;

    /**
     * Private method to be called when the request ends with an error
     * 
     * @param error
     *            error string
     */
    private void onError(String error) {
        // The queue is notified first and sees the attempt number of the failed try. The count
        // rises only afterwards, which changes the timeout for the next attempt.
        queueManager.onError(this, error);
        attemptNumber++;
    }

    @Override
    public long getNextRetry() {
        return nextRetry;
    }

    @Override
    public boolean generateLogs() {
        return false;
    }

    @Override
    public int getTimeout() {
        return Networking.calculateTimeout(attemptNumber);
    }

    @Override
    public String packetDescription() {
        return toString() + " (attempt #" + attemptNumber + ")";
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Execute request
     */
    @Override
    public void request() {

        try {
            // urlGenerator is Lazy, so the generator is resolved on the first request rather than
            // at injection.
            String url = urlGenerator.get().getURLLog();

            if( url == null ){
                onError("URL is null!");
                return;
            }

            HashMap<String, String> headers = new HashMap<>();

            headers.put("Accept", "application/json");
            headers.put("Content-Type", "application/json");
            headers.put("DD-API-KEY", "YOUR_DD_API_KEY");
            // The length counts UTF-8 bytes rather than characters, so non-ASCII text in messages
            // gets the right value.
            int length = data.toString().getBytes(StandardCharsets.UTF_8).length;
            headers.put("Content-Length", String.valueOf(length));

            Networking.Result result = networking.loadPostJSON(new URI(url), headers, data.toString(), getTimeout());

            if( result == null || result.isError() ){
                onError( result == null ? "Response is null" : result.formattedErrorMessage() );
            }else{
                queueManager.onSuccess(this);
            }

        } catch (Exception e) {
            // Any exception, such as a malformed URL from new URI or a null data field, goes to
            // onError just like a failed response.
            onError(e.toString());
        }

    }

    @Override
    public void setNextRetry(long nextRetry) {
        this.nextRetry = nextRetry;
    }

    public void setData(JSONArray queuedData) {
        data = queuedData;
    }
}
