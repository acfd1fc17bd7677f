/*
 * Dagger factory that produces a ValidManager by handing a members injector, taken from its
 * provider, to the module's providesValidManager method. Both get() and the static proxy go
 * through the same null check, which throws a NullPointerException with the fixed message instead
 * of ever returning null.
 */
package com.zalviria.sdk.json.intercept.valid.di;

import com.zalviria.sdk.json.intercept.valid.ValidManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidModule_ProvidesValidManagerFactory implements Factory<ValidManager> {
  private final ValidModule module;
  private final Provider<MembersInjector<ValidManager>> injectorProvider;

  public ValidModule_ProvidesValidManagerFactory(ValidModule module, Provider<MembersInjector<ValidManager>> injectorProvider) {  
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public ValidManager get() {  
    // The injector provider is called again on every get(); this factory adds no caching of its
    // own.
    return proxyProvidesValidManager(module, injectorProvider.get());
  }

  public static ValidModule_ProvidesValidManagerFactory create(ValidModule module, Provider<MembersInjector<ValidManager>> injectorProvider) {  
    return new ValidModule_ProvidesValidManagerFactory(module, injectorProvider);
  }

  public static ValidManager proxyProvidesValidManager(ValidModule instance, MembersInjector<ValidManager> obj) {  
    return Preconditions.checkNotNull(instance.providesValidManager(obj), "Cannot return null from a non-@Nullable @Provides method");
  }
}
