/*
 * Supplies UnknownState through StateModule.providesUnknownState. get() passes the stored module
 * and a MembersInjector taken from its provider to the static proxy, which refuses a null result.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.UnknownState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesUnknownStateFactory implements Factory<UnknownState> {
  private final StateModule module;

  private final Provider<MembersInjector<UnknownState>> injectorProvider;

  public StateModule_ProvidesUnknownStateFactory(
      StateModule module, Provider<MembersInjector<UnknownState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public UnknownState get() {
    // The injector is fetched on each call, and nothing is kept here, so every get() runs the
    // module method.
    return proxyProvidesUnknownState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesUnknownStateFactory create(
      StateModule module, Provider<MembersInjector<UnknownState>> injectorProvider) {
    return new StateModule_ProvidesUnknownStateFactory(module, injectorProvider);
  }

  public static UnknownState proxyProvidesUnknownState(
      StateModule instance, MembersInjector<UnknownState> injector) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesUnknownState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
