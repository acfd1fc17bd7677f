/*
 * Supplies UpdateRequiredState to the Dagger graph through
 * StateModule.providesUpdateRequiredState. get() passes the stored module and a MembersInjector
 * taken from its provider to the static proxy, which refuses a null result.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.UpdateRequiredState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesUpdateRequiredStateFactory implements Factory<UpdateRequiredState> {
  private final StateModule module;

  private final Provider<MembersInjector<UpdateRequiredState>> injectorProvider;

  public StateModule_ProvidesUpdateRequiredStateFactory(
      StateModule module, Provider<MembersInjector<UpdateRequiredState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public UpdateRequiredState get() {
    // The injector is fetched on each call, and no instance is kept here, so every get() runs the
    // module method.
    return proxyProvidesUpdateRequiredState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesUpdateRequiredStateFactory create(
      StateModule module, Provider<MembersInjector<UpdateRequiredState>> injectorProvider) {
    return new StateModule_ProvidesUpdateRequiredStateFactory(module, injectorProvider);
  }

  public static UpdateRequiredState proxyProvidesUpdateRequiredState(
      StateModule instance, MembersInjector<UpdateRequiredState> injector) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesUpdateRequiredState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
