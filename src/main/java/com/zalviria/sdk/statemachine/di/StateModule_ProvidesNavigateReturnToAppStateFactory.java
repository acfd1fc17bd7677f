/*
 * Supplies NavigateReturnToAppState to Dagger. get() pulls a MembersInjector from
 * injectorProvider, passes it to StateModule.providesNavigateReturnToAppState and rejects a null
 * return.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.NavigateReturnToAppState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesNavigateReturnToAppStateFactory implements Factory<NavigateReturnToAppState> {
  private final StateModule module;

  /**
   * Consulted on every get(); neither the injector nor the resulting state is stored by this
   * class.
   */
  private final Provider<MembersInjector<NavigateReturnToAppState>> injectorProvider;

  public StateModule_ProvidesNavigateReturnToAppStateFactory(
      StateModule module, Provider<MembersInjector<NavigateReturnToAppState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public NavigateReturnToAppState get() {
    return proxyProvidesNavigateReturnToAppState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesNavigateReturnToAppStateFactory create(
      StateModule module, Provider<MembersInjector<NavigateReturnToAppState>> injectorProvider) {
    return new StateModule_ProvidesNavigateReturnToAppStateFactory(module, injectorProvider);
  }

  /**
   * Lets code that already holds an injector call the module method without a Provider.
   */
  public static NavigateReturnToAppState proxyProvidesNavigateReturnToAppState(
      StateModule instance, MembersInjector<NavigateReturnToAppState> injector) {
    // Throws NullPointerException with this message when the module returns null, so get() never
    // returns null.
    return Preconditions.checkNotNull(
        instance.providesNavigateReturnToAppState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
