/*
 * Supplies FaceTimeManager instances to the Dagger graph by calling
 * FaceTimeModule.providesFaceTimeManager. Each get call fetches a MembersInjector from the held
 * provider and passes it, with the module, to the static proxy, which refuses a null result.
 */
package com.zalviria.sdk.facetime.di;

import com.zalviria.sdk.facetime.FaceTimeManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceTimeModule_ProvidesFaceTimeManagerFactory implements Factory<FaceTimeManager> {
  private final FaceTimeModule module;

  /**
   * The provider is queried again on every get call, not once at construction.
   */
  private final Provider<MembersInjector<FaceTimeManager>> injectorProvider;

  public FaceTimeModule_ProvidesFaceTimeManagerFactory(FaceTimeModule module, Provider<MembersInjector<FaceTimeManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public FaceTimeManager get() {
    return proxyProvidesFaceTimeManager(module, injectorProvider.get());
  }

  public static FaceTimeModule_ProvidesFaceTimeManagerFactory create(FaceTimeModule module, Provider<MembersInjector<FaceTimeManager>> injectorProvider) {
    return new FaceTimeModule_ProvidesFaceTimeManagerFactory(module, injectorProvider);
  }

  public static FaceTimeManager proxyProvidesFaceTimeManager(FaceTimeModule instance, MembersInjector<FaceTimeManager> injector) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so get never hands out null.
    return Preconditions.checkNotNull(instance.providesFaceTimeManager(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
