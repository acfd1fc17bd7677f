/*
 * Sets the ResourceManager and application Context fields of an already built UploadBarMapper,
 * drawing each from its provider every time injectMembers runs. The static inject methods assign
 * the fields directly and can be called without an injector instance. create() returns the same
 * injector the constructor would.
 */
package com.zalviria.sdk.uploadbar;

import android.content.Context;

import com.zalviria.sdk.json.ui.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadBarMapper_MembersInjector implements MembersInjector<UploadBarMapper> {
  private final Provider<ResourceManager> resourcesManagerProvider;

  private final Provider<Context> appContextProvider;

  public UploadBarMapper_MembersInjector(
      Provider<ResourceManager> resourcesManagerProvider,
      Provider<Context> appContextProvider) {
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public void injectMembers(UploadBarMapper instance) {
    // The resource manager is assigned before the context, so if its provider throws, appContext
    // is never set.
    injectResourcesManager(instance, resourcesManagerProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  public static MembersInjector<UploadBarMapper> create(
      Provider<ResourceManager> resourcesManagerProvider,
      Provider<Context> appContextProvider) {
    return new UploadBarMapper_MembersInjector(resourcesManagerProvider, appContextProvider);
  }

  public static void injectResourcesManager(UploadBarMapper instance,
      ResourceManager resourcesManager) {
    instance.resourcesManager = resourcesManager;
  }

  public static void injectAppContext(UploadBarMapper instance, Context appContext) {
    instance.appContext = appContext;
  }
}
