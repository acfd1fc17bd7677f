/*
 * Supplies UploadBarState through StateModule.providesUploadBarState. get() passes the stored
 * module and a MembersInjector taken from its provider to the static proxy, which refuses a null
 * result.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.UploadBarState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesUploadBarStateFactory implements Factory<UploadBarState> {
  private final StateModule module;

  private final Provider<MembersInjector<UploadBarState>> injectorProvider;

  public StateModule_ProvidesUploadBarStateFactory(
      StateModule module, Provider<MembersInjector<UploadBarState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public UploadBarState get() {
    // The injector is fetched on each call, and no instance is kept here, so every get() runs the
    // module method.
    return proxyProvidesUploadBarState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesUploadBarStateFactory create(
      StateModule module, Provider<MembersInjector<UploadBarState>> injectorProvider) {
    return new StateModule_ProvidesUploadBarStateFactory(module, injectorProvider);
  }

  public static UploadBarState proxyProvidesUploadBarState(
      StateModule instance, MembersInjector<UploadBarState> injector) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesUploadBarState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
