/*
 * Builds ConnectivityUtils from UtilsModule.providesConnectivityUtils, which takes a
 * MembersInjector and an Android Context. On each get(), both values come fresh from their
 * providers, injector first, and go to the static proxy, which callers can also use with explicit
 * arguments. The proxy checks the module's result, and a null becomes a NullPointerException with
 * the given message. The factory keeps only the module and the two providers.
 */
package com.zalviria.sdk.utils.di;

import android.content.Context;

import com.zalviria.sdk.utils.ConnectivityUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvidesConnectivityUtilsFactory implements Factory<ConnectivityUtils> {
  private final UtilsModule module;

  private final Provider<MembersInjector<ConnectivityUtils>> injectorProvider;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvidesConnectivityUtilsFactory(UtilsModule module,
      Provider<MembersInjector<ConnectivityUtils>> injectorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityUtils get() {
    return proxyProvidesConnectivityUtils(module, injectorProvider.get(), contextProvider.get());
  }

  public static UtilsModule_ProvidesConnectivityUtilsFactory create(UtilsModule module,
      Provider<MembersInjector<ConnectivityUtils>> injectorProvider,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvidesConnectivityUtilsFactory(module, injectorProvider, contextProvider);
  }

  public static ConnectivityUtils proxyProvidesConnectivityUtils(UtilsModule instance,
      MembersInjector<ConnectivityUtils> injector, Context context) {
    return Preconditions.checkNotNull(instance.providesConnectivityUtils(injector, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
