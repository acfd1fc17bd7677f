/*
 * Fills the @Inject fields of a ValidManager from one Provider per dependency. create and the
 * constructor only store the providers. injectMembers calls get on each provider once per instance
 * and assigns the result through the static inject methods, which can also be called on their own.
 * The fields are package-private, so this class in the same package can write them directly.
 */
package com.zalviria.sdk.json.intercept.valid;

import com.zalviria.sdk.json.intercept.filter.CookieFilter;
import com.zalviria.sdk.json.intercept.filter.IFilter;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.Networking;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.urls.UrlGenerator;
import com.zalviria.sdk.utils.CacheData;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ValidManager_MembersInjector implements MembersInjector<ValidManager> {

  /**
   * One provider per injected field, in the same order as the fields are declared in ValidManager.
   */
  private final Provider<UrlGenerator> urlGeneratorProvider;
  private final Provider<DeviceUtils> deviceUtilsProvider;
  private final Provider<ValidModel> mModelValidProvider;
  private final Provider<StudyManager> mStudyManagerProvider;
  private final Provider<List<IFilter>> filtersProvider;
  private final Provider<CookieFilter> cookieFilterProvider;
  private final Provider<Log> logProvider;
  private final Provider<Networking> networkingProvider;
  private final Provider<CacheData> cacheProvider;

  /**
   * Stores the providers without calling them, so no dependency is created before injectMembers
   * runs.
   */
  public ValidManager_MembersInjector(
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ValidModel> mModelValidProvider,
      Provider<StudyManager> mStudyManagerProvider,
      Provider<List<IFilter>> filtersProvider,
      Provider<CookieFilter> cookieFilterProvider,
      Provider<Log> logProvider,
      Provider<Networking> networkingProvider,
      Provider<CacheData> cacheProvider) {
    this.urlGeneratorProvider = urlGeneratorProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.mModelValidProvider = mModelValidProvider;
    this.mStudyManagerProvider = mStudyManagerProvider;
    this.filtersProvider = filtersProvider;
    this.cookieFilterProvider = cookieFilterProvider;
    this.logProvider = logProvider;
    this.networkingProvider = networkingProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; each call builds a new
   * injector.
   */
  public static MembersInjector<ValidManager> create(
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ValidModel> mModelValidProvider,
      Provider<StudyManager> mStudyManagerProvider,
      Provider<List<IFilter>> filtersProvider,
      Provider<CookieFilter> cookieFilterProvider,
      Provider<Log> logProvider,
      Provider<Networking> networkingProvider,
      Provider<CacheData> cacheProvider) {
    return new ValidManager_MembersInjector(
        urlGeneratorProvider,
        deviceUtilsProvider,
        mModelValidProvider,
        mStudyManagerProvider,
        filtersProvider,
        cookieFilterProvider,
        logProvider,
        networkingProvider,
        cacheProvider);
  }

  /**
   * get is called on each injection, so whether two ValidManagers share an instance depends on how
   * each provider is scoped.
   */
  @Override
  public void injectMembers(ValidManager instance) {
    injectUrlGenerator(instance, urlGeneratorProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    // ValidManager parses into this object in place, so anyone holding the same instance sees each
    // parse.
    injectMModelValid(instance, mModelValidProvider.get());
    injectMStudyManager(instance, mStudyManagerProvider.get());
    // The list order becomes the order in which applyFilters runs the filters, and so decides
    // which failure message wins.
    injectFilters(instance, filtersProvider.get());
    injectCookieFilter(instance, cookieFilterProvider.get());
    injectLog(instance, logProvider.get());
    injectNetworking(instance, networkingProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  /**
   * Each static inject method assigns one field and overwrites any earlier value; a null argument
   * is stored as given.
   */
  public static void injectUrlGenerator(ValidManager instance, UrlGenerator urlGenerator) {
    instance.urlGenerator = urlGenerator;
  }

  public static void injectDeviceUtils(ValidManager instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectMModelValid(ValidManager instance, ValidModel mModelValid) {
    instance.mModelValid = mModelValid;
  }

  public static void injectMStudyManager(ValidManager instance, StudyManager mStudyManager) {
    instance.mStudyManager = mStudyManager;
  }

  public static void injectFilters(ValidManager instance, List<IFilter> filters) {
    instance.filters = filters;
  }

  public static void injectCookieFilter(ValidManager instance, CookieFilter cookieFilter) {
    instance.cookieFilter = cookieFilter;
  }

  public static void injectLog(ValidManager instance, Log log) {
    instance.log = log;
  }

  public static void injectNetworking(ValidManager instance, Networking networking) {
    instance.networking = networking;
  }

  /**
   * ValidManager reads this store before it downloads and writes to it after a successful parse.
   */
  public static void injectCache(ValidManager instance, CacheData cache) {
    instance.cache = cache;
  }
}
