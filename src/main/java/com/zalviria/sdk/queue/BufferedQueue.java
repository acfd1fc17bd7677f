/*
 * Batches JSON objects and hands them to a callback as one JSONArray, either when the batch
 * reaches a size limit or when an Android Handler timer fires. start must be called first: it
 * creates the synchronized list, the flush task and the handler, then arms the timer. Each flush
 * stops the timer, drains the list under its lock, calls the callback only for a non-empty batch,
 * then re-arms the timer, so the period counts from the last flush.
 */
package com.zalviria.sdk.queue;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BufferedQueue {
    protected final String LOG_TAG = "UZBufferedQueue";

    private final int EMPTY_HANDLER_WHAT = 1;

    /**
     * Milliseconds, since the value is passed as the delay to sendEmptyMessageDelayed.
     */
    private final int DEFAULT_FLUSH_PERIOD = 5000;
    private final int DEFAULT_MAX_OBJECTIVE = 20;

    protected int flushPeriod = DEFAULT_FLUSH_PERIOD;
    protected int maxObjects = DEFAULT_MAX_OBJECTIVE;

    private List<JSONObject> mQueue;
    private Handler mFlushScheduler;
    private IFlushCallback mCallback;
    private Runnable mFlushRunnable;

    public interface IFlushCallback {
        void flushFinished(JSONArray model);
    }

    private void restartTimer() {
        stopTimer();
        mFlushScheduler.sendEmptyMessageDelayed(EMPTY_HANDLER_WHAT, flushPeriod);

    }

    public void addObject (JSONObject obj) {
        mQueue.add(obj);

        // With the default limit of 20, the twentieth add flushes at once on the caller's thread.
        if (mQueue.size() == maxObjects) {
            flush();
        }
    }

    public void flush() {
        stopTimer();

        JSONArray array = new JSONArray();

        synchronized (mQueue) {
            for (JSONObject obj : mQueue) {
                array.put(obj);
            }

            mQueue.clear();
        }

        if (mCallback != null && array.length() > 0) {
            mCallback.flushFinished(array);
        }

        restartTimer();
    }

    public void start (IFlushCallback callback) {

        mQueue = Collections.synchronizedList(new ArrayList<JSONObject>());

        mFlushRunnable = new Runnable() {
            @Override
            public void run() {
                flush();
            }
        };

        // Built with the no-argument constructor, so timer messages are handled on the Looper of
        // the thread that calls start; the flush itself then runs on a new thread.
        mFlushScheduler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                new Thread(mFlushRunnable).start();
            }
        };

        mCallback = callback;

        restartTimer();
    }

    public void stopTimer() {
        if (mFlushScheduler == null) {
            mFlushScheduler = new Handler();
        } else {
            mFlushScheduler.removeMessages(EMPTY_HANDLER_WHAT);
        }
    }

    public BufferedQueue() {}
    public BufferedQueue(int flushPeriod, int maxObjects) {
        this.flushPeriod = flushPeriod;
        this.maxObjects = maxObjects;
    }
}
