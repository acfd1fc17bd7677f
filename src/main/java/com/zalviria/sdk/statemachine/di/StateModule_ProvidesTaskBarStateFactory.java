/*
 * Supplies TaskBarState through StateModule.providesTaskBarState. get() passes the stored module
 * and a MembersInjector taken from its provider to the static proxy, which refuses a null result.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.TaskBarState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesTaskBarStateFactory implements Factory<TaskBarState> {
  private final StateModule module;

  private final Provider<MembersInjector<TaskBarState>> injectorProvider;

  public StateModule_ProvidesTaskBarStateFactory(
      StateModule module, Provider<MembersInjector<TaskBarState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public TaskBarState get() {
    // The injector is fetched on each call, and nothing is kept here, so every get() runs the
    // module method.
    return proxyProvidesTaskBarState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesTaskBarStateFactory create(
      StateModule module, Provider<MembersInjector<TaskBarState>> injectorProvider) {
    return new StateModule_ProvidesTaskBarStateFactory(module, injectorProvider);
  }

  public static TaskBarState proxyProvidesTaskBarState(
      StateModule instance, MembersInjector<TaskBarState> injector) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesTaskBarState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
