/*
 * Provides the EventManager binding by calling TrackingModule.providesTrackingManager with a
 * MembersInjector resolved from injectorProvider on each get(). The static proxy makes the call
 * and converts a null return into a NullPointerException. create() is equivalent to the
 * constructor.
 */
package com.zalviria.sdk.tracking.di;

import com.zalviria.sdk.tracking.EventManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesTrackingManagerFactory implements Factory<EventManager> {
  private final TrackingModule module;

  private final Provider<MembersInjector<EventManager>> injectorProvider;

  public TrackingModule_ProvidesTrackingManagerFactory(
      TrackingModule module,
      Provider<MembersInjector<EventManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public EventManager get() {
    // The provider is read on every call, so a provider that returns different injectors over time
    // is honoured per call.
    return proxyProvidesTrackingManager(module, injectorProvider.get());
  }

  public static TrackingModule_ProvidesTrackingManagerFactory create(
      TrackingModule module,
      Provider<MembersInjector<EventManager>> injectorProvider) {
    return new TrackingModule_ProvidesTrackingManagerFactory(module, injectorProvider);
  }

  public static EventManager proxyProvidesTrackingManager(
      TrackingModule instance,
      MembersInjector<EventManager> injector) {
    return Preconditions.checkNotNull(instance.providesTrackingManager(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
