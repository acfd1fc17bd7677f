/*
 * Yields ParseUtils by giving UtilsModule.providesParseUtils the MembersInjector that
 * injectorProvider currently returns. The work sits in the static proxyProvidesParseUtils, which
 * get() calls and which fails with NullPointerException when the module returns null. Nothing is
 * cached, so each get() invokes the module method again. create() is a static way to build the
 * factory.
 */
package com.zalviria.sdk.utils.di;

import com.zalviria.sdk.utils.ParseUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvidesParseUtilsFactory implements Factory<ParseUtils> {
  private final UtilsModule module;

  private final Provider<MembersInjector<ParseUtils>> injectorProvider;

  public UtilsModule_ProvidesParseUtilsFactory(UtilsModule module,
      Provider<MembersInjector<ParseUtils>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public ParseUtils get() {
    return proxyProvidesParseUtils(module, injectorProvider.get());
  }

  public static UtilsModule_ProvidesParseUtilsFactory create(UtilsModule module,
      Provider<MembersInjector<ParseUtils>> injectorProvider) {
    return new UtilsModule_ProvidesParseUtilsFactory(module, injectorProvider);
  }

  public static ParseUtils proxyProvidesParseUtils(UtilsModule instance,
      MembersInjector<ParseUtils> injector) {
    return Preconditions.checkNotNull(instance.providesParseUtils(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
