/*
 * Supplies BackgroundChecklistState through Dagger. Each get() call pulls a MembersInjector from
 * injectorProvider, hands it to StateModule.providesBackgroundChecklistState and returns that
 * module result after a null check.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.BackgroundChecklistState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesBackgroundChecklistStateFactory implements Factory<BackgroundChecklistState> {
  private final StateModule module;

  /**
   * Asked for an injector on every get() call; nothing is cached in this class.
   */
  private final Provider<MembersInjector<BackgroundChecklistState>> injectorProvider;

  public StateModule_ProvidesBackgroundChecklistStateFactory(
      StateModule module, Provider<MembersInjector<BackgroundChecklistState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public BackgroundChecklistState get() {
    return proxyProvidesBackgroundChecklistState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesBackgroundChecklistStateFactory create(
      StateModule module, Provider<MembersInjector<BackgroundChecklistState>> injectorProvider) {
    return new StateModule_ProvidesBackgroundChecklistStateFactory(module, injectorProvider);
  }

  /**
   * Lets a caller that already holds an injector reach the module method without a Provider.
   */
  public static BackgroundChecklistState proxyProvidesBackgroundChecklistState(
      StateModule instance, MembersInjector<BackgroundChecklistState> injector) {
    // A null from the module raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providesBackgroundChecklistState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
