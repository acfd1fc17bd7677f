/*
 * Obtains a CoordinatorTI from CoordinatorModule.providesCoordinatorTrueIntent, giving it a
 * MembersInjector<CoordinatorTI> that is pulled from a provider on each request. No state is kept
 * besides the two constructor arguments, so every get() reruns the module method.
 */
package com.zalviria.sdk.coordinator.di;

import com.zalviria.sdk.coordinator.types.CoordinatorTI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoordinatorModule_ProvidesCoordinatorTrueIntentFactory implements Factory<CoordinatorTI> {
  private final CoordinatorModule module;

  private final Provider<MembersInjector<CoordinatorTI>> injectorProvider;

  public CoordinatorModule_ProvidesCoordinatorTrueIntentFactory(CoordinatorModule module,
      Provider<MembersInjector<CoordinatorTI>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public CoordinatorTI get() {
    // The injector is fetched first, so a failure in injectorProvider.get() stops the module
    // method from running.
    return proxyProvidesCoordinatorTrueIntent(module, injectorProvider.get());
  }

  public static CoordinatorModule_ProvidesCoordinatorTrueIntentFactory create(CoordinatorModule module,
      Provider<MembersInjector<CoordinatorTI>> injectorProvider) {
    return new CoordinatorModule_ProvidesCoordinatorTrueIntentFactory(module, injectorProvider);
  }

  /** Proxies {@link CoordinatorModule#providesCoordinatorTrueIntent(MembersInjector)}. */
  public static CoordinatorTI proxyProvidesCoordinatorTrueIntent(CoordinatorModule instance,
      MembersInjector<CoordinatorTI> injector) {
    // Null is not allowed as a result: NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(instance.providesCoordinatorTrueIntent(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
