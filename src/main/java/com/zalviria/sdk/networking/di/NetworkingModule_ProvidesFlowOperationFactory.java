/*
 * Supplies FlowOperation instances to the Dagger graph by calling
 * NetworkingModule.providesFlowOperation with a MembersInjector taken from its provider on each
 * get(). The static proxy method holds the module call and the null check, so get() and direct
 * callers behave the same.
 */
package com.zalviria.sdk.networking.di;

import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingModule_ProvidesFlowOperationFactory
  implements Factory<FlowOperation>
{
  private final NetworkingModule module;
  private final Provider<MembersInjector<FlowOperation>> injectorProvider;
  
  public NetworkingModule_ProvidesFlowOperationFactory(NetworkingModule module, Provider<MembersInjector<FlowOperation>> injectorProvider)
  {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }
  
  public static NetworkingModule_ProvidesFlowOperationFactory create(NetworkingModule module, Provider<MembersInjector<FlowOperation>> provider)
  {
    return new NetworkingModule_ProvidesFlowOperationFactory(module, provider);
  }
  
  public static FlowOperation proxyProvidesFlowOperation(NetworkingModule module, MembersInjector<FlowOperation> injector)
  {
    // If the module method returns null, this throws a NullPointerException with this message
    // instead of passing the null on.
    return Preconditions.checkNotNull(module.providesFlowOperation(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public FlowOperation get()
  {
    // The injector provider is queried on every call, and this factory caches nothing.
    return proxyProvidesFlowOperation(module, injectorProvider.get());
  }
}
