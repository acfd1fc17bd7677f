/*
 * Supplies OnTaskTypeBottomBarState to the Dagger graph through
 * StateModule.providesOnTaskTypeBottomBarState. get() takes a MembersInjector from its provider
 * and passes it, with the stored module, to the static proxy, which refuses a null result.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.OnTaskTypeBottomBarState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesOnTaskTypeBottomBarStateFactory implements Factory<OnTaskTypeBottomBarState> {
  private final StateModule module;

  private final Provider<MembersInjector<OnTaskTypeBottomBarState>> injectorProvider;

  public StateModule_ProvidesOnTaskTypeBottomBarStateFactory(
      StateModule module, Provider<MembersInjector<OnTaskTypeBottomBarState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public OnTaskTypeBottomBarState get() {
    // The injector provider is queried on every call. This class keeps no instance, so each get()
    // runs the module method again.
    return proxyProvidesOnTaskTypeBottomBarState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesOnTaskTypeBottomBarStateFactory create(
      StateModule module, Provider<MembersInjector<OnTaskTypeBottomBarState>> injectorProvider) {
    return new StateModule_ProvidesOnTaskTypeBottomBarStateFactory(module, injectorProvider);
  }

  public static OnTaskTypeBottomBarState proxyProvidesOnTaskTypeBottomBarState(
      StateModule instance, MembersInjector<OnTaskTypeBottomBarState> injector) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.providesOnTaskTypeBottomBarState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
