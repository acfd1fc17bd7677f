/*
 * Supplies TooltipState through StateModule.providesTooltipState. get() passes the stored module
 * and a MembersInjector taken from its provider to the static proxy, which refuses a null result.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.TooltipState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesTooltipStateFactory implements Factory<TooltipState> {
  private final StateModule module;

  private final Provider<MembersInjector<TooltipState>> injectorProvider;

  public StateModule_ProvidesTooltipStateFactory(
      StateModule module, Provider<MembersInjector<TooltipState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public TooltipState get() {
    // The injector is fetched on each call, and nothing is kept here, so every get() runs the
    // module method.
    return proxyProvidesTooltipState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesTooltipStateFactory create(
      StateModule module, Provider<MembersInjector<TooltipState>> injectorProvider) {
    return new StateModule_ProvidesTooltipStateFactory(module, injectorProvider);
  }

  public static TooltipState proxyProvidesTooltipState(
      StateModule instance, MembersInjector<TooltipState> injector) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesTooltipState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
