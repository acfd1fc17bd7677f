/*
 * Supplies PacketFaceTime instances by calling FaceTimeModule.providesPacketFaceTime. On each get
 * it fetches a MembersInjector from the held provider and hands it, with the module, to the static
 * proxy, which refuses a null result.
 */
package com.zalviria.sdk.facetime.di;

import com.zalviria.sdk.facetime.PacketFaceTime;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceTimeModule_ProvidesPacketFaceTimeFactory implements Factory<PacketFaceTime> {
  private final FaceTimeModule module;

  private final Provider<MembersInjector<PacketFaceTime>> injectorProvider;

  public FaceTimeModule_ProvidesPacketFaceTimeFactory(FaceTimeModule module, Provider<MembersInjector<PacketFaceTime>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public PacketFaceTime get() {
    // The injector is resolved per call, so each PacketFaceTime request reaches the module with a
    // current injector.
    return proxyProvidesPacketFaceTime(module, injectorProvider.get());
  }

  public static FaceTimeModule_ProvidesPacketFaceTimeFactory create(FaceTimeModule module, Provider<MembersInjector<PacketFaceTime>> injectorProvider) {
    return new FaceTimeModule_ProvidesPacketFaceTimeFactory(module, injectorProvider);
  }

  public static PacketFaceTime proxyProvidesPacketFaceTime(FaceTimeModule instance, MembersInjector<PacketFaceTime> injector) {
    // A null return from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesPacketFaceTime(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
