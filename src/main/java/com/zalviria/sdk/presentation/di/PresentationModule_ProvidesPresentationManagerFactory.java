/*
 * Produces a PresentationManager by passing a members injector, taken from injectorProvider on
 * each get, to the module's providesPresentationManager. The factory keeps no instance of its own,
 * so every get runs the module method again. The static proxy performs the same call for code that
 * already holds a module and an injector.
 */
package com.zalviria.sdk.presentation.di;

import com.zalviria.sdk.presentation.PresentationManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentationModule_ProvidesPresentationManagerFactory
    implements Factory<PresentationManager> {
  private final PresentationModule module;

  private final Provider<MembersInjector<PresentationManager>> injectorProvider;

  public PresentationModule_ProvidesPresentationManagerFactory(PresentationModule module,
      Provider<MembersInjector<PresentationManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public PresentationManager get() {
    // The injector is fetched before the module is called, so a failure in injectorProvider stops
    // the call before providesPresentationManager runs.
    return proxyProvidesPresentationManager(module, injectorProvider.get());
  }

  public static PresentationModule_ProvidesPresentationManagerFactory create(
      PresentationModule module,
      Provider<MembersInjector<PresentationManager>> injectorProvider) {
    return new PresentationModule_ProvidesPresentationManagerFactory(module, injectorProvider);
  }

  public static PresentationManager proxyProvidesPresentationManager(PresentationModule instance,
      MembersInjector<PresentationManager> injector) {
    // A null from the module method becomes a NullPointerException with this message instead of a
    // null passed on to dependants.
    return Preconditions.checkNotNull(
        instance.providesPresentationManager(injector), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
