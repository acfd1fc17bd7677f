/*
 * Supplies a TransitionHideContent by calling the module's providesTransitionHideContent with a
 * members injector for that type. get obtains the injector from injectorProvider on every call and
 * passes it, together with the stored module, to the static proxy. The proxy returns the module's
 * result only when it is non-null. Because nothing is kept between calls, repeated gets invoke the
 * module method again each time.
 */
package com.zalviria.sdk.presentation.di;

import com.zalviria.sdk.presentation.transition.TransitionHideContent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentationModule_ProvidesTransitionHideContentFactory
    implements Factory<TransitionHideContent> {
  private final PresentationModule module;

  private final Provider<MembersInjector<TransitionHideContent>> injectorProvider;

  public PresentationModule_ProvidesTransitionHideContentFactory(PresentationModule module,
      Provider<MembersInjector<TransitionHideContent>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public TransitionHideContent get() {
    // The injector lookup happens first; if it throws, the module method is never reached.
    return proxyProvidesTransitionHideContent(module, injectorProvider.get());
  }

  public static PresentationModule_ProvidesTransitionHideContentFactory create(
      PresentationModule module,
      Provider<MembersInjector<TransitionHideContent>> injectorProvider) {
    return new PresentationModule_ProvidesTransitionHideContentFactory(module, injectorProvider);
  }

  public static TransitionHideContent proxyProvidesTransitionHideContent(
      PresentationModule instance, MembersInjector<TransitionHideContent> injector) {
    // A null module result is turned into a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.providesTransitionHideContent(injector), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
