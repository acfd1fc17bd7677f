/*
 * Dagger module that builds each coordinator-scoped object by calling its constructor directly. It
 * then fills the object's @Inject fields through the matching MembersInjector before returning it.
 * Every provider here carries @CoordinatorScope, so a component bound to that scope hands out one
 * instance of each type per component instance. Each coordinator type, the factory, the
 * chronometer, the elapsed-time manager and the closed-app detector all follow the same
 * construct-then-inject sequence.
 */
package com.zalviria.sdk.coordinator.di

import com.zalviria.sdk.coordinator.AppClosedDetector
import com.zalviria.sdk.coordinator.CoordinatorFactory
import com.zalviria.sdk.coordinator.types.CoordinatorTB
import com.zalviria.sdk.coordinator.types.CoordinatorTBM
import com.zalviria.sdk.coordinator.types.CoordinatorTI
import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.task.TaskElapsedTimeManager
import com.zalviria.sdk.task.chronometer.NavigationTaskChronometer

import dagger.MembersInjector
import dagger.Module
import dagger.Provides

@Module
class CoordinatorModule {

    /** App Closed Detector */

    @CoordinatorScope
    @Provides
    fun providesAppClosedDetector(injector: MembersInjector<AppClosedDetector>): AppClosedDetector {
        val instance = AppClosedDetector()
        // Constructor injection is not used, so this call is what sets the lateinit @Inject fields
        // before any caller receives the object.
        injector.injectMembers(instance)
        return instance
    }

    /** Coordinator Factory */

    @CoordinatorScope
    @Provides
    fun providesCoordinatorFactory(injector: MembersInjector<CoordinatorFactory>): CoordinatorFactory {
        val instance = CoordinatorFactory()
        injector.injectMembers(instance)
        return instance
    }

    /** Coordinator Task Base */

    @CoordinatorScope
    @Provides
    fun providesCoordinatorTaskBase(injector: MembersInjector<CoordinatorTB>): CoordinatorTB {
        val instance = CoordinatorTB()
        // MembersInjector also fills fields declared in supertypes, so chatHeadsManager and the
        // other CoordinatorBaseTB fields are set here. Without it, their first access would throw.
        injector.injectMembers(instance)
        return instance
    }

    /** Coordinator Task Based Mobile */

    @CoordinatorScope
    @Provides
    fun providesCoordinatorTaskBasedMobile(injector: MembersInjector<CoordinatorTBM>): CoordinatorTBM {
        val instance = CoordinatorTBM()
        injector.injectMembers(instance)
        return instance
    }

    /** Coordinator True Intent */

    @CoordinatorScope
    @Provides
    fun providesCoordinatorTrueIntent(injector: MembersInjector<CoordinatorTI>): CoordinatorTI {
        val instance = CoordinatorTI()
        injector.injectMembers(instance)
        return instance
    }

    /** Navigation Task Chronometer */

    @CoordinatorScope
    @Provides
    fun providesNavigationTaskChronometer(injector: MembersInjector<NavigationTaskChronometer>): NavigationTaskChronometer {
        // Being scoped, every injection of NavigationTaskChronometer within one component instance
        // gets this object. That includes the field CoordinatorBaseTB stops during finalization.
        val instance = NavigationTaskChronometer()
        injector.injectMembers(instance)
        return instance
    }

    /** Task Elapsed Time Manager */

    @CoordinatorScope
    @Provides
    fun providesTaskElapsedTimeManager(injector: MembersInjector<TaskElapsedTimeManager>): TaskElapsedTimeManager {
        val instance = TaskElapsedTimeManager()
        injector.injectMembers(instance)
        return instance
    }
}
