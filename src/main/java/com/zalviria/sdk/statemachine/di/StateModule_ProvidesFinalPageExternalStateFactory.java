/*
 * Produces FinalPageExternalState for Dagger. get() takes a fresh MembersInjector from
 * injectorProvider and passes it to StateModule.providesFinalPageExternalState, and a null result
 * is turned into an exception.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.FinalPageExternalState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesFinalPageExternalStateFactory implements Factory<FinalPageExternalState> {
  private final StateModule module;

  /**
   * Read on every get() call; neither the injector nor the state is kept here.
   */
  private final Provider<MembersInjector<FinalPageExternalState>> injectorProvider;

  public StateModule_ProvidesFinalPageExternalStateFactory(
      StateModule module, Provider<MembersInjector<FinalPageExternalState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public FinalPageExternalState get() {
    return proxyProvidesFinalPageExternalState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesFinalPageExternalStateFactory create(
      StateModule module, Provider<MembersInjector<FinalPageExternalState>> injectorProvider) {
    return new StateModule_ProvidesFinalPageExternalStateFactory(module, injectorProvider);
  }

  /**
   * Usable directly by code that already has the injector, bypassing the Provider.
   */
  public static FinalPageExternalState proxyProvidesFinalPageExternalState(
      StateModule instance, MembersInjector<FinalPageExternalState> injector) {
    // Throws NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(
        instance.providesFinalPageExternalState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
