/*
 * Sets ShowcaseActivity's three injectable fields from Provider instances. The constructor or
 * create stores the providers, and injectMembers then takes one value from each and sets
 * deviceUtils, uploadBarMapper and resourceManager in that order. The static per-field methods
 * write the package-private fields directly, which needs this class to be in the activity's
 * package.
 */
package com.zalviria.sdk.template;

import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.uploadbar.UploadBarMapper;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowcaseActivity_MembersInjector implements MembersInjector<ShowcaseActivity> {
  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<UploadBarMapper> uploadBarMapperProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public ShowcaseActivity_MembersInjector(
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<UploadBarMapper> uploadBarMapperProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.uploadBarMapperProvider = uploadBarMapperProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<ShowcaseActivity> create(
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<UploadBarMapper> uploadBarMapperProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new ShowcaseActivity_MembersInjector(
        deviceUtilsProvider, uploadBarMapperProvider, resourceManagerProvider);
  }

  /**
   * Calls get once per provider on each injection; whether that yields a shared or a new object
   * depends on the provider.
   */
  @Override
  public void injectMembers(ShowcaseActivity instance) {
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectUploadBarMapper(instance, uploadBarMapperProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  /**
   * Can be called on its own to set one field without touching the others.
   */
  public static void injectDeviceUtils(ShowcaseActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectUploadBarMapper(
      ShowcaseActivity instance, UploadBarMapper uploadBarMapper) {
    instance.uploadBarMapper = uploadBarMapper;
  }

  public static void injectResourceManager(
      ShowcaseActivity instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
