/*
 * Supplies Networking instances by calling NetworkingModule.providesNetworking with a
 * MembersInjector fetched from its provider each time get() runs. The module method receives the
 * injector and decides how the Networking instance is built and filled.
 */
package com.zalviria.sdk.networking.di;

import com.zalviria.sdk.networking.Networking;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingModule_ProvidesNetworkingFactory
  implements Factory<Networking>
{
  private final NetworkingModule module;
  private final Provider<MembersInjector<Networking>> injectorProvider;
  
  public NetworkingModule_ProvidesNetworkingFactory(NetworkingModule module, Provider<MembersInjector<Networking>> injectorProvider)
  {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }
  
  public static NetworkingModule_ProvidesNetworkingFactory create(NetworkingModule module, Provider<MembersInjector<Networking>> provider)
  {
    return new NetworkingModule_ProvidesNetworkingFactory(module, provider);
  }
  
  public static Networking proxyProvidesNetworking(NetworkingModule module, MembersInjector<Networking> injector)
  {
    // A null from the module becomes a NullPointerException with this message, so callers never
    // receive a null Networking.
    return Preconditions.checkNotNull(module.providesNetworking(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Networking get()
  {
    // No instance is cached by this factory, so repeated get() calls reach the module every time.
    return proxyProvidesNetworking(module, injectorProvider.get());
  }
}
