/*
 * Supplies ReadMoreState through StateModule.providesReadMoreState. get() passes the stored module
 * and a MembersInjector taken from its provider to the static proxy, which refuses a null result.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.ReadMoreState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesReadMoreStateFactory implements Factory<ReadMoreState> {
  private final StateModule module;

  private final Provider<MembersInjector<ReadMoreState>> injectorProvider;

  public StateModule_ProvidesReadMoreStateFactory(
      StateModule module, Provider<MembersInjector<ReadMoreState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public ReadMoreState get() {
    // The injector is fetched on each call, and nothing is kept here, so every get() runs the
    // module method.
    return proxyProvidesReadMoreState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesReadMoreStateFactory create(
      StateModule module, Provider<MembersInjector<ReadMoreState>> injectorProvider) {
    return new StateModule_ProvidesReadMoreStateFactory(module, injectorProvider);
  }

  public static ReadMoreState proxyProvidesReadMoreState(
      StateModule instance, MembersInjector<ReadMoreState> injector) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesReadMoreState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
