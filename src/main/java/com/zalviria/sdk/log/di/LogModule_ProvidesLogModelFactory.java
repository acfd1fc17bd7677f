/*
 * Produces LogModel instances through LogModule.providesLogModel. The module is handed a
 * MembersInjector<LogModel> so it can fill the fields of the model it creates. get fetches that
 * injector from its provider each time and delegates to the static proxy.
 */
package com.zalviria.sdk.log.di;

import com.zalviria.sdk.log.LogModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogModule_ProvidesLogModelFactory
    implements Factory<LogModel> {
  private final LogModule module;

  private final Provider<MembersInjector<LogModel>> injectorProvider;

  public LogModule_ProvidesLogModelFactory(
      LogModule module,
      Provider<MembersInjector<LogModel>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static LogModule_ProvidesLogModelFactory create(
      LogModule module, Provider<MembersInjector<LogModel>> injectorProvider) {
    return new LogModule_ProvidesLogModelFactory(module, injectorProvider);
  }

  /** Proxies {@link LogModule#providesLogModel(MembersInjector)}. */
  public static LogModel proxyProvidesLogModel(LogModule instance,
      MembersInjector<LogModel> injector) {
    // checkNotNull throws with this message if the module returns null, because the module method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesLogModel(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LogModel get() {
    // No result is stored, so each get asks the module again and may yield a different model.
    return proxyProvidesLogModel(module, injectorProvider.get());
  }
}
