/*
 * Produces DateUtils. get() takes a MembersInjector<DateUtils> from injectorProvider and passes
 * it, together with the module, to proxyProvidesDateUtils, which calls
 * UtilsModule.providesDateUtils. checkNotNull refuses a null result with a NullPointerException.
 * No DateUtils is held between calls, and create() is a plain wrapper over the constructor.
 */
package com.zalviria.sdk.utils.di;

import com.zalviria.sdk.utils.DateUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvidesDateUtilsFactory implements Factory<DateUtils> {
  private final UtilsModule module;

  private final Provider<MembersInjector<DateUtils>> injectorProvider;

  public UtilsModule_ProvidesDateUtilsFactory(UtilsModule module,
      Provider<MembersInjector<DateUtils>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public DateUtils get() {
    return proxyProvidesDateUtils(module, injectorProvider.get());
  }

  public static UtilsModule_ProvidesDateUtilsFactory create(UtilsModule module,
      Provider<MembersInjector<DateUtils>> injectorProvider) {
    return new UtilsModule_ProvidesDateUtilsFactory(module, injectorProvider);
  }

  public static DateUtils proxyProvidesDateUtils(UtilsModule instance,
      MembersInjector<DateUtils> injector) {
    return Preconditions.checkNotNull(instance.providesDateUtils(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
