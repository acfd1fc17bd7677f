/*
 * Supplies QuestionnaireState through StateModule.providesQuestionnaireState. get() passes the
 * stored module and a MembersInjector taken from its provider to the static proxy, which refuses a
 * null result.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.QuestionnaireState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesQuestionnaireStateFactory implements Factory<QuestionnaireState> {
  private final StateModule module;

  private final Provider<MembersInjector<QuestionnaireState>> injectorProvider;

  public StateModule_ProvidesQuestionnaireStateFactory(
      StateModule module, Provider<MembersInjector<QuestionnaireState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public QuestionnaireState get() {
    // The injector is fetched anew on each call, and no instance is stored here, so every get()
    // reaches the module method.
    return proxyProvidesQuestionnaireState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesQuestionnaireStateFactory create(
      StateModule module, Provider<MembersInjector<QuestionnaireState>> injectorProvider) {
    return new StateModule_ProvidesQuestionnaireStateFactory(module, injectorProvider);
  }

  public static QuestionnaireState proxyProvidesQuestionnaireState(
      StateModule instance, MembersInjector<QuestionnaireState> injector) {
    // A null result from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesQuestionnaireState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
