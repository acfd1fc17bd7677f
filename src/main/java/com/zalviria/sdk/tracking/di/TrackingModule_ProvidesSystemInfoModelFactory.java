/*
 * Hands out SystemInfoModel objects by calling TrackingModule.providesSystemInfoModel with a
 * MembersInjector fetched from injectorProvider. get() routes through the static proxy, which
 * refuses a null return, and create() is a plain alias for the constructor.
 */
package com.zalviria.sdk.tracking.di;

import com.zalviria.sdk.tracking.SystemInfoModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesSystemInfoModelFactory implements Factory<SystemInfoModel> {
  private final TrackingModule module;

  private final Provider<MembersInjector<SystemInfoModel>> injectorProvider;

  public TrackingModule_ProvidesSystemInfoModelFactory(
      TrackingModule module,
      Provider<MembersInjector<SystemInfoModel>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public SystemInfoModel get() {
    return proxyProvidesSystemInfoModel(module, injectorProvider.get());
  }

  public static TrackingModule_ProvidesSystemInfoModelFactory create(
      TrackingModule module,
      Provider<MembersInjector<SystemInfoModel>> injectorProvider) {
    return new TrackingModule_ProvidesSystemInfoModelFactory(module, injectorProvider);
  }

  /**
   * Usable without a factory instance. The module and injector are taken as given, and only the
   * returned value is null-checked, throwing NullPointerException with the message below.
   */
  public static SystemInfoModel proxyProvidesSystemInfoModel(
      TrackingModule instance,
      MembersInjector<SystemInfoModel> injector) {
    return Preconditions.checkNotNull(instance.providesSystemInfoModel(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
