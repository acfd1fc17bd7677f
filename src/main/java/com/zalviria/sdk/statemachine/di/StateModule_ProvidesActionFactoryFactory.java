/*
 * Hands ActionFactory to Dagger. get() obtains a MembersInjector from the held Provider and passes
 * it to the module's providesActionFactory, rejecting a null result.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.actions.ActionFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesActionFactoryFactory implements Factory<ActionFactory> {
  private final StateModule module;

  /**
   * Queried anew on each get(); this class stores neither the injector nor the result.
   */
  private final Provider<MembersInjector<ActionFactory>> injectorProvider;

  public StateModule_ProvidesActionFactoryFactory(
      StateModule module, Provider<MembersInjector<ActionFactory>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public ActionFactory get() {
    return proxyProvidesActionFactory(module, injectorProvider.get());
  }

  public static StateModule_ProvidesActionFactoryFactory create(
      StateModule module, Provider<MembersInjector<ActionFactory>> injectorProvider) {
    // Equivalent to the constructor, offered as a static entry point.
    return new StateModule_ProvidesActionFactoryFactory(module, injectorProvider);
  }

  public static ActionFactory proxyProvidesActionFactory(
      StateModule instance, MembersInjector<ActionFactory> injector) {
    // Throws NullPointerException with the message below when the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNull(
        instance.providesActionFactory(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
