/*
 * Supplies QueueManager instances by passing a MembersInjector, taken from its provider on every
 * get(), to NetworkingModule.providesQueueManager. The returned value is null-checked before it
 * reaches the caller.
 */
package com.zalviria.sdk.networking.di;

import com.zalviria.sdk.queue.QueueManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingModule_ProvidesQueueManagerFactory
  implements Factory<QueueManager>
{
  private final NetworkingModule module;
  private final Provider<MembersInjector<QueueManager>> injectorProvider;
  
  public NetworkingModule_ProvidesQueueManagerFactory(NetworkingModule module, Provider<MembersInjector<QueueManager>> injectorProvider)
  {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }
  
  public static NetworkingModule_ProvidesQueueManagerFactory create(NetworkingModule module, Provider<MembersInjector<QueueManager>> provider)
  {
    return new NetworkingModule_ProvidesQueueManagerFactory(module, provider);
  }
  
  /**
   * Static entry point shared by get() and by callers that already hold an injector. It forwards
   * the injector unchanged and throws a NullPointerException with this message if the module
   * returns null.
   */
  public static QueueManager proxyProvidesQueueManager(NetworkingModule module, MembersInjector<QueueManager> injector)
  {
    return Preconditions.checkNotNull(module.providesQueueManager(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public QueueManager get()
  {
    return proxyProvidesQueueManager(module, injectorProvider.get());
  }
}
