/*
 * Obtains a TransitionResize from the module's providesTransitionResize, handing it a members
 * injector fetched from injectorProvider. The factory holds only the module and the provider. The
 * static proxy performs the actual call and rejects a null result. Every get repeats both steps,
 * so no resize transition is reused by this class itself.
 */
package com.zalviria.sdk.presentation.di;

import com.zalviria.sdk.presentation.transition.TransitionResize;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentationModule_ProvidesTransitionResizeFactory
    implements Factory<TransitionResize> {
  private final PresentationModule module;

  private final Provider<MembersInjector<TransitionResize>> injectorProvider;

  public PresentationModule_ProvidesTransitionResizeFactory(PresentationModule module,
      Provider<MembersInjector<TransitionResize>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public TransitionResize get() {
    // The injector is resolved on every call before the module is asked for a TransitionResize.
    return proxyProvidesTransitionResize(module, injectorProvider.get());
  }

  public static PresentationModule_ProvidesTransitionResizeFactory create(
      PresentationModule module,
      Provider<MembersInjector<TransitionResize>> injectorProvider) {
    return new PresentationModule_ProvidesTransitionResizeFactory(module, injectorProvider);
  }

  public static TransitionResize proxyProvidesTransitionResize(PresentationModule instance,
      MembersInjector<TransitionResize> injector) {
    // Throws a NullPointerException with this message if the module returns null, so dependants
    // never receive a missing transition.
    return Preconditions.checkNotNull(
        instance.providesTransitionResize(injector), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
