/*
 * Dagger factory for LogPacket. get obtains a MembersInjector<LogPacket> from its provider and
 * passes it, with the module, to the static proxy. The proxy calls LogModule.providesLogPacket,
 * which can use the injector to fill the fields of the packet it builds, and rejects a null
 * result.
 */
package com.zalviria.sdk.log.di;

import com.zalviria.sdk.log.LogPacket;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogModule_ProvidesLogPacketFactory
    implements Factory<LogPacket> {
  private final LogModule module;

  private final Provider<MembersInjector<LogPacket>> injectorProvider;

  public LogModule_ProvidesLogPacketFactory(
      LogModule module,
      Provider<MembersInjector<LogPacket>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static LogModule_ProvidesLogPacketFactory create(
      LogModule module,
      Provider<MembersInjector<LogPacket>> injectorProvider) {
    return new LogModule_ProvidesLogPacketFactory(module, injectorProvider);
  }

  /** Proxies {@link LogModule#providesLogPacket(MembersInjector)}. */
  public static LogPacket proxyProvidesLogPacket(LogModule instance,
      MembersInjector<LogPacket> injector) {
    // A null packet from the module becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.providesLogPacket(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LogPacket get() {
    // Each call fetches the injector and invokes the module again; any reuse of packets must come
    // from scoping outside this class.
    return proxyProvidesLogPacket(module, injectorProvider.get());
  }
}
