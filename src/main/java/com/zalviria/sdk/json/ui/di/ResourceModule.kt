/*
 * Dagger module that creates PacketRatio, RatioModel and ResourceManager through their no-argument
 * constructors and runs member injection on each before returning it.
 */
package com.zalviria.sdk.json.ui.di

import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.json.ui.PacketRatio
import com.zalviria.sdk.json.ui.RatioModel
import com.zalviria.sdk.json.ui.ResourceManager

import dagger.MembersInjector
import dagger.Module
import dagger.Provides

@Module
class ResourceModule {

    /**
     * PacketRatio and RatioModel are unscoped, so each injection point gets a new instance.
     */
    @Provides
    fun providesPacketRatio(injector: MembersInjector<PacketRatio>): PacketRatio {
        val manager= PacketRatio()
        injector.injectMembers(manager)
        return manager
    }

    @Provides
    fun providesRatioModel(injector: MembersInjector<RatioModel>): RatioModel {
        val manager = RatioModel()
        injector.injectMembers(manager)
        return manager
    }

    /**
     * ResourceManager is CoordinatorScope-scoped and shared within that scope.
     */
    @CoordinatorScope
    @Provides
    fun providesResourceManager(injector: MembersInjector<ResourceManager>): ResourceManager {
        val manager = ResourceManager()
        injector.injectMembers(manager)
        return manager
    }
}
