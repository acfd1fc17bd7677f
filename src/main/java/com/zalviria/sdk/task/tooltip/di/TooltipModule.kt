/*
 * Dagger bindings for the tooltip classes: each provider builds the object with its no-argument
 * constructor, then fills its @Inject members before returning it.
 */
package com.zalviria.sdk.task.tooltip.di

import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.task.tooltip.TooltipManager
import com.zalviria.sdk.task.tooltip.TooltipModelMapper

import dagger.MembersInjector
import dagger.Module
import dagger.Provides

@Module
internal class TooltipModule {

    @Provides
    fun providesTooltipModelMapper(injector: MembersInjector<TooltipModelMapper>): TooltipModelMapper {
        val tooltipModelMapper = TooltipModelMapper()
        injector.injectMembers(tooltipModelMapper)
        return tooltipModelMapper
    }

    /**
     * Scoped, so there is one TooltipManager per CoordinatorScope component, while the mapper
     * above is unscoped and rebuilt on each request.
     */
    @Provides
    @CoordinatorScope
    fun providesTooltipManager(injector: MembersInjector<TooltipManager>): TooltipManager {
        val tooltipManager = TooltipManager()
        injector.injectMembers(tooltipManager)
        return tooltipManager
    }

}
