/*
 * Dagger provides ChatHeadsManager and ChadHeadsLocator by calling their no-argument constructors
 * and then filling their injected fields through MembersInjector. The manager is
 * CoordinatorScope-scoped, so a component of that scope reuses one instance. The locator is
 * unscoped, so each request builds a new one.
 */
package com.zalviria.sdk.chatheads.di

import com.zalviria.sdk.chatheads.ChadHeadsLocator
import com.zalviria.sdk.chatheads.ChatHeadsManager
import com.zalviria.sdk.dagger.component.CoordinatorScope
import dagger.MembersInjector
import dagger.Module
import dagger.Provides

@Module
class ChatHeadsModule {

    @Provides
    @CoordinatorScope
    fun providesChatHeadsManager(injector: MembersInjector<ChatHeadsManager>): ChatHeadsManager {
        val instance = ChatHeadsManager()
        // Members are injected before the instance is returned, so callers never receive an
        // unfilled manager.
        injector.injectMembers(instance)
        return instance
    }

    @Provides
    fun providesChadHeadsLocator(injector: MembersInjector<ChadHeadsLocator>): ChadHeadsLocator {
        val instance = ChadHeadsLocator()
        injector.injectMembers(instance)
        return instance
    }

}
