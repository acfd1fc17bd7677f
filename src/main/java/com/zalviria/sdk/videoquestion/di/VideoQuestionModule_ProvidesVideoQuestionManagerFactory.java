/*
 * Supplies VideoQuestionManager to the dependency graph through the module's
 * providesVideoQuestionManager method. get fetches the manager's MembersInjector from the provider
 * and hands it, together with the module, to the static proxy. The proxy passes the injector
 * through untouched and insists on a non-null result.
 */
package com.zalviria.sdk.videoquestion.di;

import com.zalviria.sdk.videoquestion.VideoQuestionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoQuestionModule_ProvidesVideoQuestionManagerFactory
    implements Factory<VideoQuestionManager> {
  private final VideoQuestionModule module;

  private final Provider<MembersInjector<VideoQuestionManager>> injectorProvider;

  public VideoQuestionModule_ProvidesVideoQuestionManagerFactory(
      VideoQuestionModule module,
      Provider<MembersInjector<VideoQuestionManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  /**
   * Nothing is cached here, so each call fetches a fresh injector and asks the module again.
   */
  @Override
  public VideoQuestionManager get() {
    return proxyProvidesVideoQuestionManager(module, injectorProvider.get());
  }

  public static VideoQuestionModule_ProvidesVideoQuestionManagerFactory create(
      VideoQuestionModule module,
      Provider<MembersInjector<VideoQuestionManager>> injectorProvider) {
    return new VideoQuestionModule_ProvidesVideoQuestionManagerFactory(module, injectorProvider);
  }

  /**
   * Static bridge to the module method. A null from the module throws a NullPointerException with
   * the message below instead of reaching injection sites.
   */
  public static VideoQuestionManager proxyProvidesVideoQuestionManager(
      VideoQuestionModule instance, MembersInjector<VideoQuestionManager> injector) {
    return Preconditions.checkNotNull(
        instance.providesVideoQuestionManager(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
