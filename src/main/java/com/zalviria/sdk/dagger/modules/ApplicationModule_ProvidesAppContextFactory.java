/*
 * Hands out the application Context by passing each get call on to the module's
 * providesAppContext, with nothing cached in this class.
 */
package com.zalviria.sdk.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesAppContextFactory
    implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesAppContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvidesAppContext(module);
  }

  public static ApplicationModule_ProvidesAppContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesAppContextFactory(module);
  }

  public static Context proxyProvidesAppContext(ApplicationModule instance) {
    // A null from the module fails here with a NullPointerException that carries this message,
    // instead of reaching the caller.
    return Preconditions.checkNotNull(instance.providesAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
