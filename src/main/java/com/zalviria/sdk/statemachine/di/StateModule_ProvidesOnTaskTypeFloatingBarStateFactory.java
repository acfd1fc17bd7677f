/*
 * Supplies OnTaskTypeFloatingBarState to the Dagger graph through
 * StateModule.providesOnTaskTypeFloatingBarState. get() takes a MembersInjector from its provider
 * and hands it, with the stored module, to the static proxy, which refuses a null result.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.OnTaskTypeFloatingBarState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesOnTaskTypeFloatingBarStateFactory implements Factory<OnTaskTypeFloatingBarState> {
  private final StateModule module;

  private final Provider<MembersInjector<OnTaskTypeFloatingBarState>> injectorProvider;

  public StateModule_ProvidesOnTaskTypeFloatingBarStateFactory(
      StateModule module, Provider<MembersInjector<OnTaskTypeFloatingBarState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public OnTaskTypeFloatingBarState get() {
    // The injector provider is queried on every call. This class stores no instance, so each get()
    // runs the module method again.
    return proxyProvidesOnTaskTypeFloatingBarState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesOnTaskTypeFloatingBarStateFactory create(
      StateModule module, Provider<MembersInjector<OnTaskTypeFloatingBarState>> injectorProvider) {
    return new StateModule_ProvidesOnTaskTypeFloatingBarStateFactory(module, injectorProvider);
  }

  public static OnTaskTypeFloatingBarState proxyProvidesOnTaskTypeFloatingBarState(
      StateModule instance, MembersInjector<OnTaskTypeFloatingBarState> injector) {
    // Throws NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(
        instance.providesOnTaskTypeFloatingBarState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
