/*
 * Produces SystemInformationPacket instances by asking TrackingModule.providesSystemInfoPacket for
 * one and passing it the MembersInjector held by injectorProvider. The module and provider are
 * fixed at construction. Every get() resolves a fresh injector before delegating through the
 * null-checking static proxy.
 */
package com.zalviria.sdk.tracking.di;

import com.zalviria.sdk.tracking.SystemInformationPacket;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesSystemInfoPacketFactory implements Factory<SystemInformationPacket> {
  private final TrackingModule module;

  private final Provider<MembersInjector<SystemInformationPacket>> injectorProvider;

  public TrackingModule_ProvidesSystemInfoPacketFactory(
      TrackingModule module,
      Provider<MembersInjector<SystemInformationPacket>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public SystemInformationPacket get() {
    // Whether successive calls yield the same packet depends entirely on the module method, since
    // nothing in this class caches the result or the injector.
    return proxyProvidesSystemInfoPacket(module, injectorProvider.get());
  }

  public static TrackingModule_ProvidesSystemInfoPacketFactory create(
      TrackingModule module,
      Provider<MembersInjector<SystemInformationPacket>> injectorProvider) {
    return new TrackingModule_ProvidesSystemInfoPacketFactory(module, injectorProvider);
  }

  public static SystemInformationPacket proxyProvidesSystemInfoPacket(
      TrackingModule instance,
      MembersInjector<SystemInformationPacket> injector) {
    return Preconditions.checkNotNull(instance.providesSystemInfoPacket(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
