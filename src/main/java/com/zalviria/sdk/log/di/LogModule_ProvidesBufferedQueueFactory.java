/*
 * Supplies a BufferedQueue by calling LogModule's providesBufferedQueue and passing it a members
 * injector, which the module can use to fill the new queue's fields. Each get fetches the injector
 * from its provider and delegates to the static proxy, which rejects a null result.
 */
package com.zalviria.sdk.log.di;

import com.zalviria.sdk.queue.BufferedQueue;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogModule_ProvidesBufferedQueueFactory
    implements Factory<BufferedQueue> {
  private final LogModule module;

  private final Provider<MembersInjector<BufferedQueue>> injectorProvider;

  public LogModule_ProvidesBufferedQueueFactory(
      LogModule module,
      Provider<MembersInjector<BufferedQueue>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static LogModule_ProvidesBufferedQueueFactory create(
      LogModule module,
      Provider<MembersInjector<BufferedQueue>> injectorProvider) {
    return new LogModule_ProvidesBufferedQueueFactory(module, injectorProvider);
  }

  /** Proxies {@link LogModule#providesBufferedQueue(MembersInjector)}. */
  public static BufferedQueue proxyProvidesBufferedQueue(
      LogModule instance, MembersInjector<BufferedQueue> injector) {
    // A null return from the module method throws a NullPointerException carrying this message, so
    // consumers never receive a null queue.
    return Preconditions.checkNotNull(instance.providesBufferedQueue(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BufferedQueue get() {
    // Nothing is cached here, so every get reaches the module method again.
    return proxyProvidesBufferedQueue(module, injectorProvider.get());
  }
}
