package com.zalviria.sdk.browser.di

import com.zalviria.sdk.browser.InnerBrowserChromeClient
import com.zalviria.sdk.browser.InnerBrowserManager
import com.zalviria.sdk.browser.InnerBrowserMapper
import com.zalviria.sdk.browser.InnerBrowserWebViewClient
import com.zalviria.sdk.dagger.component.CoordinatorScope
import dagger.MembersInjector
import dagger.Module
import dagger.Provides

@Module
internal class InnerBrowserModule {

    @CoordinatorScope
    @Provides
    fun providesInnerBrowserManager(injector: MembersInjector<InnerBrowserManager>): InnerBrowserManager {
        val instance = InnerBrowserManager()
        injector.injectMembers(instance)
        return instance
    }

    @Provides
    fun providesInnerBrowserMapper(injector: MembersInjector<InnerBrowserMapper>): InnerBrowserMapper {
        val instance = InnerBrowserMapper()
        injector.injectMembers(instance)
        return instance
    }

    @Provides
    fun providesInnerBrowserChromeClient(injector: MembersInjector<InnerBrowserChromeClient>): InnerBrowserChromeClient {
        val instance = InnerBrowserChromeClient()
        injector.injectMembers(instance)
        return instance
    }

    @Provides
    fun providesInnerBrowserWebViewClient(injector: MembersInjector<InnerBrowserWebViewClient>): InnerBrowserWebViewClient {
        val instance = InnerBrowserWebViewClient()
        injector.injectMembers(instance)
        return instance
    }
}
