/*
 * Delivers a TransitionShowContent by passing a members injector, read from injectorProvider on
 * each get, to the module's providesTransitionShowContent. create and the constructor only record
 * the module and the provider. The static proxy makes the module call and applies the non-null
 * check, so the same path is available without a factory instance.
 */
package com.zalviria.sdk.presentation.di;

import com.zalviria.sdk.presentation.transition.TransitionShowContent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentationModule_ProvidesTransitionShowContentFactory
    implements Factory<TransitionShowContent> {
  private final PresentationModule module;

  private final Provider<MembersInjector<TransitionShowContent>> injectorProvider;

  public PresentationModule_ProvidesTransitionShowContentFactory(PresentationModule module,
      Provider<MembersInjector<TransitionShowContent>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public TransitionShowContent get() {
    // Each call fetches the injector and invokes the module again; no TransitionShowContent is
    // kept here between calls.
    return proxyProvidesTransitionShowContent(module, injectorProvider.get());
  }

  public static PresentationModule_ProvidesTransitionShowContentFactory create(
      PresentationModule module,
      Provider<MembersInjector<TransitionShowContent>> injectorProvider) {
    return new PresentationModule_ProvidesTransitionShowContentFactory(module, injectorProvider);
  }

  public static TransitionShowContent proxyProvidesTransitionShowContent(
      PresentationModule instance, MembersInjector<TransitionShowContent> injector) {
    // A null from providesTransitionShowContent raises a NullPointerException with this message
    // rather than reaching callers of get.
    return Preconditions.checkNotNull(
        instance.providesTransitionShowContent(injector), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
