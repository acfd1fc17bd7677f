/*
 * Sets the two injected fields of an existing TaskElapsedTimeManager from stored providers. The
 * Log dependency is handed over as the provider itself, while DateUtils is resolved once, during
 * injectMembers.
 */
package com.zalviria.sdk.task;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.utils.DateUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskElapsedTimeManager_MembersInjector implements MembersInjector<TaskElapsedTimeManager> {
  private final Provider<Log> logProvider;

  private final Provider<DateUtils> mDateUtilsProvider;

  public TaskElapsedTimeManager_MembersInjector(
      Provider<Log> logProvider, Provider<DateUtils> mDateUtilsProvider) {
    this.logProvider = logProvider;
    this.mDateUtilsProvider = mDateUtilsProvider;
  }

  public static MembersInjector<TaskElapsedTimeManager> create(
      Provider<Log> logProvider, Provider<DateUtils> mDateUtilsProvider) {
    return new TaskElapsedTimeManager_MembersInjector(logProvider, mDateUtilsProvider);
  }

  @Override
  public void injectMembers(TaskElapsedTimeManager instance) {
    // The field holds a Provider<Log>, so no get() is called here; the manager calls log.get()
    // each time it logs, which resolves the logger lazily.
    injectLog(instance, logProvider);
    injectMDateUtils(instance, mDateUtilsProvider.get());
  }

  public static void injectLog(TaskElapsedTimeManager instance, Provider<Log> log) {
    instance.log = log;
  }

  /**
   * This must be set before any timing method runs, because all of them read the clock through
   * mDateUtils.
   */
  public static void injectMDateUtils(TaskElapsedTimeManager instance, DateUtils mDateUtils) {
    instance.mDateUtils = mDateUtils;
  }
}
