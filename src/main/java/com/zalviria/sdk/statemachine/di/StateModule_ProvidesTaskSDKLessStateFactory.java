/*
 * Supplies TaskSDKLessState through StateModule.providesTaskSDKLessState. get() passes the stored
 * module and a MembersInjector taken from its provider to the static proxy, which refuses a null
 * result.
 */
package com.zalviria.sdk.statemachine.di;

import com.zalviria.sdk.statemachine.states.TaskSDKLessState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateModule_ProvidesTaskSDKLessStateFactory implements Factory<TaskSDKLessState> {
  private final StateModule module;

  private final Provider<MembersInjector<TaskSDKLessState>> injectorProvider;

  public StateModule_ProvidesTaskSDKLessStateFactory(
      StateModule module, Provider<MembersInjector<TaskSDKLessState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public TaskSDKLessState get() {
    // The injector is fetched on each call, and no instance is kept here, so every get() runs the
    // module method.
    return proxyProvidesTaskSDKLessState(module, injectorProvider.get());
  }

  public static StateModule_ProvidesTaskSDKLessStateFactory create(
      StateModule module, Provider<MembersInjector<TaskSDKLessState>> injectorProvider) {
    return new StateModule_ProvidesTaskSDKLessStateFactory(module, injectorProvider);
  }

  public static TaskSDKLessState proxyProvidesTaskSDKLessState(
      StateModule instance, MembersInjector<TaskSDKLessState> injector) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesTaskSDKLessState(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
