/*
 * A unit of work that QueueManager runs, with its readiness, its next retry time in epoch
 * milliseconds and its logging choice.
 */
package com.zalviria.sdk.queue;

public interface IPacket {
    int getTimeout();
    void request();
    boolean isReady();
    long getNextRetry();
    void setNextRetry(long value);

    boolean generateLogs();
    String packetDescription();
}
