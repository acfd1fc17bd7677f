/*
 * Hands out CheckAppInstall objects by passing a provider-supplied members injector to
 * ChecklistModule.providesCheckInstallApp and refusing null.
 */
package com.zalviria.sdk.checklist.di;

import com.zalviria.sdk.checklist.appinstall.CheckAppInstall;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChecklistModule_ProvidesCheckInstallAppFactory implements Factory<CheckAppInstall> {
  private final ChecklistModule module;

  /**
   * Read through get() on each request, so the module receives whatever injector the provider
   * currently yields.
   */
  private final Provider<MembersInjector<CheckAppInstall>> injectorProvider;

  public ChecklistModule_ProvidesCheckInstallAppFactory(ChecklistModule module,
      Provider<MembersInjector<CheckAppInstall>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  /**
   * Nothing is stored between calls: every request re-enters the module method with a newly
   * fetched injector.
   */
  @Override
  public CheckAppInstall get() {
    return proxyProvidesCheckInstallApp(module, injectorProvider.get());
  }

  public static ChecklistModule_ProvidesCheckInstallAppFactory create(ChecklistModule module,
      Provider<MembersInjector<CheckAppInstall>> injectorProvider) {
    return new ChecklistModule_ProvidesCheckInstallAppFactory(module, injectorProvider);
  }

  /**
   * Usable without a factory instance; a null return from the module is turned into a
   * NullPointerException carrying the message below.
   */
  public static CheckAppInstall proxyProvidesCheckInstallApp(ChecklistModule instance,
      MembersInjector<CheckAppInstall> injector) {
    return Preconditions.checkNotNull(instance.providesCheckInstallApp(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
