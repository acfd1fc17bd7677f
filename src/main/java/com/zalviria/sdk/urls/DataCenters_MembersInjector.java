/*
 * Dagger member injector that fills DataCenters' log and mModelValid fields. injectMembers wraps
 * the Log provider in DoubleCheck.lazy, so no Log is built until DataCenters first calls
 * log.get(), and later calls reuse that instance. The ValidModel is fetched from its provider
 * right away.
 */
package com.zalviria.sdk.urls;

import com.zalviria.sdk.json.intercept.valid.ValidModel;
import com.zalviria.sdk.log.Log;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DataCenters_MembersInjector
  implements MembersInjector<DataCenters>
{
  private final Provider<Log> logProvider;
  private final Provider<ValidModel> mModelValidProvider;

  public DataCenters_MembersInjector(Provider<Log> logProvider, Provider<ValidModel> mModelValidProvider)
  {
    this.logProvider = logProvider;
    this.mModelValidProvider = mModelValidProvider;
  }

  public static MembersInjector<DataCenters> create(Provider<Log> logProvider, Provider<ValidModel> modelValidProvider)
  {
    return new DataCenters_MembersInjector(logProvider, modelValidProvider);
  }

  /**
   * These static setters let generated components assign the package-visible fields without
   * building an injector.
   */
  public static void injectLog(DataCenters centers, Lazy<Log> log)
  {
    centers.log = log;
  }

  public static void injectMModelValid(DataCenters centers, ValidModel modelValid)
  {
    centers.mModelValid = modelValid;
  }

  @Override
  public void injectMembers(DataCenters centers)
  {
    injectLog(centers, DoubleCheck.lazy(this.logProvider));
    injectMModelValid(centers, this.mModelValidProvider.get());
  }
}
