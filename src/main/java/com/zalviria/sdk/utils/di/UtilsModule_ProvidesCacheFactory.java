/*
 * Provides CacheData by forwarding a MembersInjector<CacheData>, fetched anew on each get(), to
 * UtilsModule.providesCache. The static proxyProvidesCache makes the actual call and rejects a
 * null return with NullPointerException. get() adds nothing beyond pulling the injector from its
 * provider, and this factory stores no CacheData between calls.
 */
package com.zalviria.sdk.utils.di;

import com.zalviria.sdk.utils.CacheData;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvidesCacheFactory implements Factory<CacheData> {
  private final UtilsModule module;

  private final Provider<MembersInjector<CacheData>> injectorProvider;

  public UtilsModule_ProvidesCacheFactory(UtilsModule module,
      Provider<MembersInjector<CacheData>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public CacheData get() {
    return proxyProvidesCache(module, injectorProvider.get());
  }

  public static UtilsModule_ProvidesCacheFactory create(UtilsModule module,
      Provider<MembersInjector<CacheData>> injectorProvider) {
    return new UtilsModule_ProvidesCacheFactory(module, injectorProvider);
  }

  public static CacheData proxyProvidesCache(UtilsModule instance,
      MembersInjector<CacheData> injector) {
    return Preconditions.checkNotNull(instance.providesCache(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
