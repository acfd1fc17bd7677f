/*
 * Sends one JSON payload by HTTP POST as a retryable queue packet. A caller sets the target and
 * body with configure, and optionally a task label with setTaskCode. The queue then calls request,
 * which gzips the body when it can, posts it with a timeout derived from the attempt count, and
 * reports the outcome through QueueManager onSuccess or onError. The queue owns retry timing
 * through setNextRetry and getNextRetry, and each failure raises attemptNumber so the next attempt
 * gets the timeout Networking computes for a higher count.
 */
package com.zalviria.sdk.tracking;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.Networking;
import com.zalviria.sdk.queue.IPacket;
import com.zalviria.sdk.queue.QueueManager;

import dagger.Lazy;

import java.net.URI;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

public class ClickStreamPostOperation implements IPacket {
    @Inject
    Networking networking;
    @Inject
    Lazy<QueueManager> queueManager;
    @Inject
    Lazy<Log> log;
    /**
     * Starts at 1 and only grows, by one per failed request; both getTimeout and packetDescription
     * read it.
     */
    private int attemptNumber = 1;
    private String url;
    private JSONObject json;
    private String taskCode;
    private long nextRetry;

    private void onError(String pMessage) {
        queueManager.get().onError(this, pMessage);
        // The increment runs after the queue is told of the failure, so during that call the
        // packet still reports the number of the attempt that failed.
        attemptNumber++;
    }

    public void configure(String url, JSONObject json) {
        this.url = url;
        this.json = json;
    }

    @Override
    public long getNextRetry() {
        return nextRetry;
    }

    @Override
    public int getTimeout() {
        return Networking.calculateTimeout(attemptNumber);
    }

    @Override
    public String packetDescription() {
        // Without a task code the label falls back to Object.toString, e.g.
        // "ClickStreamPostOperation task=abc (attempt #2)" versus the class name and hash code
        // followed by " (attempt #2)".
        String description = (taskCode != null ? "ClickStreamPostOperation task=" + taskCode : this.toString()) + " (attempt #" + attemptNumber + ")";
        return description;
    }

    @Override
    public void request() {
        try {
            HashMap<String, String> headers = new HashMap<String, String>();
            headers.put("Accept", "application/json");
            headers.put("Content-Type", "application/json");

            byte[] jsonGzip = Networking.gzipPostData(json.toString());
            Networking.Result res = null;
            // An empty gzip result means the body goes out uncompressed and without a
            // Content-Encoding header.
            if (jsonGzip.length > 0) {
                headers.put("Content-Encoding", "gzip");
                headers.put("Content-Length", jsonGzip.length + "");

                res = networking.loadPostJSON(new URI(url), headers, jsonGzip, getTimeout());
            } else {
                // Counts UTF-8 bytes rather than characters, so a body containing "é" adds 2 to
                // the length, not 1.
                headers.put("Content-Length", json.toString().getBytes("UTF-8").length + "");

                res = networking.loadPostJSON(new URI(url), headers, json.toString(), getTimeout());
            }

            if (res == null || res.isError()) {
                onError(res != null ? res.formattedErrorMessage() : "Response is null");
            } else {
                queueManager.get().onSuccess(this);
            }
        } catch (Exception e) {
            onError(e.toString());
        }
    }

    @Override
    public void setNextRetry(long time) {
        nextRetry = time;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean generateLogs() {
        return true;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

}
