/*
 * Supplies RatioModel instances on demand. get() fetches a MembersInjector from the stored
 * provider and passes it, with the stored ResourceModule, to providesRatioModel. The static proxy
 * turns a null result into a NullPointerException with a fixed message, so callers never receive
 * null. create() and the constructor only store their arguments, and nothing is built until get()
 * runs.
 */
package com.zalviria.sdk.json.ui.di;

import com.zalviria.sdk.json.ui.RatioModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceModule_ProvidesRatioModelFactory implements Factory<RatioModel> {

  private final ResourceModule module;

  private final Provider<MembersInjector<RatioModel>> injectorProvider;

  public ResourceModule_ProvidesRatioModelFactory(
      ResourceModule module, Provider<MembersInjector<RatioModel>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static ResourceModule_ProvidesRatioModelFactory create(
      ResourceModule module, Provider<MembersInjector<RatioModel>> injectorProvider) {
    return new ResourceModule_ProvidesRatioModelFactory(module, injectorProvider);
  }

  public static RatioModel proxyProvidesRatioModel(
      ResourceModule instance, MembersInjector<RatioModel> injector) {
    return Preconditions.checkNotNull(
        instance.providesRatioModel(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RatioModel get() {
    // The injector provider is asked again on every get(), so successive calls can receive
    // different injectors.
    return proxyProvidesRatioModel(module, injectorProvider.get());
  }
}
