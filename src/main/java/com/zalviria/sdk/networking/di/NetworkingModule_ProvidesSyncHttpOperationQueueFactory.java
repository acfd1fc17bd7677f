/*
 * Supplies SyncHttpOperationQueue instances through
 * NetworkingModule.providesSyncHttpOperationQueue. It hands the module a MembersInjector taken
 * from its provider every time get() runs. The result is null-checked in the static proxy, which
 * get() and direct callers both use.
 */
package com.zalviria.sdk.networking.di;

import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingModule_ProvidesSyncHttpOperationQueueFactory
  implements Factory<SyncHttpOperationQueue>
{
  private final NetworkingModule module;
  private final Provider<MembersInjector<SyncHttpOperationQueue>> injectorProvider;
  
  public NetworkingModule_ProvidesSyncHttpOperationQueueFactory(NetworkingModule module, Provider<MembersInjector<SyncHttpOperationQueue>> injectorProvider)
  {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }
  
  public static NetworkingModule_ProvidesSyncHttpOperationQueueFactory create(NetworkingModule module, Provider<MembersInjector<SyncHttpOperationQueue>> provider)
  {
    return new NetworkingModule_ProvidesSyncHttpOperationQueueFactory(module, provider);
  }
  
  public static SyncHttpOperationQueue proxyProvidesSyncHttpOperationQueue(NetworkingModule module, MembersInjector<SyncHttpOperationQueue> injector)
  {
    // The module decides how the queue is built. This line only forwards the injector and converts
    // a null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesSyncHttpOperationQueue(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public SyncHttpOperationQueue get()
  {
    // Because the injector provider is consulted on every call, any reuse of instances depends on
    // the module or the providers.
    return proxyProvidesSyncHttpOperationQueue(module, injectorProvider.get());
  }
}
