/*
 * Hands InterceptQuestionnaireState to Dagger. get() obtains a fresh MembersInjector from
 * injectorProvider, gives it to StateModule.providesInterceptQuestionnaireState and returns the
 * result only when it is non-null.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.InterceptQuestionnaireState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesInterceptQuestionnaireStateFactory implements Factory<InterceptQuestionnaireState> {
  private final StateModule module;

  /**
   * Queried on every get() call; nothing obtained from it is cached in this class.
   */
  private final Provider<MembersInjector<InterceptQuestionnaireState>> injectorProvider;

  public StateModule_ProvidesInterceptQuestionnaireStateFactory(
      StateModule module, Provider<MembersInjector<InterceptQuestionnaireState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public InterceptQuestionnaireState get() {
    return proxyProvidesInterceptQuestionnaireState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesInterceptQuestionnaireStateFactory create(
      StateModule module, Provider<MembersInjector<InterceptQuestionnaireState>> injectorProvider) {
    return new StateModule_ProvidesInterceptQuestionnaireStateFactory(module, injectorProvider);
  }

  /**
   * Callers that already have an injector can use this static method directly and skip the
   * Provider.
   */
  public static InterceptQuestionnaireState proxyProvidesInterceptQuestionnaireState(
      StateModule instance, MembersInjector<InterceptQuestionnaireState> injector) {
    // Throws NullPointerException with the message below if the module method returns null.
    return Preconditions.checkNotNull(
        instance.providesInterceptQuestionnaireState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
