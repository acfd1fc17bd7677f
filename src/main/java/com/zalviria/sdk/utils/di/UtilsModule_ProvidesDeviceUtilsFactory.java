/*
 * Supplies DeviceUtils by calling UtilsModule.providesDeviceUtils with a MembersInjector and a
 * Context. Both arguments are looked up from their providers each time get() runs, so a provider
 * that hands out new objects gives the module new ones on every call. The static proxy performs
 * the call and throws NullPointerException if the module returns null, keeping get() and direct
 * callers under one rule.
 */
package com.zalviria.sdk.utils.di;

import android.content.Context;

import com.zalviria.sdk.utils.DeviceUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvidesDeviceUtilsFactory implements Factory<DeviceUtils> {
  private final UtilsModule module;

  private final Provider<MembersInjector<DeviceUtils>> injectorProvider;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvidesDeviceUtilsFactory(UtilsModule module,
      Provider<MembersInjector<DeviceUtils>> injectorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceUtils get() {
    return proxyProvidesDeviceUtils(module, injectorProvider.get(), contextProvider.get());
  }

  public static UtilsModule_ProvidesDeviceUtilsFactory create(UtilsModule module,
      Provider<MembersInjector<DeviceUtils>> injectorProvider,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvidesDeviceUtilsFactory(module, injectorProvider, contextProvider);
  }

  public static DeviceUtils proxyProvidesDeviceUtils(UtilsModule instance,
      MembersInjector<DeviceUtils> injector, Context context) {
    return Preconditions.checkNotNull(instance.providesDeviceUtils(injector, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
