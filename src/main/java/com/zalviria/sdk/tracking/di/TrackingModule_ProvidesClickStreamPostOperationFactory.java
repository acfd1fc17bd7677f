/*
 * Produces ClickStreamPostOperation objects by passing a MembersInjector from injectorProvider to
 * TrackingModule.providesClickStreamPostOperation. Control runs from get() through the static
 * proxy to the module method, then through a null check. create() simply wraps the constructor.
 */
package com.zalviria.sdk.tracking.di;

import com.zalviria.sdk.tracking.ClickStreamPostOperation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesClickStreamPostOperationFactory implements Factory<ClickStreamPostOperation> {
  private final TrackingModule module;

  private final Provider<MembersInjector<ClickStreamPostOperation>> injectorProvider;

  public TrackingModule_ProvidesClickStreamPostOperationFactory(
      TrackingModule module,
      Provider<MembersInjector<ClickStreamPostOperation>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public ClickStreamPostOperation get() {
    return proxyProvidesClickStreamPostOperation(module, injectorProvider.get());
  }

  public static TrackingModule_ProvidesClickStreamPostOperationFactory create(
      TrackingModule module,
      Provider<MembersInjector<ClickStreamPostOperation>> injectorProvider) {
    return new TrackingModule_ProvidesClickStreamPostOperationFactory(module, injectorProvider);
  }

  public static ClickStreamPostOperation proxyProvidesClickStreamPostOperation(
      TrackingModule instance,
      MembersInjector<ClickStreamPostOperation> injector) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so callers of get() or of this proxy never receive null.
    return Preconditions.checkNotNull(instance.providesClickStreamPostOperation(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
