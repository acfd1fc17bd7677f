/*
 * Provides the upload bar manager and mapper by creating each instance directly and then running
 * member injection, so their @Inject lateinit fields are set before they are returned.
 */
package com.zalviria.sdk.uploadbar.di

import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.uploadbar.UploadBarManager
import com.zalviria.sdk.uploadbar.UploadBarMapper
import dagger.MembersInjector
import dagger.Module
import dagger.Provides

@Module
internal class UploadBarModule {
    /**
     * One manager is kept per CoordinatorScope component. The unscoped mapper below is created
     * anew on every request.
     */
    @CoordinatorScope
    @Provides
    fun providesUploadBarManager(injector: MembersInjector<UploadBarManager>): UploadBarManager {
        val instance = UploadBarManager()
        injector.injectMembers(instance)
        return instance
    }

    @Provides fun providesUploadBarMapper(injector: MembersInjector<UploadBarMapper>): UploadBarMapper {
        val instance = UploadBarMapper()
        injector.injectMembers(instance)
        return instance
    }
}
