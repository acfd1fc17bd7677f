/*
 * Builds GestureManager objects by passing TrackingModule.providesGestureManager both a
 * MembersInjector and a Context, each drawn from its own provider when get() runs. The static
 * create() and proxy methods mirror the constructor and get(), so the provision can run with or
 * without a factory object. A null result from the module is turned into a NullPointerException.
 */
package com.zalviria.sdk.tracking.di;

import android.content.Context;

import com.zalviria.sdk.touch.GestureManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesGestureManagerFactory implements Factory<GestureManager> {
  private final TrackingModule module;

  private final Provider<MembersInjector<GestureManager>> injectorProvider;

  private final Provider<Context> contextProvider;

  public TrackingModule_ProvidesGestureManagerFactory(
      TrackingModule module,
      Provider<MembersInjector<GestureManager>> injectorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GestureManager get() {
    // Java evaluates arguments left to right, so on each call the injector provider is queried
    // before the context provider.
    return proxyProvidesGestureManager(module, injectorProvider.get(), contextProvider.get());
  }

  public static TrackingModule_ProvidesGestureManagerFactory create(
      TrackingModule module,
      Provider<MembersInjector<GestureManager>> injectorProvider,
      Provider<Context> contextProvider) {
    return new TrackingModule_ProvidesGestureManagerFactory(module, injectorProvider, contextProvider);
  }

  public static GestureManager proxyProvidesGestureManager(
      TrackingModule instance,
      MembersInjector<GestureManager> injector,
      Context context) {
    return Preconditions.checkNotNull(instance.providesGestureManager(injector, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
