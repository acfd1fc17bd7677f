/*
 * Supplies TaskDescriptionState to the Dagger graph through
 * StateModule.providesTaskDescriptionState. get() passes the stored module and a MembersInjector
 * taken from its provider to the static proxy, which refuses a null result.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.TaskDescriptionState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesTaskDescriptionStateFactory implements Factory<TaskDescriptionState> {
  private final StateModule module;

  private final Provider<MembersInjector<TaskDescriptionState>> injectorProvider;

  public StateModule_ProvidesTaskDescriptionStateFactory(
      StateModule module, Provider<MembersInjector<TaskDescriptionState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public TaskDescriptionState get() {
    // The injector is fetched on each call, and this class keeps no instance, so every get() runs
    // the module method.
    return proxyProvidesTaskDescriptionState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesTaskDescriptionStateFactory create(
      StateModule module, Provider<MembersInjector<TaskDescriptionState>> injectorProvider) {
    return new StateModule_ProvidesTaskDescriptionStateFactory(module, injectorProvider);
  }

  public static TaskDescriptionState proxyProvidesTaskDescriptionState(
      StateModule instance, MembersInjector<TaskDescriptionState> injector) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesTaskDescriptionState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
