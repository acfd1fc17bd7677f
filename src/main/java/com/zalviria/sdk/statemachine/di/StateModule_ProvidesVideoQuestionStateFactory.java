/*
 * Supplies VideoQuestionState through StateModule.providesVideoQuestionState. get() passes the
 * stored module and a MembersInjector taken from its provider to the static proxy, which refuses a
 * null result.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.VideoQuestionState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesVideoQuestionStateFactory implements Factory<VideoQuestionState> {
  private final StateModule module;

  private final Provider<MembersInjector<VideoQuestionState>> injectorProvider;

  public StateModule_ProvidesVideoQuestionStateFactory(
      StateModule module, Provider<MembersInjector<VideoQuestionState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public VideoQuestionState get() {
    // The injector is fetched on each call, and no instance is kept here, so every get() runs the
    // module method.
    return proxyProvidesVideoQuestionState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesVideoQuestionStateFactory create(
      StateModule module, Provider<MembersInjector<VideoQuestionState>> injectorProvider) {
    return new StateModule_ProvidesVideoQuestionStateFactory(module, injectorProvider);
  }

  public static VideoQuestionState proxyProvidesVideoQuestionState(
      StateModule instance, MembersInjector<VideoQuestionState> injector) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesVideoQuestionState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
