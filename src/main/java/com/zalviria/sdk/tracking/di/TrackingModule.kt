/*
 * Builds the tracking, gesture, touch-intercept and timeline objects for the dependency graph.
 * Each provider constructs its object directly, passing the Context only to GestureManager, then
 * runs the matching MembersInjector so the object's injected fields are filled before anyone
 * receives it. Six of the eight providers are marked CoordinatorScope, so the component reuses one
 * instance within that scope. ClickStreamPostOperation and TimelineCallback are unscoped and are
 * built and injected again on every request.
 */
package com.zalviria.sdk.tracking.di

import android.content.Context

import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.timeline.TimelineCallback
import com.zalviria.sdk.touch.GestureManager
import com.zalviria.sdk.touch.automaticIntercept.AutomaticTouchInterceptManager
import com.zalviria.sdk.tracking.ClickStreamEventManager
import com.zalviria.sdk.tracking.ClickStreamPostOperation
import com.zalviria.sdk.tracking.EventManager
import com.zalviria.sdk.tracking.SystemInfoModel
import com.zalviria.sdk.tracking.SystemInformationPacket

import dagger.MembersInjector
import dagger.Module
import dagger.Provides

@Module
class TrackingModule {

    /**
     * Scoped, so every consumer in the coordinator scope shares this one event manager.
     */
    @CoordinatorScope
    @Provides
    fun providesClickStreamEventManager(memberInjector: MembersInjector<ClickStreamEventManager>): ClickStreamEventManager {
        val clickStreamEventManager =
            ClickStreamEventManager()
        // Constructor creation bypasses field injection, so the injector must run here or the
        // object's injected fields stay unset.
        memberInjector.injectMembers(clickStreamEventManager)
        return clickStreamEventManager
    }

    /**
     * Unscoped: each injection point gets a new, separately injected post operation.
     */
    @Provides
    fun providesClickStreamPostOperation(memberInjector: MembersInjector<ClickStreamPostOperation>): ClickStreamPostOperation {
        val clickStreamPostOperation = ClickStreamPostOperation()
        memberInjector.injectMembers(clickStreamPostOperation)
        return clickStreamPostOperation
    }

    @CoordinatorScope
    @Provides
    fun providesGestureManager(memberInjector: MembersInjector<GestureManager>, context: Context): GestureManager {
        // GestureManager is the only object here that takes a constructor argument, the Context,
        // in addition to member injection.
        val gestureManager = GestureManager(context)
        memberInjector.injectMembers(gestureManager)
        return gestureManager
    }

    @CoordinatorScope
    @Provides
    fun providesSystemInfoModel(memberInjector: MembersInjector<SystemInfoModel>): SystemInfoModel {
        val systemInfoModel = SystemInfoModel()
        memberInjector.injectMembers(systemInfoModel)
        return systemInfoModel
    }

    @CoordinatorScope
    @Provides
    fun providesSystemInfoPacket(memberInjector: MembersInjector<SystemInformationPacket>): SystemInformationPacket {
        val systemInformationPacket = SystemInformationPacket()
        memberInjector.injectMembers(systemInformationPacket)
        return systemInformationPacket
    }

    /**
     * Unscoped like the post operation, so callback instances are not shared.
     */
    @Provides
    fun providesTimelineCallback(memberInjector: MembersInjector<TimelineCallback>): TimelineCallback {
        val timelineCallback = TimelineCallback()
        memberInjector.injectMembers(timelineCallback)
        return timelineCallback
    }

    @CoordinatorScope
    @Provides
    fun providesTouchInterceptManager(memberInjector: MembersInjector<AutomaticTouchInterceptManager>): AutomaticTouchInterceptManager {
        val automaticTouchInterceptManager =
            AutomaticTouchInterceptManager()
        memberInjector.injectMembers(automaticTouchInterceptManager)
        return automaticTouchInterceptManager
    }

    @CoordinatorScope
    @Provides
    fun providesTrackingManager(memberInjector: MembersInjector<EventManager>): EventManager {
        val trackingManager = EventManager()
        memberInjector.injectMembers(trackingManager)
        return trackingManager
    }
}
