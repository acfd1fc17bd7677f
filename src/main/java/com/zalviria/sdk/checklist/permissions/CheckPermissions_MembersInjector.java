/*
 * Fills the four injectable fields of a CheckPermissions instance. injectMembers fetches
 * PermissionsUtils, ResourceManager and DeviceUtils from their providers at once. The Log provider
 * is wrapped in DoubleCheck.lazy, so no Log is fetched until CheckPermissions first calls
 * log.get(). Injection must run before start(), which calls resourceManager.getModel() without a
 * null check.
 */
package com.zalviria.sdk.checklist.permissions;

import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.sdk.utils.PermissionsUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CheckPermissions_MembersInjector implements MembersInjector<CheckPermissions> {
  private final Provider<PermissionsUtils> permissionsUtilsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<Log> logProvider;

  public CheckPermissions_MembersInjector(Provider<PermissionsUtils> permissionsUtilsProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<Log> logProvider) {
    this.permissionsUtilsProvider = permissionsUtilsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<CheckPermissions> create(
      Provider<PermissionsUtils> permissionsUtilsProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<Log> logProvider) {
    return new CheckPermissions_MembersInjector(
        permissionsUtilsProvider, resourceManagerProvider, deviceUtilsProvider, logProvider);
  }

  @Override
  public void injectMembers(CheckPermissions instance) {
    // Every get() here happens during injection, so a failing provider throws now rather than when
    // the field is first used.
    injectPermissionsUtils(instance, permissionsUtilsProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    // Each CheckPermissions object gets its own Lazy, which asks logProvider at most once and then
    // reuses the answer.
    injectLog(instance, DoubleCheck.lazy(logProvider));
  }

  public static void injectPermissionsUtils(CheckPermissions instance,
      PermissionsUtils permissionsUtils) {
    instance.permissionsUtils = permissionsUtils;
  }

  public static void injectResourceManager(CheckPermissions instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectDeviceUtils(CheckPermissions instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectLog(CheckPermissions instance, Lazy<Log> log) {
    instance.log = log;
  }
}
