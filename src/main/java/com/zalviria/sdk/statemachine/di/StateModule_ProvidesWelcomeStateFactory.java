/*
 * Supplies WelcomeState through StateModule.providesWelcomeState. get() passes the stored module
 * and a MembersInjector taken from its provider to the static proxy, which refuses a null result.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.WelcomeState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesWelcomeStateFactory implements Factory<WelcomeState> {
  private final StateModule module;

  private final Provider<MembersInjector<WelcomeState>> injectorProvider;

  public StateModule_ProvidesWelcomeStateFactory(
      StateModule module, Provider<MembersInjector<WelcomeState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public WelcomeState get() {
    // The injector is fetched on each call, and nothing is kept here, so every get() runs the
    // module method.
    return proxyProvidesWelcomeState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesWelcomeStateFactory create(
      StateModule module, Provider<MembersInjector<WelcomeState>> injectorProvider) {
    return new StateModule_ProvidesWelcomeStateFactory(module, injectorProvider);
  }

  public static WelcomeState proxyProvidesWelcomeState(
      StateModule instance, MembersInjector<WelcomeState> injector) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesWelcomeState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
