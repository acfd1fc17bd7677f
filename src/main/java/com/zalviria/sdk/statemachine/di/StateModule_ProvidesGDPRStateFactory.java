/*
 * Provides GDPRState: get() hands a MembersInjector taken from the Provider to the module's
 * providesGDPRState and returns the result only if it is not null.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.GDPRState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesGDPRStateFactory implements Factory<GDPRState> {
  private final StateModule module;

  /**
   * Asked for an injector on every get() call.
   */
  private final Provider<MembersInjector<GDPRState>> injectorProvider;

  public StateModule_ProvidesGDPRStateFactory(
      StateModule module, Provider<MembersInjector<GDPRState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public GDPRState get() {
    return proxyProvidesGDPRState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesGDPRStateFactory create(
      StateModule module, Provider<MembersInjector<GDPRState>> injectorProvider) {
    // Static equivalent of the constructor.
    return new StateModule_ProvidesGDPRStateFactory(module, injectorProvider);
  }

  public static GDPRState proxyProvidesGDPRState(
      StateModule instance, MembersInjector<GDPRState> injector) {
    // A null from providesGDPRState becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providesGDPRState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
