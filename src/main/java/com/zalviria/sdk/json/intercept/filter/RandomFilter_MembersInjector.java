/*
 * Injects the single ValidModel field of a RandomFilter for Dagger. injectMembers reads the
 * provider on each call and passes the value to injectModelValid, which assigns the
 * package-visible field. RandomFilter.filter reads that field, so injection must happen first.
 */
package com.zalviria.sdk.json.intercept.filter;

import com.zalviria.sdk.json.intercept.valid.ValidModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RandomFilter_MembersInjector implements MembersInjector<RandomFilter> {
  private final Provider<ValidModel> modelValidProvider;

  public RandomFilter_MembersInjector(Provider<ValidModel> modelValidProvider) {
    this.modelValidProvider = modelValidProvider;
  }

  public static MembersInjector<RandomFilter> create(Provider<ValidModel> modelValidProvider) {
    return new RandomFilter_MembersInjector(modelValidProvider);
  }

  @Override
  public void injectMembers(RandomFilter instance) {
    injectModelValid(instance, modelValidProvider.get());
  }

  public static void injectModelValid(RandomFilter instance, ValidModel modelValid) {
    instance.modelValid = modelValid;
  }
}
