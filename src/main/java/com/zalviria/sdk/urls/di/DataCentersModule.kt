/*
 * Dagger module that builds DataCenters and UrlGenerator directly, then fills their injected
 * fields through each type's MembersInjector before returning them.
 */
package com.zalviria.sdk.urls.di

import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.urls.DataCenters
import com.zalviria.sdk.urls.UrlGenerator

import dagger.MembersInjector
import dagger.Module
import dagger.Provides

@Module
class DataCentersModule {

    @Provides
    fun providesDataCenter(injector: MembersInjector<DataCenters>) : DataCenters {
        val obj = DataCenters()
        injector.injectMembers(obj)
        return obj
    }

    /**
     * Scoped, so one UrlGenerator is shared within a CoordinatorScope component, unlike
     * DataCenters, which is built anew on each request.
     */
    @CoordinatorScope
    @Provides
    fun providesUrlGenerator(injector: MembersInjector<UrlGenerator>) : UrlGenerator {
        val obj = UrlGenerator()
        injector.injectMembers(obj)
        return obj
    }
}
