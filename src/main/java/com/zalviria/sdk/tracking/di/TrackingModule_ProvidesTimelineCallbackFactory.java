/*
 * Provides TimelineCallback objects. get() pulls a MembersInjector from its provider and passes
 * it, with the stored TrackingModule, to the static proxy, which calls providesTimelineCallback
 * and throws NullPointerException if that returns null.
 */
package com.zalviria.sdk.tracking.di;

import com.zalviria.sdk.timeline.TimelineCallback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesTimelineCallbackFactory implements Factory<TimelineCallback> {
  private final TrackingModule module;

  private final Provider<MembersInjector<TimelineCallback>> injectorProvider;

  public TrackingModule_ProvidesTimelineCallbackFactory(
      TrackingModule module,
      Provider<MembersInjector<TimelineCallback>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public TimelineCallback get() {
    return proxyProvidesTimelineCallback(module, injectorProvider.get());
  }

  public static TrackingModule_ProvidesTimelineCallbackFactory create(
      TrackingModule module,
      Provider<MembersInjector<TimelineCallback>> injectorProvider) {
    return new TrackingModule_ProvidesTimelineCallbackFactory(module, injectorProvider);
  }

  /**
   * Takes the module explicitly so the provision can be run directly, outside any factory. The
   * injector argument is forwarded untouched and is not checked for null here.
   */
  public static TimelineCallback proxyProvidesTimelineCallback(
      TrackingModule instance,
      MembersInjector<TimelineCallback> injector) {
    return Preconditions.checkNotNull(instance.providesTimelineCallback(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
