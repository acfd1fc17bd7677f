/*
 * Provides NavigateAppState: each get() hands a MembersInjector drawn from the Provider to the
 * module's providesNavigateAppState and returns the result after a null check.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.NavigateAppState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesNavigateAppStateFactory implements Factory<NavigateAppState> {
  private final StateModule module;

  /**
   * Asked for a new injector on each get(), so none is kept here.
   */
  private final Provider<MembersInjector<NavigateAppState>> injectorProvider;

  public StateModule_ProvidesNavigateAppStateFactory(
      StateModule module, Provider<MembersInjector<NavigateAppState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public NavigateAppState get() {
    return proxyProvidesNavigateAppState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesNavigateAppStateFactory create(
      StateModule module, Provider<MembersInjector<NavigateAppState>> injectorProvider) {
    // Static form of the constructor.
    return new StateModule_ProvidesNavigateAppStateFactory(module, injectorProvider);
  }

  public static NavigateAppState proxyProvidesNavigateAppState(
      StateModule instance, MembersInjector<NavigateAppState> injector) {
    // A null from providesNavigateAppState raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesNavigateAppState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
