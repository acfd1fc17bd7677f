package com.zalviria.sdk.presentation.di;

import com.zalviria.sdk.presentation.PresentationMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentationModule_ProvidesPresentationMapperFactory
    implements Factory<PresentationMapper> {
  /**
   * The module instance whose provides method does the actual construction; it is shared by every
   * get on this factory.
   */
  private final PresentationModule module;

  private final Provider<MembersInjector<PresentationMapper>> injectorProvider;

  public PresentationModule_ProvidesPresentationMapperFactory(PresentationModule module,
      Provider<MembersInjector<PresentationMapper>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public PresentationMapper get() {
    return proxyProvidesPresentationMapper(module, injectorProvider.get());
  }

  public static PresentationModule_ProvidesPresentationMapperFactory create(
      PresentationModule module,
      Provider<MembersInjector<PresentationMapper>> injectorProvider) {
    return new PresentationModule_ProvidesPresentationMapperFactory(module, injectorProvider);
  }

  public static PresentationMapper proxyProvidesPresentationMapper(PresentationModule instance,
      MembersInjector<PresentationMapper> injector) {
    // Fails fast with a NullPointerException when providesPresentationMapper yields null, because
    // the method is not marked nullable.
    return Preconditions.checkNotNull(
        instance.providesPresentationMapper(injector), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
