/*
 * Yields an SDKLessPresentationManager by handing a members injector for that type to the module's
 * providesSdkLessPresentationManager. The injector comes from injectorProvider on every get, so no
 * value is held between calls. create and the constructor only store the module and provider. The
 * static proxy applies the module call and the null check without needing a factory object.
 */
package com.zalviria.sdk.presentation.di;

import com.zalviria.sdk.sdkless.SDKLessPresentationManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentationModule_ProvidesSdkLessPresentationManagerFactory
    implements Factory<SDKLessPresentationManager> {
  private final PresentationModule module;

  private final Provider<MembersInjector<SDKLessPresentationManager>> injectorProvider;

  public PresentationModule_ProvidesSdkLessPresentationManagerFactory(PresentationModule module,
      Provider<MembersInjector<SDKLessPresentationManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public SDKLessPresentationManager get() {
    // Every request reaches the module method again; reuse of a single manager cannot come from
    // this class, since it caches nothing.
    return proxyProvidesSdkLessPresentationManager(module, injectorProvider.get());
  }

  public static PresentationModule_ProvidesSdkLessPresentationManagerFactory create(
      PresentationModule module,
      Provider<MembersInjector<SDKLessPresentationManager>> injectorProvider) {
    return new PresentationModule_ProvidesSdkLessPresentationManagerFactory(module, injectorProvider);
  }

  public static SDKLessPresentationManager proxyProvidesSdkLessPresentationManager(
      PresentationModule instance, MembersInjector<SDKLessPresentationManager> injector) {
    // Converts a null result into a NullPointerException with this message, so consumers of the
    // factory can rely on a non-null manager.
    return Preconditions.checkNotNull(
        instance.providesSdkLessPresentationManager(injector), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
