/*
 * Fills the networking field of an existing SyncHttpOperation, fetching a value from the
 * Networking provider on every injectMembers call.
 */
package com.zalviria.sdk.networking.syncOperationQueue;

import com.zalviria.sdk.networking.Networking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncHttpOperation_MembersInjector
  implements MembersInjector<SyncHttpOperation>
{
  private final Provider<Networking> networkingProvider;
  
  public SyncHttpOperation_MembersInjector(Provider<Networking> networkingProvider)
  {
    this.networkingProvider = networkingProvider;
  }
  
  public static MembersInjector<SyncHttpOperation> create(Provider<Networking> provider)
  {
    return new SyncHttpOperation_MembersInjector(provider);
  }
  
  /**
   * It is static so other injectors can reuse it. FlowOperation_MembersInjector calls it to set
   * this same field on a FlowOperation, and a null argument is stored as is.
   */
  public static void injectNetworking(SyncHttpOperation operation, Networking networking)
  {
    operation.networking = networking;
  }
  
  @Override
  public void injectMembers(SyncHttpOperation operation)
  {
    injectNetworking(operation, networkingProvider.get());
  }
}
