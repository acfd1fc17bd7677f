/*
 * Dagger module giving a CoordinatorScope-scoped InvitationManager, created with its no-argument
 * constructor and then member-injected, so one instance is shared within that scope.
 */
package com.zalviria.sdk.invitation.di

import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.invitation.InvitationManager

import dagger.MembersInjector
import dagger.Module
import dagger.Provides

@Module
class InvitationModule {

    @CoordinatorScope
    @Provides
    fun providesInvitationManager(injector: MembersInjector<InvitationManager>): InvitationManager {
        val manager = InvitationManager()
        injector.injectMembers(manager)
        return manager
    }
}
