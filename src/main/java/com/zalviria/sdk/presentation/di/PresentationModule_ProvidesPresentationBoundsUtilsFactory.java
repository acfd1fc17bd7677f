/*
 * Builds a PresentationBoundsUtils on request by calling the module's
 * providesPresentationBoundsUtils with a members injector obtained from a provider. get fetches
 * the injector again on each call and delegates to the static proxy. Callers can also use the
 * proxy directly with an explicit module and injector. How the injector is used is decided by the
 * module method, and this class only forwards it and rejects a null result.
 */
package com.zalviria.sdk.presentation.di;

import com.zalviria.sdk.presentation.PresentationBoundsUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentationModule_ProvidesPresentationBoundsUtilsFactory
    implements Factory<PresentationBoundsUtils> {
  private final PresentationModule module;

  private final Provider<MembersInjector<PresentationBoundsUtils>> injectorProvider;

  public PresentationModule_ProvidesPresentationBoundsUtilsFactory(PresentationModule module,
      Provider<MembersInjector<PresentationBoundsUtils>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public PresentationBoundsUtils get() {
    return proxyProvidesPresentationBoundsUtils(module, injectorProvider.get());
  }

  public static PresentationModule_ProvidesPresentationBoundsUtilsFactory create(
      PresentationModule module,
      Provider<MembersInjector<PresentationBoundsUtils>> injectorProvider) {
    return new PresentationModule_ProvidesPresentationBoundsUtilsFactory(module, injectorProvider);
  }

  public static PresentationBoundsUtils proxyProvidesPresentationBoundsUtils(
      PresentationModule instance, MembersInjector<PresentationBoundsUtils> injector) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null, so get never hands out null.
    return Preconditions.checkNotNull(
        instance.providesPresentationBoundsUtils(injector), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
