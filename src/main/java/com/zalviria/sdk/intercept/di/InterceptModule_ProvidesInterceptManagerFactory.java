/*
 * Supplies InterceptManager instances by calling InterceptModule.providesInterceptManager. Each
 * get fetches a MembersInjector from the held provider and gives it, with the module, to the
 * static proxy, which refuses a null result.
 */
package com.zalviria.sdk.intercept.di;

import com.zalviria.sdk.intercept.InterceptManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterceptModule_ProvidesInterceptManagerFactory implements Factory<InterceptManager> {
  private final InterceptModule module;

  private final Provider<MembersInjector<InterceptManager>> injectorProvider;

  public InterceptModule_ProvidesInterceptManagerFactory(InterceptModule module, Provider<MembersInjector<InterceptManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public InterceptManager get() {
    // The injector provider is asked again on each call, so every request reaches the module with
    // its own lookup.
    return proxyProvidesInterceptManager(module, injectorProvider.get());
  }

  public static InterceptModule_ProvidesInterceptManagerFactory create(InterceptModule module, Provider<MembersInjector<InterceptManager>> injectorProvider) {
    return new InterceptModule_ProvidesInterceptManagerFactory(module, injectorProvider);
  }

  public static InterceptManager proxyProvidesInterceptManager(InterceptModule instance, MembersInjector<InterceptManager> injector) {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesInterceptManager(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
