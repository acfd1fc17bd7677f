/*
 * Sets the five injected fields of an EventManager: task info, study, date and device helpers, and
 * a logger. injectMembers asks every provider for its value immediately, in field order, with no
 * Lazy wrapping, so each dependency has to be obtainable at the moment injection runs. The static
 * inject methods each assign one field directly, letting a caller supply a dependency without
 * going through a provider.
 */
package com.zalviria.sdk.tracking;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.utils.DateUtils;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventManager_MembersInjector implements MembersInjector<EventManager> {
  private final Provider<TaskInfoManager> taskInfoManagerProvider;

  private final Provider<StudyManager> studyManagerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<Log> logProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers.
   */
  public EventManager_MembersInjector(
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<StudyManager> studyManagerProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<Log> logProvider) {
    this.taskInfoManagerProvider = taskInfoManagerProvider;
    this.studyManagerProvider = studyManagerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.logProvider = logProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<EventManager> create(
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<StudyManager> studyManagerProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<Log> logProvider) {
    return new EventManager_MembersInjector(
        taskInfoManagerProvider,
        studyManagerProvider,
        dateUtilsProvider,
        deviceUtilsProvider,
        logProvider);
  }

  @Override
  public void injectMembers(EventManager instance) {
    // One get per provider per call, so injecting two EventManagers asks each provider twice;
    // whether they end up sharing instances depends on what each provider returns.
    instance.taskInfoManager = taskInfoManagerProvider.get();
    instance.studyManager = studyManagerProvider.get();
    instance.dateUtils = dateUtilsProvider.get();
    instance.deviceUtils = deviceUtilsProvider.get();
    instance.log = logProvider.get();
  }

  public static void injectTaskInfoManager(
      EventManager instance, TaskInfoManager taskInfoManager) {
    instance.taskInfoManager = taskInfoManager;
  }

  public static void injectStudyManager(
      EventManager instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }

  public static void injectDateUtils(EventManager instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectDeviceUtils(
      EventManager instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  /**
   * Like the other static setters, this assigns the field and leaves the rest of the instance
   * untouched.
   */
  public static void injectLog(EventManager instance, Log log) {
    instance.log = log;
  }
}
