/*
 * Fills the dependency fields of a FaceTimeManager instance from nine Dagger providers. The
 * providers are captured once, through the constructor or the static create factory, and
 * injectMembers then resolves each one and hands the value to a static inject method that writes
 * the matching field. The log field receives a Lazy built with DoubleCheck.lazy, so the Log
 * provider is not called until the manager first asks for it, and the result is then reused. Every
 * other provider is called immediately, once per injectMembers call. The static inject methods can
 * also be called on their own to set a single field.
 */
package com.zalviria.sdk.facetime;

import android.content.Context;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.queue.QueueManager;
import com.zalviria.sdk.record.video.VideoManager;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.task.TaskElapsedTimeManager;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FaceTimeManager_MembersInjector implements MembersInjector<FaceTimeManager> {
  /**
   * Kept as a raw provider so injectMembers can wrap it in a Lazy instead of resolving it at once,
   * unlike the eight providers below.
   */
  private final Provider<Log> logProvider;

  private final Provider<VideoManager> videoManagerProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<QueueManager> queueManagerProvider;

  private final Provider<PacketFaceTime> packetFaceTimeProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<TaskElapsedTimeManager> taskElapsedTimeManagerProvider;

  private final Provider<TaskInfoManager> taskInfoManagerProvider;

  private final Provider<StudyManager> studyManagerProvider;

  public FaceTimeManager_MembersInjector(Provider<Log> logProvider,
      Provider<VideoManager> videoManagerProvider, Provider<Context> appContextProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<PacketFaceTime> packetFaceTimeProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<TaskElapsedTimeManager> taskElapsedTimeManagerProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<StudyManager> studyManagerProvider) {
    this.logProvider = logProvider;
    this.videoManagerProvider = videoManagerProvider;
    this.appContextProvider = appContextProvider;
    this.queueManagerProvider = queueManagerProvider;
    this.packetFaceTimeProvider = packetFaceTimeProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.taskElapsedTimeManagerProvider = taskElapsedTimeManagerProvider;
    this.taskInfoManagerProvider = taskInfoManagerProvider;
    this.studyManagerProvider = studyManagerProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order and returns the
   * injector typed as the MembersInjector interface.
   */
  public static MembersInjector<FaceTimeManager> create(Provider<Log> logProvider,
      Provider<VideoManager> videoManagerProvider, Provider<Context> appContextProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<PacketFaceTime> packetFaceTimeProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<TaskElapsedTimeManager> taskElapsedTimeManagerProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<StudyManager> studyManagerProvider) {
    return new FaceTimeManager_MembersInjector(logProvider, videoManagerProvider, appContextProvider, queueManagerProvider, packetFaceTimeProvider, deviceUtilsProvider, taskElapsedTimeManagerProvider, taskInfoManagerProvider, studyManagerProvider);
  }

  @Override
  public void injectMembers(FaceTimeManager instance) {
    // DoubleCheck.lazy makes a new Lazy for this instance that calls logProvider.get() on its
    // first get() and caches the result, so FaceTimeManager has to call log.get() to reach the
    // Log.
    injectLog(instance, DoubleCheck.lazy(logProvider));
    // From here on each provider is resolved eagerly, in field order; if any get() throws, the
    // fields after it stay unset while the ones before it remain assigned.
    injectVideoManager(instance, videoManagerProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectQueueManager(instance, queueManagerProvider.get());
    injectPacketFaceTime(instance, packetFaceTimeProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectTaskElapsedTimeManager(instance, taskElapsedTimeManagerProvider.get());
    injectTaskInfoManager(instance, taskInfoManagerProvider.get());
    injectStudyManager(instance, studyManagerProvider.get());
  }

  /**
   * Writes the field directly, so FaceTimeManager.log has to be visible within this package; the
   * same holds for every inject method below.
   */
  public static void injectLog(FaceTimeManager instance, Lazy<Log> log) {
    instance.log = log;
  }

  public static void injectVideoManager(FaceTimeManager instance, VideoManager videoManager) {
    instance.videoManager = videoManager;
  }

  public static void injectAppContext(FaceTimeManager instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectQueueManager(FaceTimeManager instance, QueueManager queueManager) {
    instance.queueManager = queueManager;
  }

  public static void injectPacketFaceTime(FaceTimeManager instance,
      PacketFaceTime packetFaceTime) {
    instance.packetFaceTime = packetFaceTime;
  }

  public static void injectDeviceUtils(FaceTimeManager instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectTaskElapsedTimeManager(FaceTimeManager instance,
      TaskElapsedTimeManager taskElapsedTimeManager) {
    instance.taskElapsedTimeManager = taskElapsedTimeManager;
  }

  public static void injectTaskInfoManager(FaceTimeManager instance,
      TaskInfoManager taskInfoManager) {
    instance.taskInfoManager = taskInfoManager;
  }

  public static void injectStudyManager(FaceTimeManager instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }
}
