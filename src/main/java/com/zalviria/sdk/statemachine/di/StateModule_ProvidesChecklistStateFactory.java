/*
 * Provides ChecklistState: get() fetches a MembersInjector from the Provider, passes it to the
 * module's providesChecklistState and returns the result only if it is non-null.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.ChecklistState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesChecklistStateFactory implements Factory<ChecklistState> {
  private final StateModule module;

  /**
   * Consulted on each get(), so the injector can differ between calls.
   */
  private final Provider<MembersInjector<ChecklistState>> injectorProvider;

  public StateModule_ProvidesChecklistStateFactory(
      StateModule module, Provider<MembersInjector<ChecklistState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public ChecklistState get() {
    return proxyProvidesChecklistState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesChecklistStateFactory create(
      StateModule module, Provider<MembersInjector<ChecklistState>> injectorProvider) {
    // Same as calling the constructor.
    return new StateModule_ProvidesChecklistStateFactory(module, injectorProvider);
  }

  public static ChecklistState proxyProvidesChecklistState(
      StateModule instance, MembersInjector<ChecklistState> injector) {
    // Fails with NullPointerException and this message if providesChecklistState returns null.
    return Preconditions.checkNotNull(
        instance.providesChecklistState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
