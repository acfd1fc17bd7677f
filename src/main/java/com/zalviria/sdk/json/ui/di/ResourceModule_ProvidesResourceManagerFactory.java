/*
 * Supplies ResourceManager instances on demand. get() fetches a MembersInjector from the stored
 * provider and passes it, with the stored ResourceModule, to providesResourceManager. The static
 * proxy turns a null result into a NullPointerException with a fixed message, so callers never
 * receive null. create() and the constructor only store their two arguments, and nothing is built
 * until get() runs.
 */
package com.zalviria.sdk.json.ui.di;

import com.zalviria.sdk.json.ui.ResourceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceModule_ProvidesResourceManagerFactory
    implements Factory<ResourceManager> {

  private final ResourceModule module;

  private final Provider<MembersInjector<ResourceManager>> injectorProvider;

  public ResourceModule_ProvidesResourceManagerFactory(
      ResourceModule module, Provider<MembersInjector<ResourceManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static ResourceModule_ProvidesResourceManagerFactory create(
      ResourceModule module, Provider<MembersInjector<ResourceManager>> injectorProvider) {
    return new ResourceModule_ProvidesResourceManagerFactory(module, injectorProvider);
  }

  public static ResourceManager proxyProvidesResourceManager(
      ResourceModule instance, MembersInjector<ResourceManager> injector) {
    return Preconditions.checkNotNull(
        instance.providesResourceManager(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ResourceManager get() {
    // The injector provider is asked again on every get(), so successive calls can receive
    // different injectors, and a failing provider makes get() throw.
    return proxyProvidesResourceManager(module, injectorProvider.get());
  }
}
