/*
 * Supplies InitialQuestionnaireState through Dagger. Each get() pulls a MembersInjector from
 * injectorProvider, passes it to StateModule.providesInitialQuestionnaireState and returns that
 * result after a null check.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.InitialQuestionnaireState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesInitialQuestionnaireStateFactory implements Factory<InitialQuestionnaireState> {
  private final StateModule module;

  /**
   * Consulted on every get(); neither the injector nor the returned state is stored.
   */
  private final Provider<MembersInjector<InitialQuestionnaireState>> injectorProvider;

  public StateModule_ProvidesInitialQuestionnaireStateFactory(
      StateModule module, Provider<MembersInjector<InitialQuestionnaireState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public InitialQuestionnaireState get() {
    return proxyProvidesInitialQuestionnaireState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesInitialQuestionnaireStateFactory create(
      StateModule module, Provider<MembersInjector<InitialQuestionnaireState>> injectorProvider) {
    return new StateModule_ProvidesInitialQuestionnaireStateFactory(module, injectorProvider);
  }

  /**
   * Gives callers that already hold an injector direct access to the module method, without a
   * Provider.
   */
  public static InitialQuestionnaireState proxyProvidesInitialQuestionnaireState(
      StateModule instance, MembersInjector<InitialQuestionnaireState> injector) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesInitialQuestionnaireState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
