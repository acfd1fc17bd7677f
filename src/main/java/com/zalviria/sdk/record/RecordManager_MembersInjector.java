/*
 * Dagger members injector that fills RecordManager's six injected fields. It keeps one Provider
 * per dependency and, in injectMembers, calls get() on each once, so the manager holds instances
 * fixed at injection time, not providers. The static inject methods each write one field and can
 * be called on their own.
 */
package com.zalviria.sdk.record;

import android.content.Context;

import com.zalviria.sdk.coordinator.CoordinatorFactory;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.record.video.VideoManager;
import com.zalviria.sdk.urls.UrlGenerator;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordManager_MembersInjector implements MembersInjector<RecordManager> {
  /**
   * One Provider per injected field of RecordManager; each is read only inside injectMembers.
   */
  private final Provider<VideoManager> mVideoManagerProvider;
  private final Provider<DeviceUtils> deviceUtilsProvider;
  private final Provider<Log> logProvider;
  private final Provider<Context> applicationContextProvider;
  private final Provider<UrlGenerator> urlsProvider;
  private final Provider<CoordinatorFactory> coordinatorFactoryProvider;

  public RecordManager_MembersInjector(Provider<VideoManager> mVideoManagerProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<Log> logProvider, Provider<Context> applicationContextProvider, Provider<UrlGenerator> urlsProvider, Provider<CoordinatorFactory> coordinatorFactoryProvider) {  
    this.mVideoManagerProvider = mVideoManagerProvider;  
    this.deviceUtilsProvider = deviceUtilsProvider;  
    this.logProvider = logProvider;  
    this.applicationContextProvider = applicationContextProvider;  
    this.urlsProvider = urlsProvider;  
    this.coordinatorFactoryProvider = coordinatorFactoryProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order.
   */
  public static MembersInjector<RecordManager> create(Provider<VideoManager> mVideoManagerProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<Log> logProvider, Provider<Context> applicationContextProvider, Provider<UrlGenerator> urlsProvider, Provider<CoordinatorFactory> coordinatorFactoryProvider) {  
      return new RecordManager_MembersInjector(mVideoManagerProvider, deviceUtilsProvider, logProvider, applicationContextProvider, urlsProvider, coordinatorFactoryProvider);
  }

  @Override
  public void injectMembers(RecordManager instance) {
    // Fields are set in this order with one get() each per call, so repeated injection can hand
    // the same instance new objects if a provider returns new ones.
    injectMVideoManager(instance, mVideoManagerProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectLog(instance, logProvider.get());
    injectApplicationContext(instance, applicationContextProvider.get());
    injectUrls(instance, urlsProvider.get());
    injectCoordinatorFactory(instance, coordinatorFactoryProvider.get());
  }

  /**
   * Each static injector assigns the field directly, which needs the field non-private and in the
   * same package.
   */
  public static void injectMVideoManager(RecordManager instance, VideoManager mVideoManagerProvider) {
    instance.mVideoManager = mVideoManagerProvider;
  }

  public static void injectDeviceUtils(RecordManager instance, DeviceUtils deviceUtilsProvider) {
    instance.deviceUtils = deviceUtilsProvider;
  }

  public static void injectLog(RecordManager instance, Log logProvider) {
    instance.log = logProvider;
  }

  public static void injectApplicationContext(RecordManager instance, Context applicationContextProvider) {
    instance.applicationContext = applicationContextProvider;
  }

  public static void injectUrls(RecordManager instance, UrlGenerator urlsProvider) {
    instance.urls = urlsProvider;
  }

  public static void injectCoordinatorFactory(RecordManager instance, CoordinatorFactory coordinatorFactoryProvider) {
    instance.coordinatorFactory = coordinatorFactoryProvider;
  }
}
