/*
 * Dagger module that builds the face-time objects with their no-argument constructors and then
 * fills their injected fields through MembersInjector.
 */
package com.zalviria.sdk.facetime.di

import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.facetime.FaceTimeManager
import com.zalviria.sdk.facetime.PacketFaceTime
import dagger.MembersInjector
import dagger.Module
import dagger.Provides

@Module
class FaceTimeModule {

    /**
     * One FaceTimeManager per CoordinatorScope component. PacketFaceTime below is unscoped, so
     * each request gets a new one.
     */
    @CoordinatorScope
    @Provides
    fun providesFaceTimeManager(injector: MembersInjector<FaceTimeManager>): FaceTimeManager {
        val instance = FaceTimeManager()
        injector.injectMembers(instance)
        return instance
    }

    @Provides
    fun providesPacketFaceTime(injector: MembersInjector<PacketFaceTime>): PacketFaceTime {
        val instance = PacketFaceTime()
        injector.injectMembers(instance)
        return instance
    }
}
