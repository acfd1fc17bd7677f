/*
 * Produces a TooltipManager by giving TooltipModule.providesTooltipManager a members injector
 * fetched fresh from its provider on each get(). The factory keeps only the module and that
 * provider, so reuse of managers depends on them.
 */
package com.zalviria.sdk.task.tooltip.di;

import com.zalviria.sdk.task.tooltip.TooltipManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TooltipModule_ProvidesTooltipManagerFactory implements Factory<TooltipManager> {
  private final TooltipModule module;

  private final Provider<MembersInjector<TooltipManager>> injectorProvider;

  public TooltipModule_ProvidesTooltipManagerFactory(
      TooltipModule module, Provider<MembersInjector<TooltipManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public TooltipManager get() {
    return proxyProvidesTooltipManager(module, injectorProvider.get());
  }

  /**
   * Same as the constructor; neither argument is touched until get().
   */
  public static TooltipModule_ProvidesTooltipManagerFactory create(
      TooltipModule module, Provider<MembersInjector<TooltipManager>> injectorProvider) {
    return new TooltipModule_ProvidesTooltipManagerFactory(module, injectorProvider);
  }

  public static TooltipManager proxyProvidesTooltipManager(
      TooltipModule instance, MembersInjector<TooltipManager> injector) {
    // Rejects a null manager from the module with a NullPointerException carrying this message,
    // since the binding is not nullable.
    return Preconditions.checkNotNull(
        instance.providesTooltipManager(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
