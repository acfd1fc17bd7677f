/*
 * Supplies FinalQuestionnaireState to Dagger. get() requests a MembersInjector from
 * injectorProvider, gives it to StateModule.providesFinalQuestionnaireState and rejects a null
 * return.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.FinalQuestionnaireState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesFinalQuestionnaireStateFactory implements Factory<FinalQuestionnaireState> {
  private final StateModule module;

  /**
   * Queried on every get(); the injector and the resulting state are not cached.
   */
  private final Provider<MembersInjector<FinalQuestionnaireState>> injectorProvider;

  public StateModule_ProvidesFinalQuestionnaireStateFactory(
      StateModule module, Provider<MembersInjector<FinalQuestionnaireState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public FinalQuestionnaireState get() {
    return proxyProvidesFinalQuestionnaireState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesFinalQuestionnaireStateFactory create(
      StateModule module, Provider<MembersInjector<FinalQuestionnaireState>> injectorProvider) {
    return new StateModule_ProvidesFinalQuestionnaireStateFactory(module, injectorProvider);
  }

  /**
   * Lets callers holding an injector invoke the module method without going through a Provider.
   */
  public static FinalQuestionnaireState proxyProvidesFinalQuestionnaireState(
      StateModule instance, MembersInjector<FinalQuestionnaireState> injector) {
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providesFinalQuestionnaireState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
