/*
 * Supplies AnimationUtils objects. Each get() asks injectorProvider for a MembersInjector and
 * hands it to UtilsModule.provideAnimationUtils through proxyProvideAnimationUtils. Nothing is
 * cached, so every call reaches the module method again. checkNotNull turns a null result from the
 * module into a NullPointerException carrying the given message. create() only wraps the
 * constructor.
 */
package com.zalviria.sdk.utils.di;

import com.zalviria.sdk.utils.AnimationUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideAnimationUtilsFactory implements Factory<AnimationUtils> {
  private final UtilsModule module;

  private final Provider<MembersInjector<AnimationUtils>> injectorProvider;

  public UtilsModule_ProvideAnimationUtilsFactory(UtilsModule module,
      Provider<MembersInjector<AnimationUtils>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public AnimationUtils get() {
    return proxyProvideAnimationUtils(module, injectorProvider.get());
  }

  public static UtilsModule_ProvideAnimationUtilsFactory create(UtilsModule module,
      Provider<MembersInjector<AnimationUtils>> injectorProvider) {
    return new UtilsModule_ProvideAnimationUtilsFactory(module, injectorProvider);
  }

  public static AnimationUtils proxyProvideAnimationUtils(UtilsModule instance,
      MembersInjector<AnimationUtils> injector) {
    return Preconditions.checkNotNull(instance.provideAnimationUtils(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
