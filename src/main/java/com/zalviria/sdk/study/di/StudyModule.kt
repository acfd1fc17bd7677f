/*
 * Supplies the StudyManager. It builds one with the no-argument constructor, then lets the passed
 * MembersInjector fill its injected fields before returning it.
 */
package com.zalviria.sdk.study.di

import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.study.StudyManager
import dagger.MembersInjector
import dagger.Module
import dagger.Provides

@Module
class StudyModule {

    /**
     * CoordinatorScope makes Dagger keep one instance per component of that scope, so this method
     * runs once per component rather than on every request.
     */
    @CoordinatorScope
    @Provides
    fun providesStudyModel(injector: MembersInjector<StudyManager>): StudyManager {
        val instance = StudyManager()
        injector.injectMembers(instance)
        return instance
    }
}
