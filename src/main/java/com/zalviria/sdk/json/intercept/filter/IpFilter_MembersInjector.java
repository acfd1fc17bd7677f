/*
 * Dagger MembersInjector that fills an IpFilter's four injected fields: validation model, URL
 * generator, networking and logger. create stores one provider per field. injectMembers takes a
 * value from each provider on every call and passes it to the matching static setter, which
 * assigns the package-visible field directly. Because filter and getIp dereference these fields,
 * injectMembers must run before the filter is used.
 */
package com.zalviria.sdk.json.intercept.filter;

import com.zalviria.sdk.json.intercept.valid.ValidModel;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.Networking;
import com.zalviria.sdk.urls.UrlGenerator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpFilter_MembersInjector implements MembersInjector<IpFilter> {
  private final Provider<ValidModel> mModelValidProvider;

  private final Provider<UrlGenerator> urlGeneratorProvider;

  private final Provider<Networking> networkingProvider;

  private final Provider<Log> logProvider;

  public IpFilter_MembersInjector(Provider<ValidModel> mModelValidProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<Networking> networkingProvider,
      Provider<Log> logProvider) {
    this.mModelValidProvider = mModelValidProvider;
    this.urlGeneratorProvider = urlGeneratorProvider;
    this.networkingProvider = networkingProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<IpFilter> create(Provider<ValidModel> mModelValidProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<Networking> networkingProvider,
      Provider<Log> logProvider) {
    return new IpFilter_MembersInjector(
        mModelValidProvider, urlGeneratorProvider, networkingProvider, logProvider);
  }

  @Override
  public void injectMembers(IpFilter instance) {
    // Assignment order does not matter to IpFilter, since none of its fields is read until filter
    // runs.
    injectMModelValid(instance, mModelValidProvider.get());
    injectUrlGenerator(instance, urlGeneratorProvider.get());
    injectNetworking(instance, networkingProvider.get());
    injectLog(instance, logProvider.get());
  }

  /**
   * The static form lets a caller set just this one field without going through the providers.
   */
  public static void injectMModelValid(IpFilter instance, ValidModel mModelValid) {
    instance.mModelValid = mModelValid;
  }

  public static void injectUrlGenerator(IpFilter instance, UrlGenerator urlGenerator) {
    instance.urlGenerator = urlGenerator;
  }

  public static void injectNetworking(IpFilter instance, Networking networking) {
    instance.networking = networking;
  }

  public static void injectLog(IpFilter instance, Log log) {
    instance.log = log;
  }
}
