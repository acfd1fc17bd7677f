/*
 * Turns a request for a TransitionPresent into a call to the module's providesTransitionPresent,
 * passing a members injector taken from injectorProvider. The factory itself only stores the
 * module and the provider. The static proxy performs the call and the null check, so code holding
 * both a module and an injector can bypass get entirely.
 */
package com.zalviria.sdk.presentation.di;

import com.zalviria.sdk.presentation.transition.TransitionPresent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentationModule_ProvidesTransitionPresentFactory
    implements Factory<TransitionPresent> {
  private final PresentationModule module;

  private final Provider<MembersInjector<TransitionPresent>> injectorProvider;

  public PresentationModule_ProvidesTransitionPresentFactory(PresentationModule module,
      Provider<MembersInjector<TransitionPresent>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public TransitionPresent get() {
    // Each get asks injectorProvider again and then runs the module method, so this class caches
    // nothing.
    return proxyProvidesTransitionPresent(module, injectorProvider.get());
  }

  public static PresentationModule_ProvidesTransitionPresentFactory create(
      PresentationModule module,
      Provider<MembersInjector<TransitionPresent>> injectorProvider) {
    return new PresentationModule_ProvidesTransitionPresentFactory(module, injectorProvider);
  }

  public static TransitionPresent proxyProvidesTransitionPresent(PresentationModule instance,
      MembersInjector<TransitionPresent> injector) {
    // Throws a NullPointerException with this message when the module yields null, keeping get's
    // result always non-null.
    return Preconditions.checkNotNull(
        instance.providesTransitionPresent(injector), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
