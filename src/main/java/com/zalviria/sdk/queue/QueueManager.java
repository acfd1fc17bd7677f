/*
 * Runs IPacket requests on a pausable thread pool and tracks them in two synchronized sets:
 * packets waiting and packets handed to the pool. In BULK mode a ready packet goes straight to the
 * pool; otherwise it waits. The timer scheduler, forceEnqueue and each success in BULK mode sweep
 * the waiting set and submit packets that are ready and past their retry time, while failures move
 * a packet back to waiting with a penalty. resourceManager and log are field-injected, so they
 * must be set before the scheduler starts or any packet finishes.
 */
package com.zalviria.sdk.queue;

import com.zalviria.sdk.base.IManager;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.json.ui.ResourcesModel;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.uploadbar.IUploadProgressCallback;

import dagger.Lazy;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class QueueManager implements IManager {
    public static final String MAIN_QUEUE_NAME = "SDKQueue";

    private static final String LOG_TAG = "UZQueueManager";

    public static final int DEFAULT_NUM_WORKERS = 2;
    public static final int DEFAULT_MAX_WORKERS = 4;

    /**
     * Keep-alive in seconds for idle pool threads above the core count.
     */
    private static final int TTL = 10;
    /**
     * Minimum retry delay in milliseconds; the model's penalty can only lengthen it, e.g. 3000
     * gives 10000 and 25000 stays 25000.
     */
    private static final int DEFAULT_PENALTY = 10000;
    /**
     * Lower bound in milliseconds for the scheduler period, applied with Math.max in the same way
     * as the penalty.
     */
    private static final int DEFAULT_INTERVAL = 1000;

    private String queueName;

    /**
     * POLL sends every new packet to the waiting set for the scheduler to pick up. BULK runs ready
     * packets at once and rechecks the waiting set after each success.
     */
    public enum EnqueueMode {
        POLL,
        BULK
    };
    private EnqueueMode enqueueMode;

    /**
     * Success count recorded by startUploadBar, so the relative progress counts only successes
     * since then.
     */
    private int initialFinishedPackets = 0;

    /**
     * Both sets are synchronized wrappers. Iterating one still needs a lock on the set, which
     * forceEnqueue and checkEnqueuedPackets take.
     */
    private Set<IPacket> enqueuedPackets, ongoingPackets;
    private IUploadProgressCallback progressBarCallback;

    private int successfulPacketsCount;
    private boolean queueStopped;
    private LinkedBlockingQueue<Runnable> queue;
    private PausableThreadPoolExecutor threadPool;
    private Timer timerScheduler;

    @Inject
    ResourceManager resourceManager;

    @Inject
    Lazy<Log> log;

    public QueueManager(String queueName, int corePoolWorkers, int maxPoolWorkers) {
        timerScheduler = new Timer();
        enqueueMode = EnqueueMode.BULK;

        initQueue(queueName, corePoolWorkers, maxPoolWorkers);
    }

    public QueueManager() {
        timerScheduler = new Timer();
        enqueueMode = EnqueueMode.BULK;

        initQueue(MAIN_QUEUE_NAME, DEFAULT_NUM_WORKERS, DEFAULT_MAX_WORKERS);
    }

    /**
     * Builds a fresh work queue, pool and sets and zeroes the success count. reset relies on this
     * to replace everything except the mode, the scheduler and the injected fields.
     */
    private void initQueue(String queueName, int corePoolWorkers, int maxPoolWorkers) {
        queue = new LinkedBlockingQueue<Runnable>();
        successfulPacketsCount = 0;
        ongoingPackets = Collections.synchronizedSet(new HashSet<IPacket>());
        enqueuedPackets = Collections.synchronizedSet(new HashSet<IPacket>());

        threadPool = new PausableThreadPoolExecutor(corePoolWorkers,
                                                    maxPoolWorkers,
                                                    TTL,
                                                    TimeUnit.SECONDS,
                                                    queue,
                                                    threadFactory());

        queueStopped = false;
        this.queueName = queueName;
    }

    public void setProgressBarCallback(final IUploadProgressCallback progressBarCallback) {
        this.progressBarCallback = progressBarCallback;
    }

    public void startEnqueueScheduler() {
        int secondsPeriod = DEFAULT_INTERVAL;
        // With a model interval of 500, the period stays 1000; with 3000 it becomes 3000.
        if (resourceManager.getModel() != null) {
            secondsPeriod = Math.max(DEFAULT_INTERVAL, resourceManager.getModel().getEnqueueSchedulerInterval());
        }

        // The first check runs immediately. A cancelled java.util.Timer throws
        // IllegalStateException on schedule, so each start replaces the Timer with a new one.
        timerScheduler.cancel();
        timerScheduler = new Timer();
        timerScheduler.schedule(new TimerTask() {
            @Override
            public void run() {

                checkEnqueuedPackets();
            }
        }, 0, secondsPeriod);
    }

    public void stopEnqueueScheduler() {
        if (timerScheduler != null) {
            timerScheduler.cancel();
        }
    }

    /**
     * Stopping the scheduler and switching to BULK means waiting packets are then drained only by
     * successes or by forceEnqueue.
     */
    public void startUploadBar() {
        initialFinishedPackets = successfulPacketsCount;

        stopEnqueueScheduler();
        enqueueMode = EnqueueMode.BULK;
    }

    public void forceEnqueue() {
        log.get().i(LOG_TAG, "L01E008", "Forcing enqueue of " + enqueuedPackets.size() + " packets");

        synchronized (enqueuedPackets) {
            for (IPacket p : enqueuedPackets) {
                // A retry time of 0 is always earlier than the current time, so every ready packet
                // passes the due check below; packets that are not ready stay waiting.
                p.setNextRetry(0);
            }
        }

        checkEnqueuedPackets();
        notifyProgress();
    }

    public void enqueue(IPacket p) {
        // In BULK mode a packet that is not ready still waits, to be picked up by a later sweep
        // once isReady turns true.
        if (enqueueMode == EnqueueMode.POLL || !p.isReady()) {
            enqueuedPackets.add(p);
        } else {
            ongoingPackets.add(p);
            threadPool.execute(runnableWrapper(p));
        }
    }

    /**
     * Clears the pool's pending tasks and the ongoing set, but tasks already running continue and
     * the waiting set is kept.
     */
    public synchronized void clearQueue() {
        successfulPacketsCount = 0;
        initialFinishedPackets = 0;
        ongoingPackets.clear();
        threadPool.getQueue().clear();

        stopEnqueueScheduler();
    }

    public synchronized void onSuccess(IPacket p) {
        ongoingPackets.remove(p);

        successfulPacketsCount++;
        if (p.generateLogs()) {
            log.get().v(LOG_TAG, "L01E002", "Success: " + p.packetDescription());
        }

        // In BULK mode each finished packet frees a slot, so the waiting set is swept again right
        // away.
        if (enqueueMode == EnqueueMode.BULK) {
            checkEnqueuedPackets();
        }

        notifyProgress();
    }

    public synchronized void onError(IPacket p, String reason) {
        int penaltyValue;
        ResourcesModel resources = resourceManager.getModel();
        penaltyValue = (resources != null)
                ? Math.max(DEFAULT_PENALTY, resourceManager.getModel().getPacketRetryPenalty())
                : DEFAULT_PENALTY;

        if (p.generateLogs()) {
            log.get().w(LOG_TAG, "L01E003", "Error: " + p.packetDescription() + " (" + reason + ")");
        }
        // For example, a failure at time T with the default penalty becomes due only after T +
        // 10000 ms.
        p.setNextRetry(getCurrentTimestamp() + penaltyValue);

        ongoingPackets.remove(p);
        enqueuedPackets.add(p);

        notifyProgress();
    }

    public int getNumPendingPackets() {
        return enqueuedPackets.size() + ongoingPackets.size();
    }

    /**
     * uploadFinished fires whenever nothing is ongoing; its argument is true while packets are
     * still waiting.
     */
    private void notifyProgress() {
        if (progressBarCallback != null) {
            float relativeProgress = calculateRelativePercentage();
            progressBarCallback.changeProgress(relativeProgress);

            if (ongoingPackets.size() == 0) {
                progressBarCallback.uploadFinished(enqueuedPackets.size() != 0);
            }
        }
    }

    private long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }

    private ThreadFactory threadFactory() {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r);
            }
        };
    }

    private Runnable runnableWrapper(final IPacket packet) {
        return new Runnable() {
            @Override
            public void run() {
                packet.request();
            }
        };
    }

    private float calculateRelativePercentage() {
        if (initialFinishedPackets < 0) {
            return 0;
        }

        // Example: with a baseline of 5, 8 successes, 1 ongoing and 2 waiting, the result is 3 /
        // (1 + 2 + 3) = 0.5. When all three counts are zero, it returns 1.
        float succeededOnStage = successfulPacketsCount - initialFinishedPackets;

        float pendingPackets = ongoingPackets.size();
        float enqueuedPackets = this.enqueuedPackets.size();

        float all = pendingPackets + enqueuedPackets + succeededOnStage;

        return (all == 0) ? 1 : ((float) succeededOnStage / all);
    }

    /**
     * Iterates a copy taken under the set's lock, so packets can be removed from the live set
     * during the loop. Any exception from a packet or from the pool, such as a rejected task after
     * shutdown, is logged and ends the sweep.
     */
    private synchronized void checkEnqueuedPackets() {
        try {
            HashSet<IPacket> setCopy;
            synchronized (enqueuedPackets) {
                setCopy = new HashSet<>(enqueuedPackets);
            }
            for (IPacket p : setCopy) {
                // The comparison is strict, so a packet whose retry time equals the current
                // millisecond waits for the next sweep.
                if (p.isReady() && (p.getNextRetry() < getCurrentTimestamp())) {
                    if (p.generateLogs()) {
                        log.get().v(LOG_TAG, "L01E001", "Adding to operation queue (" + enqueuedPackets.size() + "): " + p.packetDescription());
                    }
                    enqueuedPackets.remove(p);

                    ongoingPackets.add(p);
                    threadPool.execute(runnableWrapper(p));
                }
            }
        } catch (Exception e) {
            log.get().e(LOG_TAG, "L01E014", "Error to operation queue with message:" + e.getMessage());
        }
    }

    /**
     * Uses the lifetime success count, not the upload-bar baseline. With 3 successes, 1 ongoing
     * and 2 waiting, the result is 300 / 6 = 50, using integer division.
     */
    public int percentDataSent() {
        int total = enqueuedPackets.size() + ongoingPackets.size() + successfulPacketsCount ;
        if (total == 0) {
            return 100;
        }

        return (successfulPacketsCount * 100) / total;
    }

    @Override
    public void reset() {
        initialFinishedPackets = 0;
        threadPool.shutdown();
        // The pool sizes are read from the old pool before initQueue replaces it. Tasks already
        // queued on the old pool still run after shutdown.
        initQueue(queueName, threadPool.getCorePoolSize(), threadPool.getMaximumPoolSize());
    }
}
