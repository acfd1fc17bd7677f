/*
 * Creates a TransitionDismiss through the module's providesTransitionDismiss, supplying it with a
 * members injector pulled from injectorProvider. get simply resolves the injector and defers to
 * the static proxy. The proxy enforces that the module returns a non-null object. Nothing is
 * cached, so each get yields whatever the module method returns on that call.
 */
package com.zalviria.sdk.presentation.di;

import com.zalviria.sdk.presentation.transition.TransitionDismiss;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentationModule_ProvidesTransitionDismissFactory implements Factory<TransitionDismiss> {
  private final PresentationModule module;

  private final Provider<MembersInjector<TransitionDismiss>> injectorProvider;

  public PresentationModule_ProvidesTransitionDismissFactory(PresentationModule module, Provider<MembersInjector<TransitionDismiss>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public TransitionDismiss get() {
    // The injector is resolved anew on every get before being handed to the module.
    return proxyProvidesTransitionDismiss(module, injectorProvider.get());
  }

  public static PresentationModule_ProvidesTransitionDismissFactory create(PresentationModule module, Provider<MembersInjector<TransitionDismiss>> injectorProvider) {
    return new PresentationModule_ProvidesTransitionDismissFactory(module, injectorProvider);
  }

  public static TransitionDismiss proxyProvidesTransitionDismiss(PresentationModule instance, MembersInjector<TransitionDismiss> injector) {
    // checkNotNull throws a NullPointerException with this message if the module returns null;
    // otherwise it returns its argument unchanged.
    return Preconditions.checkNotNull(instance.providesTransitionDismiss(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
