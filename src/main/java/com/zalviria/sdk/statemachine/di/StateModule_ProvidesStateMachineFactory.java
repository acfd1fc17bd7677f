/*
 * Supplies StateMachine through StateModule.providesStateMachine. get() passes the stored module
 * and a MembersInjector taken from its provider to the static proxy, which refuses a null result.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.StateMachine;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesStateMachineFactory implements Factory<StateMachine> {
  private final StateModule module;

  private final Provider<MembersInjector<StateMachine>> injectorProvider;

  public StateModule_ProvidesStateMachineFactory(
      StateModule module, Provider<MembersInjector<StateMachine>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public StateMachine get() {
    // The injector is fetched on each call, and nothing is kept here, so every get() runs the
    // module method.
    return proxyProvidesStateMachine(module, injectorProvider.get());
  }

  public static StateModule_ProvidesStateMachineFactory create(
      StateModule module, Provider<MembersInjector<StateMachine>> injectorProvider) {
    return new StateModule_ProvidesStateMachineFactory(module, injectorProvider);
  }

  public static StateMachine proxyProvidesStateMachine(
      StateModule instance, MembersInjector<StateMachine> injector) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesStateMachine(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
