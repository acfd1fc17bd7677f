/*
 * Builds every checklist check and the CheckListManager for Dagger. Each provider uses the type's
 * no-argument constructor and then runs Dagger's MembersInjector, which fills the instance's
 * @Inject fields after it is created. Only CheckListManager and CheckScreenShare carry
 * @CoordinatorScope, so a component of that scope reuses one instance of each. Every other
 * provider returns a new object on each request.
 */
package com.zalviria.sdk.checklist.di

import com.zalviria.sdk.checklist.CheckListManager
import com.zalviria.sdk.checklist.appinstall.CheckAppInstall
import com.zalviria.sdk.checklist.drawoverapps.CheckDrawOverApps
import com.zalviria.sdk.checklist.media.CheckMedia
import com.zalviria.sdk.checklist.ok.CheckOk
import com.zalviria.sdk.checklist.permissions.CheckPermissions
import com.zalviria.sdk.checklist.screenshare.CheckScreenShare
import com.zalviria.sdk.checklist.storage.CheckStorage
import com.zalviria.sdk.checklist.tutorial.CheckTutorial
import com.zalviria.sdk.dagger.component.CoordinatorScope

import dagger.MembersInjector
import dagger.Module
import dagger.Provides

/**
 * Dagger-powered module for all Checklist checkers and the manager.
 * Contains a provider method for each provided type.
 * Each Checker item provided has a field injector which allows injecting new objects from outside the module
 *      Fields annotated with @Inject
 */
@Module
class ChecklistModule {

    @Provides
    fun providesCheckDrawOverApps(injector: MembersInjector<CheckDrawOverApps>): CheckDrawOverApps {
        val check = CheckDrawOverApps()
        // Injection has to happen before the object is returned, because callers expect its
        // @Inject fields to be set already; without this call those fields stay uninitialised.
        injector.injectMembers(check)

        return check
    }

    @Provides
    fun providesCheckInstallApp(injector: MembersInjector<CheckAppInstall>): CheckAppInstall {
        val check = CheckAppInstall()
        injector.injectMembers(check)

        return check
    }

    /**
     * Scoped, so every check that asks for the manager within one coordinator component shares the
     * same instance.
     */
    @CoordinatorScope
    @Provides
    fun providesCheckListManager(injector: MembersInjector<CheckListManager>): CheckListManager {
        val manager = CheckListManager()
        injector.injectMembers(manager)

        return manager
    }

    @Provides
    fun providesCheckMedia(injector: MembersInjector<CheckMedia>): CheckMedia {
        val check = CheckMedia()
        injector.injectMembers(check)

        return check
    }

    @Provides
    fun providesCheckOk(injector: MembersInjector<CheckOk>): CheckOk {
        val check = CheckOk()
        injector.injectMembers(check)

        return check
    }

    @Provides
    fun providesCheckPermissions(injector: MembersInjector<CheckPermissions>): CheckPermissions {
        val check = CheckPermissions()
        injector.injectMembers(check)

        return check
    }

    /**
     * Unlike the other checks, this one is scoped, so any state it holds lasts for the life of the
     * coordinator component.
     */
    @CoordinatorScope
    @Provides
    fun providesCheckScreenShare(injector: MembersInjector<CheckScreenShare>): CheckScreenShare {
        val check = CheckScreenShare()
        injector.injectMembers(check)

        return check
    }

    @Provides
    fun providesCheckStorage(injector: MembersInjector<CheckStorage>): CheckStorage {
        val check = CheckStorage()
        injector.injectMembers(check)

        return check
    }

    @Provides
    fun providesCheckTutorial(injector: MembersInjector<CheckTutorial>): CheckTutorial {
        val check = CheckTutorial()
        injector.injectMembers(check)

        return check
    }
}
