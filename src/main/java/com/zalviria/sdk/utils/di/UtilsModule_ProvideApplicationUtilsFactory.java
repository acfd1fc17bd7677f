/*
 * Supplies ApplicationUtils objects by calling UtilsModule.provideApplicationUtils with a
 * MembersInjector and a Context. get() draws both values from their providers on every call,
 * injector first, and passes them through the static proxy method. Other code can call that proxy
 * directly with its own arguments. No instance is kept here, and a null return from the module
 * method is rejected by checkNotNull with a NullPointerException.
 */
package com.zalviria.sdk.utils.di;

import android.content.Context;

import com.zalviria.sdk.utils.ApplicationUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideApplicationUtilsFactory implements Factory<ApplicationUtils> {
  private final UtilsModule module;

  private final Provider<MembersInjector<ApplicationUtils>> injectorProvider;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideApplicationUtilsFactory(UtilsModule module,
      Provider<MembersInjector<ApplicationUtils>> injectorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationUtils get() {
    return proxyProvideApplicationUtils(module, injectorProvider.get(), contextProvider.get());
  }

  public static UtilsModule_ProvideApplicationUtilsFactory create(UtilsModule module,
      Provider<MembersInjector<ApplicationUtils>> injectorProvider,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideApplicationUtilsFactory(module, injectorProvider, contextProvider);
  }

  public static ApplicationUtils proxyProvideApplicationUtils(UtilsModule instance,
      MembersInjector<ApplicationUtils> injector, Context context) {
    return Preconditions.checkNotNull(instance.provideApplicationUtils(injector, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
