/*
 * Dagger module that assembles the list of IFilter instances according to two constructor flags.
 * Each filter has an unscoped provider that builds it and runs member injection. getFilters takes
 * those instances and returns them in a fixed order: random, IP, device and OS, enable, screen,
 * cookie. disableAllFilters yields an empty list, and disableCookieFilter drops only the cookie
 * filter.
 */
package com.zalviria.sdk.json.intercept.filter.di

import com.zalviria.sdk.json.intercept.filter.CookieFilter
import com.zalviria.sdk.json.intercept.filter.DeviceAndOsFilter
import com.zalviria.sdk.json.intercept.filter.EnableFilter
import com.zalviria.sdk.json.intercept.filter.IFilter
import com.zalviria.sdk.json.intercept.filter.IpFilter
import com.zalviria.sdk.json.intercept.filter.RandomFilter
import com.zalviria.sdk.json.intercept.filter.ScreenFilter

import dagger.MembersInjector
import dagger.Module
import dagger.Provides

/**
 * Both flags are var, so each provision reads whatever values they hold at that moment.
 */
@Module
class FiltersModule(
    var disableAllFilters: Boolean = false,
    var disableCookieFilter: Boolean = false
) {

    /**
     * disableAllFilters is checked first, so with both flags true the list is empty; all six
     * filters are still constructed and injected as parameters even when they are left out of the
     * result.
     */
    @Provides
    fun getFilters(randomFilter: RandomFilter, ipFilter: IpFilter, deviceAndOsFilter: DeviceAndOsFilter, enableFilter: EnableFilter, screenFilter: ScreenFilter, cookieFilter: CookieFilter): List<IFilter> {
        return when {
            disableAllFilters -> return listOf<IFilter>()
            disableCookieFilter -> listOf(randomFilter, ipFilter, deviceAndOsFilter, enableFilter, screenFilter)
            else -> listOf(randomFilter, ipFilter, deviceAndOsFilter, enableFilter, screenFilter, cookieFilter)
        }
    }

    @Provides
    fun providesCookieFilter(injector: MembersInjector<CookieFilter>): CookieFilter {
        // CookieFilter is given the disableAllFilters flag at construction.
        val cookieFilter = CookieFilter(disableAllFilters)
        injector.injectMembers(cookieFilter)
        return cookieFilter
    }

    @Provides
    fun providesDeviceAndOsFilter(injector: MembersInjector<DeviceAndOsFilter>): DeviceAndOsFilter {
        val deviceAndOsFilter = DeviceAndOsFilter()
        injector.injectMembers(deviceAndOsFilter)
        return deviceAndOsFilter
    }

    @Provides
    fun providesEnableFilter(injector: MembersInjector<EnableFilter>): EnableFilter {
        val enableFilter = EnableFilter()
        injector.injectMembers(enableFilter)
        return enableFilter
    }

    @Provides
    fun providesIpFilter(injector: MembersInjector<IpFilter>): IpFilter {
        val deviceFilter = IpFilter()
        injector.injectMembers(deviceFilter)
        return deviceFilter
    }

    @Provides
    fun providesRandomFilter(injector: MembersInjector<RandomFilter>): RandomFilter {
        val randomFilter = RandomFilter()
        injector.injectMembers(randomFilter)
        return randomFilter
    }

    @Provides
    fun providesScreenFilter(injector: MembersInjector<ScreenFilter>): ScreenFilter {
        val screenFilter = ScreenFilter()
        injector.injectMembers(screenFilter)
        return screenFilter
    }
}
