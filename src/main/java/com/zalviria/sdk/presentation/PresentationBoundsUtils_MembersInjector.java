/*
 * Fills the two dependency fields of a PresentationBoundsUtils by asking each stored Dagger
 * provider for a value and assigning it straight onto the instance. The static create method and
 * the constructor build the same injector. The static inject methods let a caller set one field
 * without going through a provider. Because the fields are written directly, they cannot be
 * private and must stay reachable from this package.
 */
package com.zalviria.sdk.presentation;

import com.zalviria.sdk.chatheads.ChadHeadsLocator;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresentationBoundsUtils_MembersInjector
    implements MembersInjector<PresentationBoundsUtils> {
  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<ChadHeadsLocator> chadHeadsLocatorProvider;

  public PresentationBoundsUtils_MembersInjector(Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ChadHeadsLocator> chadHeadsLocatorProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.chadHeadsLocatorProvider = chadHeadsLocatorProvider;
  }

  public static MembersInjector<PresentationBoundsUtils> create(
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ChadHeadsLocator> chadHeadsLocatorProvider) {
    return new PresentationBoundsUtils_MembersInjector(deviceUtilsProvider, 
        chadHeadsLocatorProvider);
  }

  @Override
  public void injectMembers(PresentationBoundsUtils instance) {
    // Device utilities are assigned before the chat-heads locator, so if the first get throws,
    // neither field is set.
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectChadHeadsLocator(instance, chadHeadsLocatorProvider.get());
  }

  public static void injectDeviceUtils(PresentationBoundsUtils instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectChadHeadsLocator(PresentationBoundsUtils instance,
      ChadHeadsLocator chadHeadsLocator) {
    instance.chadHeadsLocator = chadHeadsLocator;
  }
}
