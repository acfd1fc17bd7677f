/*
 * Supplies SyncHttpOperation instances by calling NetworkingModule.providesSyncHttpOperation with
 * a MembersInjector fetched from its provider on each get(). The static proxy performs the module
 * call and rejects a null result, so both paths enforce the same non-null rule.
 */
package com.zalviria.sdk.networking.di;

import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingModule_ProvidesSyncHttpOperationFactory
  implements Factory<SyncHttpOperation>
{
  private final NetworkingModule module;
  private final Provider<MembersInjector<SyncHttpOperation>> injectorProvider;
  
  public NetworkingModule_ProvidesSyncHttpOperationFactory(NetworkingModule module, Provider<MembersInjector<SyncHttpOperation>> injectorProvider)
  {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }
  
  public static NetworkingModule_ProvidesSyncHttpOperationFactory create(NetworkingModule module, Provider<MembersInjector<SyncHttpOperation>> provider)
  {
    return new NetworkingModule_ProvidesSyncHttpOperationFactory(module, provider);
  }
  
  public static SyncHttpOperation proxyProvidesSyncHttpOperation(NetworkingModule module, MembersInjector<SyncHttpOperation> injector)
  {
    // A null return from the module method turns into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.providesSyncHttpOperation(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public SyncHttpOperation get()
  {
    // A fresh injector lookup happens on each call, and nothing is stored between calls.
    return proxyProvidesSyncHttpOperation(module, injectorProvider.get());
  }
}
