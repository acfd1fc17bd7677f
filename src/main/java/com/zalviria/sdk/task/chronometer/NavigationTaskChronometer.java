package com.zalviria.sdk.task.chronometer;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionIdentifier;
import com.zalviria.sdk.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Use this class to schedule and cancel chronometer timers.
 */
public class NavigationTaskChronometer {

  private static final String LOG_TAG = "UZNavigationTaskChronometer";
  @Inject StateMachine stateMachine;
  @Inject Provider<Log> log;
  @Inject DateUtils mDateUtils;
  /**
   * Limit in milliseconds when the chronometer should trigger an event
   */
  private long limitInMilliseconds = -1;
  /**
   * Timestamp when the chronometer was started
   */
  private long startTimestamp = -1;

  /**
   * Timestamp when the chronometer was paused
   */
  private long pauseTimestamp = -1;

  /**
   * Store the timer task that is scheduled, so we can cancel it
   */
  private List<Timer> timers = new ArrayList<>();

  public NavigationTaskChronometer() {
  }

  /**
   * Internal method to start the chronometer
   */
  private void start() {

    startTimestamp = mDateUtils.currentTimestampMillis();

    // A cancelled Timer cannot be reused, so every start creates a fresh one and keeps it in the
    // list so pause() and stop() can cancel it.
    final Timer timer = new Timer();
    timers.add(timer);

    // run() executes on the Timer's own thread, so doAction(TaskTimeout) and stop() are called off
    // the caller's thread.
    timer.schedule(new TimerTask() {
      @Override
      public void run() {
        // Only a timer that pause() or stop() has not cancelled acts. It stops the chronometer
        // under the lock and sends the timeout outside it.
        synchronized (NavigationTaskChronometer.this) {
          if (!timers.contains(timer)) {
            return;
          }
          stop();
        }
        log.get().i(LOG_TAG, "L11E008", "Chronometer time limit reached.");

        stateMachine
            .doAction(ActionIdentifier.TaskTimeout);
      }
    }, limitInMilliseconds);
  }

  /**
   * Method to pause the chronometer
   */
  public synchronized void pause() {

    // The pause time is recorded only if a timer was running. Otherwise resume() will refuse to
    // restart.
    if (timers.size() > 0) {
      for (Timer timer : timers) {
        timer.cancel();
        timer.purge();
      }
      timers.clear();

      // Store the pause timestamp so we can continue later
      pauseTimestamp = mDateUtils.currentTimestampMillis();

      log.get().v(LOG_TAG, "L11E005", "Chronometer paused after "
          + ((pauseTimestamp - startTimestamp) / 1000)
          + " seconds.");
    }
  }

  /**
   * Method to resume the chronometer
   */
  public synchronized void resume() {
    // Both timestamps must be set, since -1 means unset. For example, a limit of 60000 started at
    // 0 and paused at 20000 resumes with 40000 left. start() then moves startTimestamp to now, so
    // a later pause counts from the resume.
    if (startTimestamp != -1 && pauseTimestamp != -1) {
      // Update limitInMilliseconds. The time that the chronometer was stopped will remain
      // the same as before
      limitInMilliseconds =
          limitInMilliseconds - (pauseTimestamp - startTimestamp);

      start();
      log.get().v(LOG_TAG, "L11E006", "Chronometer resumed to be fired in "
          + (limitInMilliseconds / 1000)
          + " seconds.");

      // Reset pause timestamp
      pauseTimestamp = -1;
      return;
    }
    log.get()
        .v(LOG_TAG, "L11E007", "Cannot resume a non-started chronometer." );
  }

  /**
   * Starts a chronometer.
   *
   * @param timeInMilliseconds in milliseconds to wait before updating the navigation task state
   * machine.
   */
  public synchronized void startChronometer(long timeInMilliseconds) {

    // Non-positive limits are rejected before scheduling. Timer.schedule would also throw on a
    // negative delay.
    if (timeInMilliseconds <= 0) {
      log.get().w(LOG_TAG, "L11E004",
          "Cannot start chronometer with limit <= 0. Chronometer will not start.");
      return;
    }

    // With a chronometer already set, only a request no longer than the time left goes on to
    // schedule. For example, a limit of 60000 with 50000 elapsed leaves 10000, so 30000 is ignored
    // and 5000 proceeds.
    if (limitInMilliseconds > 0) {

      long timeLeft =
          limitInMilliseconds - (mDateUtils.currentTimestampMillis() - startTimestamp);

      if (timeLeft < timeInMilliseconds) {
        log.get().v(LOG_TAG, "L11E003",
            "There is a scheduled chronometer that will be fired before "
                + (timeInMilliseconds / 1000)
                + " seconds. Chronometer will not be rescheduled.");
        return;
      }

      log.get().v(LOG_TAG, "L11E002", "Chronometer rescheduled to be fired in "
          + (timeInMilliseconds / 1000)
          + " seconds.");
    } else {
      log.get().v(LOG_TAG, "L11E001", "Chronometer scheduled to be fired in "
          + (timeInMilliseconds / 1000)
          + " seconds.");
    }

    limitInMilliseconds = timeInMilliseconds;

    start();
  }

  /**
   * Stops the timer and kills all running timers.
   */
  public synchronized void stop() {

    if (timers.size() > 0) {
      for (Timer timer : timers) {
        timer.cancel();
        timer.purge();
      }
      timers.clear();
    }

    // -1 marks each value as unset, which resume() and startChronometer() test for.
    limitInMilliseconds = -1;
    startTimestamp = -1;
    pauseTimestamp = -1;
  }
}
