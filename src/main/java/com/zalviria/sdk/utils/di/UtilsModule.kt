/*
 * Dagger module that supplies the SDK's utility helpers. Every provider follows the same two
 * steps: construct the object, passing the graph's Context to those whose constructors need it,
 * then run that type's MembersInjector so its field-injected dependencies are set before it is
 * handed out. Only FragmentDetectionUtils is scoped; the rest are built fresh on each request.
 */
package com.zalviria.sdk.utils.di

import android.content.Context

import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.utils.AlertUtils
import com.zalviria.sdk.utils.AnimationUtils
import com.zalviria.sdk.utils.ApplicationUtils
import com.zalviria.sdk.utils.CacheData
import com.zalviria.sdk.utils.ConnectivityUtils
import com.zalviria.sdk.utils.DateUtils
import com.zalviria.sdk.utils.DeviceUtils
import com.zalviria.sdk.utils.FragmentDetectionUtils
import com.zalviria.sdk.utils.ParseUtils
import com.zalviria.sdk.utils.PermissionsUtils
import com.zalviria.sdk.utils.StorageUtils
import com.zalviria.sdk.utils.StudyUtils

import dagger.MembersInjector
import dagger.Module
import dagger.Provides

@Module
class UtilsModule {

    @Provides
    fun provideAnimationUtils(injector: MembersInjector<AnimationUtils>): AnimationUtils {
        val obj = AnimationUtils()
        // Field injection has to run here because the object is created by hand rather than
        // through an @Inject constructor, and skipping it would leave its injected fields unset.
        injector.injectMembers(obj)
        return obj
    }

    @Provides
    fun provideApplicationUtils(injector: MembersInjector<ApplicationUtils>, context: Context): ApplicationUtils {
        // Context is taken from the component graph, so this provider cannot be satisfied unless
        // some module binds Context.
        val obj = ApplicationUtils(context)
        injector.injectMembers(obj)
        return obj
    }

    @Provides
    fun providesAlertUtils(injector: MembersInjector<AlertUtils>): AlertUtils {
        val obj = AlertUtils()
        injector.injectMembers(obj)
        return obj
    }

    /**
     * Unscoped, so every injection point receives its own CacheData instance rather than a shared
     * one.
     */
    @Provides
    fun providesCache(injector: MembersInjector<CacheData>): CacheData {
        val obj = CacheData()
        injector.injectMembers(obj)
        return obj
    }

    @Provides
    fun providesConnectivityUtils(injector: MembersInjector<ConnectivityUtils>, context: Context): ConnectivityUtils {
        val obj = ConnectivityUtils(context)
        injector.injectMembers(obj)
        return obj
    }

    @Provides
    fun providesDateUtils(injector: MembersInjector<DateUtils>): DateUtils {
        val obj = DateUtils()
        injector.injectMembers(obj)
        return obj
    }

    @Provides
    fun providesDeviceUtils(injector: MembersInjector<DeviceUtils>, context: Context): DeviceUtils {
        val obj = DeviceUtils(context)
        injector.injectMembers(obj)
        return obj
    }

    /**
     * Scoped to CoordinatorScope, so that component hands the same instance to every requester for
     * as long as it lives.
     */
    @CoordinatorScope
    @Provides
    fun providesFragmentDetectionUtils(injector: MembersInjector<FragmentDetectionUtils>): FragmentDetectionUtils {
        val obj = FragmentDetectionUtils()
        injector.injectMembers(obj)
        return obj
    }

    @Provides
    fun providesParseUtils(injector: MembersInjector<ParseUtils>): ParseUtils {
        val obj = ParseUtils()
        injector.injectMembers(obj)
        return obj
    }

    @Provides
    fun providesPermissionsUtils(injector: MembersInjector<PermissionsUtils>, context: Context): PermissionsUtils {
        val obj = PermissionsUtils(context)
        injector.injectMembers(obj)
        return obj
    }

    @Provides
    fun providesStorageUtils(injector: MembersInjector<StorageUtils>, context: Context): StorageUtils {
        val obj = StorageUtils(context)
        injector.injectMembers(obj)
        return obj
    }

    @Provides
    fun providesStudyUtils(injector: MembersInjector<StudyUtils>): StudyUtils {
        // Like the other unscoped providers, each request yields a new StudyUtils.
        val obj = StudyUtils()
        injector.injectMembers(obj)
        return obj
    }
}
