/*
 * Sets the validation model and logger fields of an existing EnableFilter for Dagger. create wraps
 * one provider per field. injectMembers pulls a value from each provider and hands it to the
 * static setters, which write the fields directly, so those fields must stay visible to this
 * package.
 */
package com.zalviria.sdk.json.intercept.filter;

import com.zalviria.sdk.json.intercept.valid.ValidModel;
import com.zalviria.sdk.log.Log;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnableFilter_MembersInjector implements MembersInjector<EnableFilter> {
  private final Provider<ValidModel> mModelValidProvider;

  private final Provider<Log> logProvider;

  public EnableFilter_MembersInjector(Provider<ValidModel> mModelValidProvider,
      Provider<Log> logProvider) {
    this.mModelValidProvider = mModelValidProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<EnableFilter> create(Provider<ValidModel> mModelValidProvider,
      Provider<Log> logProvider) {
    return new EnableFilter_MembersInjector(mModelValidProvider, logProvider);
  }

  @Override
  public void injectMembers(EnableFilter instance) {
    // Providers are queried on every call, not cached here.
    injectMModelValid(instance, mModelValidProvider.get());
    injectLog(instance, logProvider.get());
  }

  public static void injectMModelValid(EnableFilter instance, ValidModel mModelValid) {
    instance.mModelValid = mModelValid;
  }

  public static void injectLog(EnableFilter instance, Log log) {
    instance.log = log;
  }
}
