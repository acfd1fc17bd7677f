/*
 * Provides FinalPageState: each get() passes a MembersInjector drawn from the Provider to the
 * module's providesFinalPageState and returns the result after a null check.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.FinalPageState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesFinalPageStateFactory implements Factory<FinalPageState> {
  private final StateModule module;

  /**
   * Asked again on each get(), so this class keeps no injector.
   */
  private final Provider<MembersInjector<FinalPageState>> injectorProvider;

  public StateModule_ProvidesFinalPageStateFactory(
      StateModule module, Provider<MembersInjector<FinalPageState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public FinalPageState get() {
    return proxyProvidesFinalPageState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesFinalPageStateFactory create(
      StateModule module, Provider<MembersInjector<FinalPageState>> injectorProvider) {
    // Static equivalent of the constructor.
    return new StateModule_ProvidesFinalPageStateFactory(module, injectorProvider);
  }

  public static FinalPageState proxyProvidesFinalPageState(
      StateModule instance, MembersInjector<FinalPageState> injector) {
    // Turns a null from providesFinalPageState into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesFinalPageState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
