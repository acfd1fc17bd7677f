/*
 * Fills the one injectable field of CheckOk. injectMembers fetches a ResourceManager from the
 * provider and assigns it through injectResourceManager, which callers can also use directly.
 */
package com.zalviria.sdk.checklist.ok;

import com.zalviria.sdk.json.ui.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckOk_MembersInjector implements MembersInjector<CheckOk> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public CheckOk_MembersInjector(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<CheckOk> create(Provider<ResourceManager> resourceManagerProvider) {
    return new CheckOk_MembersInjector(resourceManagerProvider);
  }

  @Override
  public void injectMembers(CheckOk instance) {
    // The provider is queried at each injection, not when the injector is built.
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  public static void injectResourceManager(CheckOk instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
