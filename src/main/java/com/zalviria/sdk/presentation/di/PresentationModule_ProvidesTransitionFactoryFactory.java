/*
 * Produces the TransitionFactory that other presentation code depends on by forwarding a members
 * injector to the module's providesTransitionFactory. The injector is looked up from
 * injectorProvider on each get, and the static proxy carries out the module call. The proxy also
 * rejects a null return, so every caller of get receives an object or an exception.
 */
package com.zalviria.sdk.presentation.di;

import com.zalviria.sdk.presentation.transition.TransitionFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentationModule_ProvidesTransitionFactoryFactory
    implements Factory<TransitionFactory> {
  private final PresentationModule module;

  private final Provider<MembersInjector<TransitionFactory>> injectorProvider;

  public PresentationModule_ProvidesTransitionFactoryFactory(PresentationModule module,
      Provider<MembersInjector<TransitionFactory>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public TransitionFactory get() {
    // No result is stored here, so each call runs providesTransitionFactory once more with a
    // freshly fetched injector.
    return proxyProvidesTransitionFactory(module, injectorProvider.get());
  }

  public static PresentationModule_ProvidesTransitionFactoryFactory create(
      PresentationModule module,
      Provider<MembersInjector<TransitionFactory>> injectorProvider) {
    return new PresentationModule_ProvidesTransitionFactoryFactory(module, injectorProvider);
  }

  public static TransitionFactory proxyProvidesTransitionFactory(PresentationModule instance,
      MembersInjector<TransitionFactory> injector) {
    // Guards against a null from the module by throwing a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(
        instance.providesTransitionFactory(injector), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
