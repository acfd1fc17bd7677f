/*
 * Sets the ResourceManager field of a PopupLayout from a Dagger provider. The static
 * injectResourceManager writes the package-visible field directly.
 */
package com.zalviria.uzapp.browser.view.multiplebrowser.layout;

import com.zalviria.sdk.json.ui.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupLayout_MembersInjector implements MembersInjector<PopupLayout> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public PopupLayout_MembersInjector(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<PopupLayout> create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new PopupLayout_MembersInjector(resourceManagerProvider);
  }

  @Override
  public void injectMembers(PopupLayout instance) {
    // The provider is queried on every call rather than cached in the injector.
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  public static void injectResourceManager(PopupLayout instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
