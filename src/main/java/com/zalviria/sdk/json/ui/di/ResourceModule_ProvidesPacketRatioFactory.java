/*
 * Supplies PacketRatio instances on demand. get() fetches a MembersInjector from the stored
 * provider and passes it, with the stored ResourceModule, to providesPacketRatio. The static proxy
 * turns a null result into a NullPointerException with a fixed message, so callers never receive
 * null. create() and the constructor only store their two arguments, and nothing is built until
 * get() runs.
 */
package com.zalviria.sdk.json.ui.di;

import com.zalviria.sdk.json.ui.PacketRatio;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceModule_ProvidesPacketRatioFactory implements Factory<PacketRatio> {

  private final ResourceModule module;

  private final Provider<MembersInjector<PacketRatio>> injectorProvider;

  public ResourceModule_ProvidesPacketRatioFactory(
      ResourceModule module, Provider<MembersInjector<PacketRatio>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static ResourceModule_ProvidesPacketRatioFactory create(
      ResourceModule module, Provider<MembersInjector<PacketRatio>> injectorProvider) {
    return new ResourceModule_ProvidesPacketRatioFactory(module, injectorProvider);
  }

  public static PacketRatio proxyProvidesPacketRatio(
      ResourceModule instance, MembersInjector<PacketRatio> injector) {
    return Preconditions.checkNotNull(
        instance.providesPacketRatio(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PacketRatio get() {
    // The injector provider is asked again on every get(), so successive calls can receive
    // different injectors.
    return proxyProvidesPacketRatio(module, injectorProvider.get());
  }
}
