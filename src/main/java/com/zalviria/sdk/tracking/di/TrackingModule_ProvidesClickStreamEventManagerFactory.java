/*
 * Supplies ClickStreamEventManager instances to the dependency graph by calling
 * TrackingModule.providesClickStreamEventManager with a MembersInjector taken from the stored
 * provider. get() is the instance entry point. create() and the static proxy let callers build the
 * factory, or run the provision step without one. Both paths reject a null result.
 */
package com.zalviria.sdk.tracking.di;

import com.zalviria.sdk.tracking.ClickStreamEventManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesClickStreamEventManagerFactory implements Factory<ClickStreamEventManager> {
  private final TrackingModule module;

  private final Provider<MembersInjector<ClickStreamEventManager>> injectorProvider;

  public TrackingModule_ProvidesClickStreamEventManagerFactory(
      TrackingModule module,
      Provider<MembersInjector<ClickStreamEventManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public ClickStreamEventManager get() {
    // The injector is looked up again on every get(), so the provider is consulted each time
    // rather than cached here.
    return proxyProvidesClickStreamEventManager(module, injectorProvider.get());
  }

  public static TrackingModule_ProvidesClickStreamEventManagerFactory create(
      TrackingModule module,
      Provider<MembersInjector<ClickStreamEventManager>> injectorProvider) {
    return new TrackingModule_ProvidesClickStreamEventManagerFactory(module, injectorProvider);
  }

  public static ClickStreamEventManager proxyProvidesClickStreamEventManager(
      TrackingModule instance,
      MembersInjector<ClickStreamEventManager> injector) {
    return Preconditions.checkNotNull(instance.providesClickStreamEventManager(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
