/*
 * Dagger module that hands the Application given at construction to anything injecting a Context.
 */
package com.zalviria.sdk.dagger.modules

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class ApplicationModule(private val application: Application) {

    @Provides
    fun providesAppContext(): Context {
        return application
    }
}
