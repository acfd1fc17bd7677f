/*
 * Supplies WelcomeInterceptState to the Dagger graph through
 * StateModule.providesWelcomeInterceptState. get() passes the stored module and a MembersInjector
 * taken from its provider to the static proxy, which refuses a null result.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.WelcomeInterceptState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesWelcomeInterceptStateFactory implements Factory<WelcomeInterceptState> {
  private final StateModule module;

  private final Provider<MembersInjector<WelcomeInterceptState>> injectorProvider;

  public StateModule_ProvidesWelcomeInterceptStateFactory(
      StateModule module, Provider<MembersInjector<WelcomeInterceptState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public WelcomeInterceptState get() {
    // The injector is fetched on each call, and no instance is kept here, so every get() runs the
    // module method.
    return proxyProvidesWelcomeInterceptState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesWelcomeInterceptStateFactory create(
      StateModule module, Provider<MembersInjector<WelcomeInterceptState>> injectorProvider) {
    return new StateModule_ProvidesWelcomeInterceptStateFactory(module, injectorProvider);
  }

  public static WelcomeInterceptState proxyProvidesWelcomeInterceptState(
      StateModule instance, MembersInjector<WelcomeInterceptState> injector) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesWelcomeInterceptState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
