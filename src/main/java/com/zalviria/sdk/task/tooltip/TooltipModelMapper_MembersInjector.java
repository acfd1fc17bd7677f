/*
 * Completes a TooltipModelMapper by writing a ResourceManager and a DeviceUtils into its fields.
 * injectMembers reads each provider once per call, resource manager first, and assigns through the
 * static inject methods. Those methods can also be called alone to set a single field.
 */
package com.zalviria.sdk.task.tooltip;

import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TooltipModelMapper_MembersInjector implements MembersInjector<TooltipModelMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public TooltipModelMapper_MembersInjector(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  /**
   * Equivalent to the constructor; because the two provider types differ, passing them in swapped
   * order would not compile.
   */
  public static MembersInjector<TooltipModelMapper> create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new TooltipModelMapper_MembersInjector(resourceManagerProvider, deviceUtilsProvider);
  }

  public static void injectDeviceUtils(TooltipModelMapper instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectResourceManager(
      TooltipModelMapper instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  @Override
  public void injectMembers(TooltipModelMapper instance) {
    // Calling injectMembers again on the same mapper overwrites both fields with whatever the
    // providers return at that moment.
    injectResourceManager(instance, resourceManagerProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }
}
