package com.zalviria.sdk.notification.di

import android.content.Context
import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.notification.NotificationIntentManager
import dagger.MembersInjector
import dagger.Module
import dagger.Provides

@Module
class NotificationIntentModule {

    /** One manager per coordinator scope, so the icon the host sets is the one its notification carries. */
    @Provides
    @CoordinatorScope
    fun providesNotificationManager(injector: MembersInjector<NotificationIntentManager>, context: Context): NotificationIntentManager {
        // Constructs the manager with the context, then lets MembersInjector apply any field or
        // method injection.
        NotificationIntentManager(context).let {
            injector.injectMembers(it)
            return it
        }
    }
}
