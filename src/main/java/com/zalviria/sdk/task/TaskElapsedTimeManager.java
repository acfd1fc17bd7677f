package com.zalviria.sdk.task;

import com.zalviria.sdk.base.IManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.utils.DateUtils;

import javax.inject.Inject;
import javax.inject.Provider;

public class TaskElapsedTimeManager implements IManager {

  private static final String LOG_TAG = "UZTaskElapsedTimeManager";
  @Inject Provider<Log> log;
  @Inject DateUtils mDateUtils;

  private boolean taskHasBeenStarted = false;

  // Time in milliseconds the user has spent on this task so far
  private long taskElapsedTimestamp = 0L;

  // Time when the task was resumed
  private long taskGoesToForegroundTimestamp = 0L;

  public TaskElapsedTimeManager() {
    // Nothing to do
  }

  /**
   * Elapsed time is the time banked before the last background switch plus the time since the last
   * foreground switch. For example, 5000 banked, foreground at 10000 and now 12000 gives 7000. The
   * result is -1 when no task is started.
   */
  public long getCurrentTaskElapsedTimestamp() {
    if (taskHasBeenStarted) {
      long currentTaskElapsedTimestamp =
          taskElapsedTimestamp + mDateUtils.currentTimestampMillis() - taskGoesToForegroundTimestamp;
      return currentTaskElapsedTimestamp;
    }
    return -1;
  }

  /**
   * For example, 5000 banked, resumed at 10000 and a file created at 11500 gives 6500. A file
   * created before the resume can go negative and is clamped to 0.
   */
  public long getTimestampForFacetimeFilename(long facetimeFileCreationTimestamp) {
    // We calculate the facetime file timestamp using several timestamps:
    // We substract taskGoesToForegroundTimestamp from facetimeFileCreationTimestamp
    // Which means the time that is elapsed from the moment the user resumed the task and
    // the facetime triggered
    // Then we sum this value to the taskElapsedTimestamp that is the time in milliseconds that the user has been
    // doing the task

    long facetimeTimestamp =
        taskElapsedTimestamp
            + facetimeFileCreationTimestamp
            - taskGoesToForegroundTimestamp;

    log.get().d(LOG_TAG, "Timestamp for facetime file is: " + facetimeTimestamp);

    if (facetimeTimestamp < 0) {
      log.get().d(LOG_TAG, "Timestamp for facetime file is: "+facetimeTimestamp+" and maybe should be positive");
      facetimeTimestamp = 0;
    }

    return facetimeTimestamp;
  }

  @Override
  public void reset() {
    taskElapsedTimestamp = 0L;
    taskGoesToForegroundTimestamp = 0L;
    taskHasBeenStarted = false;
  }

  /**
   * Only clears the flag. Banked time is kept until reset() or the next taskStarts().
   */
  public void taskEnd() {
    taskHasBeenStarted = false;
  }

  /**
   * Time is banked only while a task is started. A call without a prior foreground timestamp
   * subtracts 0 or a stale value.
   */
  public void taskGoesToBackground() {
    if (taskHasBeenStarted) {
      // time increments when UZ is at foreground
      taskElapsedTimestamp += ((mDateUtils.currentTimestampMillis()) - taskGoesToForegroundTimestamp);
    }
    log.get().d(LOG_TAG, "Task goes to background with elapsed time: " + taskElapsedTimestamp);
  }

  public void taskGoesToForeground() {
    if (taskHasBeenStarted) {
      taskGoesToForegroundTimestamp = mDateUtils.currentTimestampMillis();
    }
    log.get().d(LOG_TAG, "Task goes to foreground at: " + taskGoesToForegroundTimestamp);
  }

  /**
   * The flag must be set before taskGoesToForeground(), which records the resume time only for a
   * started task.
   */
  public void taskStarts() {
    taskHasBeenStarted = true;
    taskElapsedTimestamp = 0;

    taskGoesToForeground();

    log.get().d(LOG_TAG, "Task started at: " + mDateUtils.currentTimestampMillis());
  }
}
