/*
 * Gives a CoordinatorFactory its study manager and three coordinators as Dagger Lazy wrappers
 * instead of ready instances. injectMembers wraps each provider with DoubleCheck.lazy, so no
 * dependency is built at injection time. The first get() on a wrapper calls the provider, and
 * later calls return that same object.
 */
package com.zalviria.sdk.coordinator;

import com.zalviria.sdk.coordinator.types.CoordinatorTB;
import com.zalviria.sdk.coordinator.types.CoordinatorTBM;
import com.zalviria.sdk.coordinator.types.CoordinatorTI;
import com.zalviria.sdk.study.StudyManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CoordinatorFactory_MembersInjector implements MembersInjector<CoordinatorFactory> {
  private final Provider<StudyManager> studyManagerProvider;

  private final Provider<CoordinatorTI> coordinatorTIProvider;

  private final Provider<CoordinatorTB> coordinatorTBProvider;

  private final Provider<CoordinatorTBM> coordinatorTBMProvider;

  public CoordinatorFactory_MembersInjector(
      Provider<StudyManager> studyManagerProvider,
      Provider<CoordinatorTI> coordinatorTIProvider,
      Provider<CoordinatorTB> coordinatorTBProvider,
      Provider<CoordinatorTBM> coordinatorTBMProvider) {
    this.studyManagerProvider = studyManagerProvider;
    this.coordinatorTIProvider = coordinatorTIProvider;
    this.coordinatorTBProvider = coordinatorTBProvider;
    this.coordinatorTBMProvider = coordinatorTBMProvider;
  }

  public static MembersInjector<CoordinatorFactory> create(
      Provider<StudyManager> studyManagerProvider,
      Provider<CoordinatorTI> coordinatorTIProvider,
      Provider<CoordinatorTB> coordinatorTBProvider,
      Provider<CoordinatorTBM> coordinatorTBMProvider) {
    return new CoordinatorFactory_MembersInjector(studyManagerProvider, coordinatorTIProvider, coordinatorTBProvider, coordinatorTBMProvider);
  }

  @Override
  public void injectMembers(CoordinatorFactory instance) {
    // The wrappers are created anew on each call, so two factories injected by this object hold
    // separate wrappers, and each wrapper caches only for its own holder. A coordinator is built
    // only if the factory calls get() on its wrapper.
    injectStudyManager(instance, DoubleCheck.lazy(studyManagerProvider));
    injectCoordinatorTI(instance, DoubleCheck.lazy(coordinatorTIProvider));
    injectCoordinatorTB(instance, DoubleCheck.lazy(coordinatorTBProvider));
    injectCoordinatorTBM(instance, DoubleCheck.lazy(coordinatorTBMProvider));
  }

  public static void injectStudyManager(CoordinatorFactory instance,
      Lazy<StudyManager> studyManager) {
    // The target field must be declared as Lazy of the type and must not be private; the static
    // setters store the wrapper without unwrapping it.
    instance.studyManager = studyManager;
  }

  public static void injectCoordinatorTI(CoordinatorFactory instance,
      Lazy<CoordinatorTI> coordinatorTI) {
    instance.coordinatorTI = coordinatorTI;
  }

  public static void injectCoordinatorTB(CoordinatorFactory instance,
      Lazy<CoordinatorTB> coordinatorTB) {
    instance.coordinatorTB = coordinatorTB;
  }

  public static void injectCoordinatorTBM(CoordinatorFactory instance,
      Lazy<CoordinatorTBM> coordinatorTBM) {
    instance.coordinatorTBM = coordinatorTBM;
  }
}
