/*
 * A queue packet that posts a RatioModel, rendered by its toString, as a URL-encoded POST body to
 * the URL set on it. The URL and model must be set, and the injected networking and queueManager
 * fields filled, before request() runs. Each request reports back to the QueueManager: onSuccess
 * for a non-error result with status 399 or below, onError otherwise. Each error raises the
 * attempt count, which getTimeout passes to Networking.calculateTimeout. isReady always returns
 * true.
 */
package com.zalviria.sdk.json.ui;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.Networking;
import com.zalviria.sdk.queue.IPacket;
import com.zalviria.sdk.queue.QueueManager;

import java.net.URI;
import java.util.Map;

import javax.inject.Inject;

/**
 * Send RATIO answer to the cloud.
 */
public class PacketRatio implements IPacket {

  private int attemptNumber = 1;
  private boolean mIsSent = false;
  private long nextRetry = 0;

  private String mUrl = null;
  private Map<String, String> mHeaders;
  private RatioModel mRatioModel = null;

  @Inject
  Networking networking;

  @Inject
  Log log;

  @Inject
  QueueManager queueManager;

  /**
   * The queue is told of the error before the counter rises, so if it reads packetDescription it
   * still sees the number of the attempt that failed.
   */
  private void onError(String errorString) {
    queueManager.onError(this, errorString);
    attemptNumber++;
  }

  @Override
  public boolean generateLogs() {
    return true;
  }

  public Map<String, String> getHeaders() {
    return this.mHeaders;
  }

  public Log getLog() {
    return log;
  }

  public Networking getNetworking() {
    return networking;
  }

  @Override
  public long getNextRetry() {
    return nextRetry;
  }

  public RatioModel getRatioModel() {
    return this.mRatioModel;
  }

  @Override
  public int getTimeout() {
    return Networking.calculateTimeout(attemptNumber);
  }

  public String getUrl() {
    return this.mUrl;
  }

  public boolean isIsSent() {
    return this.mIsSent;
  }

  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public String packetDescription() {
    return "PacketRatio (attempt #" + attemptNumber + ")";
  }

  @Override
  public void request() {
    try {
      setIsSent(false);
      URI uri;
      uri = new URI(getUrl());
      Networking.Result result = networking.loadPostURLEncoded(uri, mRatioModel.toString(), getTimeout());
      // Statuses up to 399 count as success: a 302 passes, while a 404 or a result flagged as an
      // error goes to onError.
      if (result != null && !result.isError() && result.getStatusCode() <= 399) {
        if (!isIsSent()) {
          setIsSent(true);
        }
        queueManager.onSuccess(this);
      } else {
        onError(result != null ? result.formattedErrorMessage() : "Response is null");
      }
    } catch (Exception e) {
      // A null or malformed URL, or an unset model, throws above and ends here as an error
      // carrying the exception text.
      setIsSent(false);
      onError(e.toString());
    }
  }

  public void setHeaders(Map<String, String> mHeaders) {
    this.mHeaders = mHeaders;
  }

  public void setIsSent(boolean mIsSent) {
    this.mIsSent = mIsSent;
  }

  public void setNetworking(Networking networking) {
    this.networking = networking;
  }

  @Override
  public void setNextRetry(long timestamp) {
    nextRetry = timestamp;
  }

  public void setRatioModel(RatioModel mRatio) {
    this.mRatioModel = mRatio;
  }

  public void setUrl(String mUrl) {
    this.mUrl = mUrl;
  }
}
