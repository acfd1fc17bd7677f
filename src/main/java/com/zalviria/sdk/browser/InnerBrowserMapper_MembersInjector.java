/*
 * Dagger members injector that sets the resourcesManager field of an InnerBrowserMapper that
 * already exists. The value comes from a ResourceManager provider, which is asked afresh on each
 * injectMembers call.
 */
package com.zalviria.sdk.browser;

import com.zalviria.sdk.json.ui.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InnerBrowserMapper_MembersInjector implements MembersInjector<InnerBrowserMapper> {
  private final Provider<ResourceManager> resourcesManagerProvider;

  public InnerBrowserMapper_MembersInjector(Provider<ResourceManager> resourcesManagerProvider) {
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  public static MembersInjector<InnerBrowserMapper> create(
      Provider<ResourceManager> resourcesManagerProvider) {
    return new InnerBrowserMapper_MembersInjector(resourcesManagerProvider);
  }

  @Override
  public void injectMembers(InnerBrowserMapper instance) {
    injectResourcesManager(instance, resourcesManagerProvider.get());
  }

  public static void injectResourcesManager(InnerBrowserMapper instance,
      ResourceManager resourcesManager) {
    // A direct field write, so the field must be visible within the package; a null argument is
    // stored as it is.
    instance.resourcesManager = resourcesManager;
  }
}
