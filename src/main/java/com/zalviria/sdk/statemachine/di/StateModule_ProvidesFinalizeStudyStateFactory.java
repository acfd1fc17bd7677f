/*
 * Yields FinalizeStudyState for Dagger: get() fetches a MembersInjector from the Provider, passes
 * it to the module's providesFinalizeStudyState and checks the result for null.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.FinalizeStudyState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesFinalizeStudyStateFactory implements Factory<FinalizeStudyState> {
  private final StateModule module;

  /**
   * Called afresh on each get(), so nothing is cached here.
   */
  private final Provider<MembersInjector<FinalizeStudyState>> injectorProvider;

  public StateModule_ProvidesFinalizeStudyStateFactory(
      StateModule module, Provider<MembersInjector<FinalizeStudyState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public FinalizeStudyState get() {
    return proxyProvidesFinalizeStudyState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesFinalizeStudyStateFactory create(
      StateModule module, Provider<MembersInjector<FinalizeStudyState>> injectorProvider) {
    // Same effect as the constructor, as a static method.
    return new StateModule_ProvidesFinalizeStudyStateFactory(module, injectorProvider);
  }

  public static FinalizeStudyState proxyProvidesFinalizeStudyState(
      StateModule instance, MembersInjector<FinalizeStudyState> injector) {
    // Throws NullPointerException with this message when providesFinalizeStudyState returns null.
    return Preconditions.checkNotNull(
        instance.providesFinalizeStudyState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
