/*
 * Supplies a PresentationMapper with its resource manager and device utilities, fetching each from
 * a Dagger provider inside injectMembers. Each value is written straight into the mapper's
 * package-visible fields. Both values are fetched on every injectMembers call. The static inject
 * methods allow one field to be set alone, with a value the caller already holds.
 */
package com.zalviria.sdk.presentation;

import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresentationMapper_MembersInjector implements MembersInjector<PresentationMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public PresentationMapper_MembersInjector(Provider<ResourceManager> resourceManagerProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  public static MembersInjector<PresentationMapper> create(Provider<ResourceManager> resourceManagerProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    return new PresentationMapper_MembersInjector(resourceManagerProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(PresentationMapper instance) {
    // The resource manager is assigned first, so if its get throws, the device utilities field
    // also stays unset.
    injectResourceManager(instance, resourceManagerProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  public static void injectResourceManager(PresentationMapper instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectDeviceUtils(PresentationMapper instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
