/*
 * Fills the injectable fields of an existing VideoManager from five providers. The constructor and
 * create only store the providers, and nothing is fetched until injectMembers runs. Each
 * injectMembers call reads every provider and writes the matching field through a static setter.
 * The Log field differs: it receives a Lazy wrapper, so the Log itself is obtained on first use
 * rather than at injection time.
 */
package com.zalviria.sdk.record.video;

import com.zalviria.sdk.coordinator.CoordinatorFactory;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.observable.SessionReplayCaptureBitmapObservable;
import com.zalviria.sdk.observable.SessionReplayVideoInformationObservable;
import com.zalviria.sdk.study.StudyManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class VideoManager_MembersInjector implements MembersInjector<VideoManager> {
  private final Provider<SessionReplayVideoInformationObservable> mVideoInformationObservableProvider;

  private final Provider<SessionReplayCaptureBitmapObservable> mCaptureBitmapObservableProvider;

  private final Provider<StudyManager> studyManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<CoordinatorFactory> coordinatorFactoryProvider;

  /**
   * The providers are kept, not their values, so each injectMembers call asks them anew. A scoped
   * binding then returns the same object, while an unscoped one returns a new object.
   */
  public VideoManager_MembersInjector(
      Provider<SessionReplayVideoInformationObservable> mVideoInformationObservableProvider,
      Provider<SessionReplayCaptureBitmapObservable> mCaptureBitmapObservableProvider,
      Provider<StudyManager> studyManagerProvider,
      Provider<Log> logProvider,
      Provider<CoordinatorFactory> coordinatorFactoryProvider) {
    this.mVideoInformationObservableProvider = mVideoInformationObservableProvider;
    this.mCaptureBitmapObservableProvider = mCaptureBitmapObservableProvider;
    this.studyManagerProvider = studyManagerProvider;
    this.logProvider = logProvider;
    this.coordinatorFactoryProvider = coordinatorFactoryProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<VideoManager> create(
      Provider<SessionReplayVideoInformationObservable> mVideoInformationObservableProvider,
      Provider<SessionReplayCaptureBitmapObservable> mCaptureBitmapObservableProvider,
      Provider<StudyManager> studyManagerProvider,
      Provider<Log> logProvider,
      Provider<CoordinatorFactory> coordinatorFactoryProvider) {
    return new VideoManager_MembersInjector(
        mVideoInformationObservableProvider,
        mCaptureBitmapObservableProvider,
        studyManagerProvider,
        logProvider,
        coordinatorFactoryProvider);
  }

  @Override
  public void injectMembers(VideoManager instance) {
    injectMVideoInformationObservable(instance, mVideoInformationObservableProvider.get());
    injectMCaptureBitmapObservable(instance, mCaptureBitmapObservableProvider.get());
    injectStudyManager(instance, studyManagerProvider.get());
    // DoubleCheck.lazy wraps the provider so that the first get() on the Lazy calls logProvider
    // once, and every later get() returns that same Log, guarded for concurrent callers.
    injectLog(instance, DoubleCheck.lazy(logProvider));
    injectCoordinatorFactory(instance, coordinatorFactoryProvider.get());
  }

  public static void injectMVideoInformationObservable(VideoManager instance, SessionReplayVideoInformationObservable mVideoInformationObservable) {
    // These are direct field writes, so the fields must be at least package-visible in
    // VideoManager, which shares this package.
    instance.mVideoInformationObservable = mVideoInformationObservable;
  }

  public static void injectMCaptureBitmapObservable(VideoManager instance, SessionReplayCaptureBitmapObservable mCaptureBitmapObservable) {
    instance.mCaptureBitmapObservable = mCaptureBitmapObservable;
  }

  public static void injectStudyManager(VideoManager instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }

  /**
   * Stores the Lazy itself, not a Log.
   */
  public static void injectLog(VideoManager instance, Lazy<Log> log) {
    instance.log = log;
  }

  public static void injectCoordinatorFactory(VideoManager instance, CoordinatorFactory coordinatorFactory) {
    instance.coordinatorFactory = coordinatorFactory;
  }
}
