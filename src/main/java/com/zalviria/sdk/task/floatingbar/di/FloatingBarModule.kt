/*
 * Dagger module that builds the floating bar manager and model mapper with their no-argument
 * constructors. It then has Dagger's MembersInjector fill their injected fields before handing
 * them out.
 */
package com.zalviria.sdk.task.floatingbar.di

import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.task.floatingbar.FloatingBarManager
import com.zalviria.sdk.task.floatingbar.FloatingBarModelMapper

import dagger.MembersInjector
import dagger.Module
import dagger.Provides

@Module
class FloatingBarModule {
    /**
     * CoordinatorScope makes the component reuse one manager within that scope.
     */
    @CoordinatorScope
    @Provides
    fun providesFloatingBarManager(injector: MembersInjector<FloatingBarManager>): FloatingBarManager {
        val instance = FloatingBarManager()
        // Injection runs before the return, so no caller ever receives an instance whose injected
        // fields are still unset.
        injector.injectMembers(instance)
        return instance
    }

    /**
     * Unscoped, so every injection point gets a newly built mapper.
     */
    @Provides
    fun providesFloatingBarModelMapper(injector: MembersInjector<FloatingBarModelMapper>): FloatingBarModelMapper {
        val instance = FloatingBarModelMapper()
        injector.injectMembers(instance)
        return instance
    }
}
