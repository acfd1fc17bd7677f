/*
 * Builds the list of filters for Dagger by handing one instance of each of six filter types to
 * FiltersModule.getFilters. The constructor, or create, stores the module and the six providers.
 * get draws a value from every provider each time it is called, so whether the filters are fresh
 * or shared depends on how those providers are scoped. proxyGetFilters skips the providers and
 * lets a caller pass ready-made filters. Both paths reject a null list from the module with a
 * NullPointerException carrying the given message.
 */
package com.zalviria.sdk.json.intercept.filter.di;

import com.zalviria.sdk.json.intercept.filter.CookieFilter;
import com.zalviria.sdk.json.intercept.filter.DeviceAndOsFilter;
import com.zalviria.sdk.json.intercept.filter.EnableFilter;
import com.zalviria.sdk.json.intercept.filter.IFilter;
import com.zalviria.sdk.json.intercept.filter.IpFilter;
import com.zalviria.sdk.json.intercept.filter.RandomFilter;
import com.zalviria.sdk.json.intercept.filter.ScreenFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FiltersModule_GetFiltersFactory implements Factory<List<IFilter>> {
  /**
   * Module instance whose getFilters assembles the returned list.
   */
  private final FiltersModule module;

  private final Provider<RandomFilter> randomFilterProvider;

  private final Provider<IpFilter> ipFilterProvider;

  private final Provider<DeviceAndOsFilter> deviceAndOsFilterProvider;

  private final Provider<EnableFilter> enableFilterProvider;

  private final Provider<ScreenFilter> screenFilterProvider;

  private final Provider<CookieFilter> cookieFilterProvider;

  public FiltersModule_GetFiltersFactory(
      FiltersModule module,
      Provider<RandomFilter> randomFilterProvider,
      Provider<IpFilter> ipFilterProvider,
      Provider<DeviceAndOsFilter> deviceAndOsFilterProvider,
      Provider<EnableFilter> enableFilterProvider,
      Provider<ScreenFilter> screenFilterProvider,
      Provider<CookieFilter> cookieFilterProvider) {
    this.module = module;
    this.randomFilterProvider = randomFilterProvider;
    this.ipFilterProvider = ipFilterProvider;
    this.deviceAndOsFilterProvider = deviceAndOsFilterProvider;
    this.enableFilterProvider = enableFilterProvider;
    this.screenFilterProvider = screenFilterProvider;
    this.cookieFilterProvider = cookieFilterProvider;
  }

  @Override
  public List<IFilter> get() {
    // Java evaluates the arguments left to right, so the providers run in the order random, IP,
    // device and OS, enable, screen, cookie. Any construction they do happens in that sequence.
    return Preconditions.checkNotNull(
        module.getFilters(
            randomFilterProvider.get(),
            ipFilterProvider.get(),
            deviceAndOsFilterProvider.get(),
            enableFilterProvider.get(),
            screenFilterProvider.get(),
            cookieFilterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static FiltersModule_GetFiltersFactory create(
      FiltersModule module,
      Provider<RandomFilter> randomFilterProvider,
      Provider<IpFilter> ipFilterProvider,
      Provider<DeviceAndOsFilter> deviceAndOsFilterProvider,
      Provider<EnableFilter> enableFilterProvider,
      Provider<ScreenFilter> screenFilterProvider,
      Provider<CookieFilter> cookieFilterProvider) {
    return new FiltersModule_GetFiltersFactory(
        module,
        randomFilterProvider,
        ipFilterProvider,
        deviceAndOsFilterProvider,
        enableFilterProvider,
        screenFilterProvider,
        cookieFilterProvider);
  }

  public static List<IFilter> proxyGetFilters(
      FiltersModule instance,
      RandomFilter randomFilter,
      IpFilter ipFilter,
      DeviceAndOsFilter deviceAndOsFilter,
      EnableFilter enableFilter,
      ScreenFilter screenFilter,
      CookieFilter cookieFilter) {
    // Same null check as get, so both entry points behave alike when the module returns null.
    return Preconditions.checkNotNull(
        instance.getFilters(
            randomFilter, ipFilter, deviceAndOsFilter, enableFilter, screenFilter, cookieFilter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
