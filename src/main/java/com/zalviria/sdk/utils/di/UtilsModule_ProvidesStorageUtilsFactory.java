/*
 * Provides StorageUtils from UtilsModule.providesStorageUtils, given a
 * MembersInjector<StorageUtils> and a Context, both fetched from providers on each get(). The
 * injector may be one such as StorageUtils_MembersInjector, which fills mContext, while the module
 * receives a separate Context argument. proxyProvidesStorageUtils makes the call and throws
 * NullPointerException if the module returns null, and nothing is cached between calls.
 */
package com.zalviria.sdk.utils.di;

import android.content.Context;

import com.zalviria.sdk.utils.StorageUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvidesStorageUtilsFactory implements Factory<StorageUtils> {
  private final UtilsModule module;

  private final Provider<MembersInjector<StorageUtils>> injectorProvider;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvidesStorageUtilsFactory(UtilsModule module,
      Provider<MembersInjector<StorageUtils>> injectorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageUtils get() {
    return proxyProvidesStorageUtils(module, injectorProvider.get(), contextProvider.get());
  }

  public static UtilsModule_ProvidesStorageUtilsFactory create(UtilsModule module,
      Provider<MembersInjector<StorageUtils>> injectorProvider,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvidesStorageUtilsFactory(module, injectorProvider, contextProvider);
  }

  public static StorageUtils proxyProvidesStorageUtils(UtilsModule instance,
      MembersInjector<StorageUtils> injector, Context context) {
    return Preconditions.checkNotNull(instance.providesStorageUtils(injector, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
