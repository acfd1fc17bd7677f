/*
 * Fills StartActivityFromLink's three injected fields from providers. injectMembers takes one
 * value from each provider per call and assigns it straight to the field. This works because the
 * fields are package-private and share this package.
 */
package com.zalviria.uzapp.intentfilter;

import com.zalviria.sdk.coordinator.types.CoordinatorTBM;
import com.zalviria.sdk.log.Log;
import com.zalviria.uzapp.model.ModelStudy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartActivityFromLink_MembersInjector implements MembersInjector<StartActivityFromLink> {
  private final Provider<ModelStudy> modelStudyProvider;

  private final Provider<Log> logProvider;

  private final Provider<CoordinatorTBM> coordinatorProvider;

  /**
   * Only stores the providers. No value is requested until injectMembers runs.
   */
  public StartActivityFromLink_MembersInjector(Provider<ModelStudy> modelStudyProvider,
      Provider<Log> logProvider, Provider<CoordinatorTBM> coordinatorProvider) {
    this.modelStudyProvider = modelStudyProvider;
    this.logProvider = logProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<StartActivityFromLink> create(
      Provider<ModelStudy> modelStudyProvider, Provider<Log> logProvider,
      Provider<CoordinatorTBM> coordinatorProvider) {
    return new StartActivityFromLink_MembersInjector(modelStudyProvider, logProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(StartActivityFromLink instance) {
    // Each get() is called once per injection. Whether it returns a shared or a new object depends
    // on how the provider is bound.
    injectModelStudy(instance, modelStudyProvider.get());
    injectLog(instance, logProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * The static setters can inject a single field on their own and perform no null check.
   */
  public static void injectModelStudy(StartActivityFromLink instance, ModelStudy modelStudy) {
    instance.modelStudy = modelStudy;
  }

  public static void injectLog(StartActivityFromLink instance, Log log) {
    instance.log = log;
  }

  public static void injectCoordinator(StartActivityFromLink instance, CoordinatorTBM coordinator) {
    instance.coordinator = coordinator;
  }
}
