/*
 * Provides CheckPermissions objects by passing a members injector, fetched from a provider, to
 * ChecklistModule.providesCheckPermissions and rejecting a null result.
 */
package com.zalviria.sdk.checklist.di;

import com.zalviria.sdk.checklist.permissions.CheckPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChecklistModule_ProvidesCheckPermissionsFactory implements Factory<CheckPermissions> {
  private final ChecklistModule module;

  /**
   * Wrapped in a provider so the injector is obtained on each get() call rather than once when the
   * factory is built.
   */
  private final Provider<MembersInjector<CheckPermissions>> injectorProvider;

  public ChecklistModule_ProvidesCheckPermissionsFactory(ChecklistModule module,
      Provider<MembersInjector<CheckPermissions>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  /**
   * Fetches the injector first, then delegates to the module; because nothing is stored, repeated
   * calls repeat both steps.
   */
  @Override
  public CheckPermissions get() {
    return proxyProvidesCheckPermissions(module, injectorProvider.get());
  }

  public static ChecklistModule_ProvidesCheckPermissionsFactory create(ChecklistModule module,
      Provider<MembersInjector<CheckPermissions>> injectorProvider) {
    return new ChecklistModule_ProvidesCheckPermissionsFactory(module, injectorProvider);
  }

  /**
   * Static so the module method can be reached without a factory; a null result throws
   * NullPointerException with the message below.
   */
  public static CheckPermissions proxyProvidesCheckPermissions(ChecklistModule instance,
      MembersInjector<CheckPermissions> injector) {
    return Preconditions.checkNotNull(instance.providesCheckPermissions(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
