/*
 * Dagger module that builds the recording objects with their no-argument constructors. It then
 * fills each object's injected members through a MembersInjector before returning it. The three
 * managers are CoordinatorScope, so one instance is shared per scoped component. The two
 * observables are unscoped, so each request gets a fresh instance.
 */
package com.zalviria.sdk.record.di

import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.observable.SessionReplayCaptureBitmapObservable
import com.zalviria.sdk.observable.SessionReplayVideoInformationObservable
import com.zalviria.sdk.record.BlockUrlCheckManager
import com.zalviria.sdk.record.RecordManager
import com.zalviria.sdk.record.video.VideoManager

import dagger.MembersInjector
import dagger.Module
import dagger.Provides

/**
 * RecordModule.kt
 *
 * Dagger Module to provide all the needed object for recording
 *
 */

@Module
internal class RecordModule {

    /**
     * The scope annotation makes Dagger cache the first result for the life of the scoped
     * component.
     */
    @CoordinatorScope
    @Provides
    fun providesVideoManager(injector: MembersInjector<VideoManager>): VideoManager {
        // Members are injected inside apply, so the returned instance already has its dependencies
        // when Dagger hands it out.
        return VideoManager().apply {
            injector.injectMembers(this)
        }
    }

    @CoordinatorScope
    @Provides
    fun providesRecordManager(injector: MembersInjector<RecordManager>): RecordManager {
        return RecordManager().apply {
            injector.injectMembers(this)
        }
    }

    @CoordinatorScope
    @Provides
    fun providesBlockUrlCheckManager(injector: MembersInjector<BlockUrlCheckManager>): BlockUrlCheckManager {
        return BlockUrlCheckManager().apply {
            injector.injectMembers(this)
        }
    }

    /**
     * Has no scope annotation, so a new observable is built and injected on every request.
     */
    @Provides
    fun providesSessionReplayCaptureBitmapObservable(injector: MembersInjector<SessionReplayCaptureBitmapObservable>): SessionReplayCaptureBitmapObservable {
        return SessionReplayCaptureBitmapObservable().apply {
            injector.injectMembers(this)
        }
    }

    @Provides
    fun providesSessionReplayVideoInformationObservable(injector: MembersInjector<SessionReplayVideoInformationObservable>): SessionReplayVideoInformationObservable {
        return SessionReplayVideoInformationObservable().apply {
            injector.injectMembers(this)
        }
    }
}
