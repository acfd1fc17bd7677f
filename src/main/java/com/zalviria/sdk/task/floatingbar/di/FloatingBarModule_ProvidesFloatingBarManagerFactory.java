/*
 * Produces FloatingBarManager instances by calling FloatingBarModule's provides method. The module
 * receives a MembersInjector taken from a provider, so the module, not this factory, decides how
 * the manager is built.
 */
package com.zalviria.sdk.task.floatingbar.di;

import com.zalviria.sdk.task.floatingbar.FloatingBarManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FloatingBarModule_ProvidesFloatingBarManagerFactory implements Factory<FloatingBarManager> {
  private final FloatingBarModule module;

  private final Provider<MembersInjector<FloatingBarManager>> injectorProvider;

  public FloatingBarModule_ProvidesFloatingBarManagerFactory(FloatingBarModule module,
      Provider<MembersInjector<FloatingBarManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public FloatingBarManager get() {
    // A fresh injectorProvider.get() happens on every call. The module and that injector then go
    // to the static proxy, which does the actual work.
    return proxyProvidesFloatingBarManager(module, injectorProvider.get());
  }

  public static FloatingBarModule_ProvidesFloatingBarManagerFactory create(FloatingBarModule module,
      Provider<MembersInjector<FloatingBarManager>> injectorProvider) {
    return new FloatingBarModule_ProvidesFloatingBarManagerFactory(module, injectorProvider);
  }

  public static FloatingBarManager proxyProvidesFloatingBarManager(FloatingBarModule instance,
      MembersInjector<FloatingBarManager> injector) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so get() never hands out null.
    return Preconditions.checkNotNull(instance.providesFloatingBarManager(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
