/*
 * Dagger module providing a new, member-injected ValidManager on each request and one ValidModel
 * per CoordinatorScope.
 */
package com.zalviria.sdk.json.intercept.valid.di

import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.json.intercept.valid.ValidManager
import com.zalviria.sdk.json.intercept.valid.ValidModel

import dagger.MembersInjector
import dagger.Module
import dagger.Provides

@Module
class ValidModule {

    @Provides
    fun providesValidManager(injector: MembersInjector<ValidManager>): ValidManager {
        val manager = ValidManager()
        injector.injectMembers(manager)
        return manager
    }

    /**
     * Scoped, so consumers within one CoordinatorScope share a single ValidModel; this provider
     * runs no member injection on it.
     */
    @CoordinatorScope
    @Provides
    fun providesValidModel() = ValidModel()
}
