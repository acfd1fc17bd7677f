/*
 * Dagger module that builds the video question mapper and manager by calling their constructors
 * and then filling their injected members; the manager is shared within a coordinator scope, while
 * the unscoped mapper is built anew per request.
 */
package com.zalviria.sdk.videoquestion.di

import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.videoquestion.VideoQuestionManager
import com.zalviria.sdk.videoquestion.VideoQuestionModelMapper
import dagger.MembersInjector
import dagger.Module
import dagger.Provides

@Module internal class VideoQuestionModule {

  @Provides fun providesVideoQuestionModelMapper(
      injector: MembersInjector<VideoQuestionModelMapper>): VideoQuestionModelMapper {
    val model = VideoQuestionModelMapper()
    // Injected fields stay unset until this call, so the object must not be returned earlier.
    injector.injectMembers(model)
    return model
  }

  @Provides @CoordinatorScope
  fun providesVideoQuestionManager(
      injector: MembersInjector<VideoQuestionManager>): VideoQuestionManager {
    val manager = VideoQuestionManager()
    injector.injectMembers(manager)
    return manager
  }
}
