/*
 * Supplies CheckDrawOverApps objects by calling ChecklistModule.providesCheckDrawOverApps with a
 * members injector taken from a provider, and rejects a null result.
 */
package com.zalviria.sdk.checklist.di;

import com.zalviria.sdk.checklist.drawoverapps.CheckDrawOverApps;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChecklistModule_ProvidesCheckDrawOverAppsFactory implements Factory<CheckDrawOverApps> {
  private final ChecklistModule module;

  /**
   * Held as a provider rather than an injector, so the injector is fetched on every get() call.
   */
  private final Provider<MembersInjector<CheckDrawOverApps>> injectorProvider;

  public ChecklistModule_ProvidesCheckDrawOverAppsFactory(ChecklistModule module,
      Provider<MembersInjector<CheckDrawOverApps>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  /**
   * Keeps no cached instance, so each call runs the module method again and returns whatever it
   * builds.
   */
  @Override
  public CheckDrawOverApps get() {
    return proxyProvidesCheckDrawOverApps(module, injectorProvider.get());
  }

  public static ChecklistModule_ProvidesCheckDrawOverAppsFactory create(ChecklistModule module,
      Provider<MembersInjector<CheckDrawOverApps>> injectorProvider) {
    return new ChecklistModule_ProvidesCheckDrawOverAppsFactory(module, injectorProvider);
  }

  /**
   * Static so code holding a module and an injector can skip the factory; a null from the module
   * raises NullPointerException with the message below.
   */
  public static CheckDrawOverApps proxyProvidesCheckDrawOverApps(ChecklistModule instance,
      MembersInjector<CheckDrawOverApps> injector) {
    return Preconditions.checkNotNull(instance.providesCheckDrawOverApps(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
