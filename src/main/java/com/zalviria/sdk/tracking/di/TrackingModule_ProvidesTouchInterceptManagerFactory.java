/*
 * Supplies AutomaticTouchInterceptManager instances for injection by calling
 * TrackingModule.providesTouchInterceptManager with a MembersInjector from injectorProvider.
 * Control runs from get() to the static proxy, then to the module method and a null check.
 * create() simply wraps the constructor, so both construction paths yield an identical factory.
 */
package com.zalviria.sdk.tracking.di;

import com.zalviria.sdk.touch.automaticIntercept.AutomaticTouchInterceptManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesTouchInterceptManagerFactory implements Factory<AutomaticTouchInterceptManager> {
  private final TrackingModule module;

  private final Provider<MembersInjector<AutomaticTouchInterceptManager>> injectorProvider;

  public TrackingModule_ProvidesTouchInterceptManagerFactory(
      TrackingModule module,
      Provider<MembersInjector<AutomaticTouchInterceptManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public AutomaticTouchInterceptManager get() {
    return proxyProvidesTouchInterceptManager(module, injectorProvider.get());
  }

  public static TrackingModule_ProvidesTouchInterceptManagerFactory create(
      TrackingModule module,
      Provider<MembersInjector<AutomaticTouchInterceptManager>> injectorProvider) {
    return new TrackingModule_ProvidesTouchInterceptManagerFactory(module, injectorProvider);
  }

  public static AutomaticTouchInterceptManager proxyProvidesTouchInterceptManager(
      TrackingModule instance,
      MembersInjector<AutomaticTouchInterceptManager> injector) {
    // A null return from the module method is never passed on, because checkNotNull throws a
    // NullPointerException with this message instead.
    return Preconditions.checkNotNull(instance.providesTouchInterceptManager(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
