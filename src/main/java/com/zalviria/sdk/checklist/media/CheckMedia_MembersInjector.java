/*
 * Fills the three injectable fields of a CheckMedia instance from Dagger providers. injectMembers
 * takes a DeviceUtils and a ResourceManager from their providers right away. It wraps the Log
 * provider in DoubleCheck.lazy, so no Log is fetched until the first get(). The static inject
 * methods assign each field directly and can also be called on their own.
 */
package com.zalviria.sdk.checklist.media;

import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CheckMedia_MembersInjector implements MembersInjector<CheckMedia> {
  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Log> logProvider;

  public CheckMedia_MembersInjector(Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Log> logProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.logProvider = logProvider;
  }

  /**
   * Like the constructor, this only stores the providers; no provider's get() is called until
   * injectMembers runs.
   */
  public static MembersInjector<CheckMedia> create(Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Log> logProvider) {
    return new CheckMedia_MembersInjector(deviceUtilsProvider, resourceManagerProvider, logProvider);
  }

  @Override
  public void injectMembers(CheckMedia instance) {
    // Each provider is asked once per injectMembers call, so whether instances are shared across
    // objects depends on the provider's scope.
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls logProvider at most once, on its first get(), and
    // caches the result for later calls.
    injectLog(instance, DoubleCheck.lazy(logProvider));
  }

  public static void injectDeviceUtils(CheckMedia instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectResourceManager(CheckMedia instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectLog(CheckMedia instance, Lazy<Log> log) {
    instance.log = log;
  }
}
