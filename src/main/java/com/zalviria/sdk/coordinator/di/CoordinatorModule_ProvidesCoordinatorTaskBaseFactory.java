/*
 * Provides CoordinatorTB objects through CoordinatorModule.providesCoordinatorTaskBase, handing it
 * the MembersInjector<CoordinatorTB> that the injector provider returns. The constructor only
 * stores its two arguments, so a null module or provider shows up only as a NullPointerException
 * when get() runs.
 */
package com.zalviria.sdk.coordinator.di;

import com.zalviria.sdk.coordinator.types.CoordinatorTB;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoordinatorModule_ProvidesCoordinatorTaskBaseFactory implements Factory<CoordinatorTB> {
  private final CoordinatorModule module;

  private final Provider<MembersInjector<CoordinatorTB>> injectorProvider;

  public CoordinatorModule_ProvidesCoordinatorTaskBaseFactory(CoordinatorModule module,
      Provider<MembersInjector<CoordinatorTB>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public CoordinatorTB get() {
    return proxyProvidesCoordinatorTaskBase(module, injectorProvider.get());
  }

  public static CoordinatorModule_ProvidesCoordinatorTaskBaseFactory create(CoordinatorModule module,
      Provider<MembersInjector<CoordinatorTB>> injectorProvider) {
    // Equivalent to the constructor; it adds no checks or caching.
    return new CoordinatorModule_ProvidesCoordinatorTaskBaseFactory(module, injectorProvider);
  }

  /** Proxies {@link CoordinatorModule#providesCoordinatorTaskBase(MembersInjector)}. */
  public static CoordinatorTB proxyProvidesCoordinatorTaskBase(CoordinatorModule instance,
      MembersInjector<CoordinatorTB> injector) {
    // A null CoordinatorTB from the module is rejected here with NullPointerException and this
    // message.
    return Preconditions.checkNotNull(instance.providesCoordinatorTaskBase(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
