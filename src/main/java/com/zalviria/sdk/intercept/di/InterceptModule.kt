/*
 * Dagger module that builds InterceptManager and InterceptWebViewClient with their no-argument
 * constructors, then runs member injection on each so their injected fields are filled before the
 * instance is handed out.
 */
package com.zalviria.sdk.intercept.di

import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.intercept.InterceptManager
import com.zalviria.sdk.intercept.InterceptWebViewClient

import dagger.MembersInjector
import dagger.Module
import dagger.Provides

@Module
class InterceptModule {

    /**
     * Scoped to CoordinatorScope, so one InterceptManager is shared within that scope.
     */
    @CoordinatorScope
    @Provides
    fun providesInterceptManager(injector: MembersInjector<InterceptManager>): InterceptManager {
        val manager = InterceptManager()
        injector.injectMembers(manager)
        return manager
    }

    /**
     * Unscoped, so every request builds and injects a new InterceptWebViewClient.
     */
    @Provides
    fun providesInterceptWebViewClient(injector: MembersInjector<InterceptWebViewClient>): InterceptWebViewClient {
        val manager = InterceptWebViewClient()
        injector.injectMembers(manager)
        return manager
    }
}
