/*
 * Supplies PreviewPageState through StateModule.providesPreviewPageState. get() passes the stored
 * module and a MembersInjector taken from its provider to the static proxy, which refuses a null
 * result.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.PreviewPageState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesPreviewPageStateFactory implements Factory<PreviewPageState> {
  private final StateModule module;

  private final Provider<MembersInjector<PreviewPageState>> injectorProvider;

  public StateModule_ProvidesPreviewPageStateFactory(
      StateModule module, Provider<MembersInjector<PreviewPageState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public PreviewPageState get() {
    // The injector is fetched anew on each call, and nothing is stored here, so every get()
    // reaches the module method.
    return proxyProvidesPreviewPageState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesPreviewPageStateFactory create(
      StateModule module, Provider<MembersInjector<PreviewPageState>> injectorProvider) {
    return new StateModule_ProvidesPreviewPageStateFactory(module, injectorProvider);
  }

  public static PreviewPageState proxyProvidesPreviewPageState(
      StateModule instance, MembersInjector<PreviewPageState> injector) {
    // A null result from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesPreviewPageState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
