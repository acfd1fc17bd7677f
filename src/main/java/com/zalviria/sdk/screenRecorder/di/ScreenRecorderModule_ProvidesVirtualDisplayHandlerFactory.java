/*
 * A Dagger Factory that supplies the VirtualDisplayHandler through
 * ScreenRecorderModule.providesVirtualDisplayHandler. It hands the module a members injector and a
 * Context, both taken from their providers. Nothing is cached here.
 */
package com.zalviria.sdk.screenRecorder.di;

import android.content.Context;

import com.zalviria.sdk.screenRecorder.display.VirtualDisplayHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenRecorderModule_ProvidesVirtualDisplayHandlerFactory implements Factory<VirtualDisplayHandler> {
  private final ScreenRecorderModule module;

  private final Provider<MembersInjector<VirtualDisplayHandler>> injectorProvider;

  private final Provider<Context> contextProvider;

  public ScreenRecorderModule_ProvidesVirtualDisplayHandlerFactory(
      ScreenRecorderModule module, Provider<MembersInjector<VirtualDisplayHandler>> injectorProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VirtualDisplayHandler get() {
    // Both providers are resolved on every call, so each get() calls the module method again.
    return proxyProvidesVirtualDisplayHandler(module, injectorProvider.get(), contextProvider.get());
  }

  public static ScreenRecorderModule_ProvidesVirtualDisplayHandlerFactory create(
      ScreenRecorderModule module, Provider<MembersInjector<VirtualDisplayHandler>> injectorProvider, Provider<Context> contextProvider) {
    return new ScreenRecorderModule_ProvidesVirtualDisplayHandlerFactory(module, injectorProvider, contextProvider);
  }

  /**
   * Static, so the module method can be called with ready arguments and no factory instance.
   */
  public static VirtualDisplayHandler proxyProvidesVirtualDisplayHandler(
      ScreenRecorderModule instance, MembersInjector<VirtualDisplayHandler> injector, Context context) {
    // A null from the module throws a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.providesVirtualDisplayHandler(injector, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
