/*
 * Builds a Log by calling LogModule.providesLog with a MembersInjector<Log> taken from its
 * provider on every get. The static proxy lets other generated code reach the module method
 * directly. It turns a null return into a NullPointerException, so the graph never hands out a
 * null Log.
 */
package com.zalviria.sdk.log.di;

import com.zalviria.sdk.log.Log;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogModule_ProvidesLogFactory implements Factory<Log> {
  private final LogModule module;

  private final Provider<MembersInjector<Log>> injectorProvider;

  public LogModule_ProvidesLogFactory(
      LogModule module, Provider<MembersInjector<Log>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static LogModule_ProvidesLogFactory create(
      LogModule module, Provider<MembersInjector<Log>> injectorProvider) {
    return new LogModule_ProvidesLogFactory(module, injectorProvider);
  }

  /** Proxies {@link LogModule#providesLog(MembersInjector)}. */
  public static Log proxyProvidesLog(LogModule instance,
      MembersInjector<Log> injector) {
    return Preconditions.checkNotNull(instance.providesLog(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Log get() {
    // The injector is looked up again on each call and no Log is cached by this factory.
    return proxyProvidesLog(module, injectorProvider.get());
  }
}
