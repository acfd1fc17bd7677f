/*
 * Supplies StateFactory through StateModule.providesStateFactory. get() passes the stored module
 * and a MembersInjector taken from its provider to the static proxy, which refuses a null result.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.factory.StateFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesStateFactoryFactory implements Factory<StateFactory> {
  private final StateModule module;

  private final Provider<MembersInjector<StateFactory>> injectorProvider;

  public StateModule_ProvidesStateFactoryFactory(
      StateModule module, Provider<MembersInjector<StateFactory>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public StateFactory get() {
    // The injector is fetched on each call, and nothing is kept here, so every get() runs the
    // module method.
    return proxyProvidesStateFactory(module, injectorProvider.get());
  }

  public static StateModule_ProvidesStateFactoryFactory create(
      StateModule module, Provider<MembersInjector<StateFactory>> injectorProvider) {
    return new StateModule_ProvidesStateFactoryFactory(module, injectorProvider);
  }

  public static StateFactory proxyProvidesStateFactory(
      StateModule instance, MembersInjector<StateFactory> injector) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesStateFactory(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
