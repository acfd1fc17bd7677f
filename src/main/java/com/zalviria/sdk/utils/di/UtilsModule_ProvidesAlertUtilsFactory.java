/*
 * Creates AlertUtils through UtilsModule.providesAlertUtils, passing the MembersInjector that
 * injectorProvider returns at call time. get() delegates to the static proxyProvidesAlertUtils, so
 * the same null check applies to the factory and to direct callers: a null from the module raises
 * NullPointerException. The factory holds no result, so each get() returns whatever the module
 * method produces on that call.
 */
package com.zalviria.sdk.utils.di;

import com.zalviria.sdk.utils.AlertUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvidesAlertUtilsFactory implements Factory<AlertUtils> {
  private final UtilsModule module;

  private final Provider<MembersInjector<AlertUtils>> injectorProvider;

  public UtilsModule_ProvidesAlertUtilsFactory(UtilsModule module,
      Provider<MembersInjector<AlertUtils>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public AlertUtils get() {
    return proxyProvidesAlertUtils(module, injectorProvider.get());
  }

  public static UtilsModule_ProvidesAlertUtilsFactory create(UtilsModule module,
      Provider<MembersInjector<AlertUtils>> injectorProvider) {
    return new UtilsModule_ProvidesAlertUtilsFactory(module, injectorProvider);
  }

  public static AlertUtils proxyProvidesAlertUtils(UtilsModule instance,
      MembersInjector<AlertUtils> injector) {
    return Preconditions.checkNotNull(instance.providesAlertUtils(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
