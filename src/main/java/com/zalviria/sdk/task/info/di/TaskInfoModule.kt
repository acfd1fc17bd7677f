/*
 * Dagger module that builds TaskInfoManager and TaskInfoModelMapper with no-argument constructors
 * and then fills their @Inject fields through the supplied MembersInjector.
 */
package com.zalviria.sdk.task.info.di

import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.task.info.TaskInfoManager
import com.zalviria.sdk.task.info.TaskInfoModelMapper

import dagger.MembersInjector
import dagger.Module
import dagger.Provides

@Module
internal class TaskInfoModule {

    @Provides
    @CoordinatorScope
    fun providesTaskInfoManager(injector: MembersInjector<TaskInfoManager>): TaskInfoManager {
        return TaskInfoManager()
            .also { injector.injectMembers(it) }
    }

    /**
     * Unlike the CoordinatorScope manager above, the mapper has no scope, so each request creates
     * a fresh instance.
     */
    @Provides
    fun providesTaskInfoModelMapper(
        injector: MembersInjector<TaskInfoModelMapper>
    ): TaskInfoModelMapper {
        return TaskInfoModelMapper()
            .also { injector.injectMembers(it) }
    }
}
