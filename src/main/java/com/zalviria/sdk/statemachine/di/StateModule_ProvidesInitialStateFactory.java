/*
 * Produces InitialState for Dagger: get() takes a MembersInjector from the Provider, passes it to
 * the module's providesInitialState and rejects a null result.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.InitialState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesInitialStateFactory implements Factory<InitialState> {
  private final StateModule module;

  /**
   * Read again on each get(), so this class keeps no injector of its own.
   */
  private final Provider<MembersInjector<InitialState>> injectorProvider;

  public StateModule_ProvidesInitialStateFactory(
      StateModule module, Provider<MembersInjector<InitialState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public InitialState get() {
    return proxyProvidesInitialState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesInitialStateFactory create(
      StateModule module, Provider<MembersInjector<InitialState>> injectorProvider) {
    // Same as calling the constructor.
    return new StateModule_ProvidesInitialStateFactory(module, injectorProvider);
  }

  public static InitialState proxyProvidesInitialState(
      StateModule instance, MembersInjector<InitialState> injector) {
    // Turns a null from providesInitialState into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesInitialState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
