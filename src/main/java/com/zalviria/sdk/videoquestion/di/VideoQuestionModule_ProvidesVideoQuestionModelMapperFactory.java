/*
 * Supplies VideoQuestionModelMapper through the module's providesVideoQuestionModelMapper method,
 * following the same path as the manager factory in this package. get obtains the mapper's
 * MembersInjector from the provider and hands it to the static proxy together with the module. The
 * proxy calls the module and rejects a null result.
 */
package com.zalviria.sdk.videoquestion.di;

import com.zalviria.sdk.videoquestion.VideoQuestionModelMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoQuestionModule_ProvidesVideoQuestionModelMapperFactory
    implements Factory<VideoQuestionModelMapper> {
  private final VideoQuestionModule module;

  private final Provider<MembersInjector<VideoQuestionModelMapper>> injectorProvider;

  public VideoQuestionModule_ProvidesVideoQuestionModelMapperFactory(
      VideoQuestionModule module,
      Provider<MembersInjector<VideoQuestionModelMapper>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  /**
   * No instance is kept between calls, so every get returns whatever the module builds at that
   * moment.
   */
  @Override
  public VideoQuestionModelMapper get() {
    return proxyProvidesVideoQuestionModelMapper(module, injectorProvider.get());
  }

  public static VideoQuestionModule_ProvidesVideoQuestionModelMapperFactory create(
      VideoQuestionModule module,
      Provider<MembersInjector<VideoQuestionModelMapper>> injectorProvider) {
    return new VideoQuestionModule_ProvidesVideoQuestionModelMapperFactory(
        module, injectorProvider);
  }

  /**
   * Usable without a factory instance. If providesVideoQuestionModelMapper returns null, this
   * throws a NullPointerException with the message below.
   */
  public static VideoQuestionModelMapper proxyProvidesVideoQuestionModelMapper(
      VideoQuestionModule instance, MembersInjector<VideoQuestionModelMapper> injector) {
    return Preconditions.checkNotNull(
        instance.providesVideoQuestionModelMapper(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
