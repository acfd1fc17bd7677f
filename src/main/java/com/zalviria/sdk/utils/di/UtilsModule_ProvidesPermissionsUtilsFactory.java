/*
 * Creates PermissionsUtils through UtilsModule.providesPermissionsUtils, which needs a
 * MembersInjector and a Context. get() reads the injector provider and then the context provider
 * on every call, and forwards both, plus the stored module, to the static proxy. That proxy guards
 * the module's answer with checkNotNull, turning null into a NullPointerException. Because the
 * factory holds only the module and providers, it returns whatever the module builds each time.
 */
package com.zalviria.sdk.utils.di;

import android.content.Context;

import com.zalviria.sdk.utils.PermissionsUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvidesPermissionsUtilsFactory implements Factory<PermissionsUtils> {
  private final UtilsModule module;

  private final Provider<MembersInjector<PermissionsUtils>> injectorProvider;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvidesPermissionsUtilsFactory(UtilsModule module,
      Provider<MembersInjector<PermissionsUtils>> injectorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsUtils get() {
    return proxyProvidesPermissionsUtils(module, injectorProvider.get(), contextProvider.get());
  }

  public static UtilsModule_ProvidesPermissionsUtilsFactory create(UtilsModule module,
      Provider<MembersInjector<PermissionsUtils>> injectorProvider,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvidesPermissionsUtilsFactory(module, injectorProvider, contextProvider);
  }

  public static PermissionsUtils proxyProvidesPermissionsUtils(UtilsModule instance,
      MembersInjector<PermissionsUtils> injector, Context context) {
    return Preconditions.checkNotNull(instance.providesPermissionsUtils(injector, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
