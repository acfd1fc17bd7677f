/*
 * Hands out FragmentDetectionUtils made by UtilsModule.providesFragmentDetectionUtils. get()
 * obtains a MembersInjector<FragmentDetectionUtils> from injectorProvider and routes it, with the
 * stored module, through proxyProvidesFragmentDetectionUtils. That proxy wraps the module call in
 * checkNotNull, so a null return surfaces as a NullPointerException and never reaches the caller.
 * This factory keeps no built object, and create() only calls the constructor.
 */
package com.zalviria.sdk.utils.di;

import com.zalviria.sdk.utils.FragmentDetectionUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvidesFragmentDetectionUtilsFactory implements Factory<FragmentDetectionUtils> {
  private final UtilsModule module;

  private final Provider<MembersInjector<FragmentDetectionUtils>> injectorProvider;

  public UtilsModule_ProvidesFragmentDetectionUtilsFactory(UtilsModule module,
      Provider<MembersInjector<FragmentDetectionUtils>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public FragmentDetectionUtils get() {
    return proxyProvidesFragmentDetectionUtils(module, injectorProvider.get());
  }

  public static UtilsModule_ProvidesFragmentDetectionUtilsFactory create(UtilsModule module,
      Provider<MembersInjector<FragmentDetectionUtils>> injectorProvider) {
    return new UtilsModule_ProvidesFragmentDetectionUtilsFactory(module, injectorProvider);
  }

  public static FragmentDetectionUtils proxyProvidesFragmentDetectionUtils(UtilsModule instance,
      MembersInjector<FragmentDetectionUtils> injector) {
    return Preconditions.checkNotNull(instance.providesFragmentDetectionUtils(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
