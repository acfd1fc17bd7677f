/*
 * Sets the lazy VideoManager field of SessionReplayVideoInformationObservable; injectMembers wraps
 * the provider in DoubleCheck.lazy, so the manager is first requested when a video info is built
 * and then reused.
 */
package com.zalviria.sdk.observable;

import com.zalviria.sdk.record.video.VideoManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SessionReplayVideoInformationObservable_MembersInjector implements MembersInjector<SessionReplayVideoInformationObservable> {
  private final Provider<VideoManager> videoManagerProvider;

  public SessionReplayVideoInformationObservable_MembersInjector(Provider<VideoManager> videoManagerProvider) {  
    this.videoManagerProvider = videoManagerProvider;
  }

  public static MembersInjector<SessionReplayVideoInformationObservable> create(Provider<VideoManager> videoManagerProvider) {  
      return new SessionReplayVideoInformationObservable_MembersInjector(videoManagerProvider);
  }

  @Override
  public void injectMembers(SessionReplayVideoInformationObservable instance) {  
    injectVideoManager(instance, DoubleCheck.lazy(videoManagerProvider));
  }

  /**
   * Writes the package-private field directly, which only code in com.zalviria.sdk.observable can
   * do.
   */
  public static void injectVideoManager(SessionReplayVideoInformationObservable instance, Lazy<VideoManager> videoManager) {  
    instance.videoManager = videoManager;
  }
}
