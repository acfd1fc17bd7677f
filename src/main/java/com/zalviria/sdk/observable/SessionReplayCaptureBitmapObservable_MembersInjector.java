/*
 * Sets the two injected fields of SessionReplayCaptureBitmapObservable: injectMembers takes the
 * Log from its provider at once and wraps the VideoManager provider in DoubleCheck.lazy.
 */
package com.zalviria.sdk.observable;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.record.video.VideoManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SessionReplayCaptureBitmapObservable_MembersInjector implements MembersInjector<SessionReplayCaptureBitmapObservable> {
  private final Provider<Log> logProvider;

  private final Provider<VideoManager> videoManagerProvider;

  public SessionReplayCaptureBitmapObservable_MembersInjector(Provider<Log> logProvider, Provider<VideoManager> videoManagerProvider) {  
    this.logProvider = logProvider;
    this.videoManagerProvider = videoManagerProvider;
  }

  public static MembersInjector<SessionReplayCaptureBitmapObservable> create(Provider<Log> logProvider, Provider<VideoManager> videoManagerProvider) {  
      return new SessionReplayCaptureBitmapObservable_MembersInjector(logProvider, videoManagerProvider);
  }

  @Override
  public void injectMembers(SessionReplayCaptureBitmapObservable instance) {  
    injectLog(instance, logProvider.get());
    // DoubleCheck.lazy defers the provider call to the first get() and returns that same instance
    // afterwards, so all captures share one VideoManager.
    injectVideoManager(instance, DoubleCheck.lazy(videoManagerProvider));
  }

  /**
   * Writes the package-private field directly, which only code in com.zalviria.sdk.observable can
   * do.
   */
  public static void injectLog(SessionReplayCaptureBitmapObservable instance, Log log) {  
    instance.log = log;
  }

  public static void injectVideoManager(SessionReplayCaptureBitmapObservable instance, Lazy<VideoManager> videoManager) {  
    instance.videoManager = videoManager;
  }
}
