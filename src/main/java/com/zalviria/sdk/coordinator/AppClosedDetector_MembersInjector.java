/*
 * Fills the five @Inject fields of an AppClosedDetector from Dagger providers. The constructor or
 * create only stores the providers; injectMembers calls get() on each one, in field order, and
 * hands the result to a static setter that assigns the field. Each static setter can also be
 * called on its own to set a single field.
 */
package com.zalviria.sdk.coordinator;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.DateUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppClosedDetector_MembersInjector implements MembersInjector<AppClosedDetector> {
  private final Provider<ApplicationUtils> applicationUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<StateMachine> stateMachineProvider;

  private final Provider<Log> logProvider;

  private final Provider<StudyManager> studyManagerProvider;

  public AppClosedDetector_MembersInjector(
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<StateMachine> stateMachineProvider,
      Provider<Log> logProvider,
      Provider<StudyManager> studyManagerProvider) {
    this.applicationUtilsProvider = applicationUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.logProvider = logProvider;
    this.studyManagerProvider = studyManagerProvider;
  }

  public static MembersInjector<AppClosedDetector> create(
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<StateMachine> stateMachineProvider,
      Provider<Log> logProvider,
      Provider<StudyManager> studyManagerProvider) {
    return new AppClosedDetector_MembersInjector(applicationUtilsProvider, dateUtilsProvider, stateMachineProvider, logProvider, studyManagerProvider);
  }

  /**
   * get() runs on every injectMembers call, so whether two detectors share a dependency depends on
   * how that provider is scoped.
   */
  @Override
  public void injectMembers(AppClosedDetector instance) {
    // If one get() throws, the fields injected before it keep their values and the later ones stay
    // unset.
    injectApplicationUtils(instance, applicationUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
    injectLog(instance, logProvider.get());
    injectStudyManager(instance, studyManagerProvider.get());
  }

  public static void injectApplicationUtils(AppClosedDetector instance,
      ApplicationUtils applicationUtils) {
    // This direct assignment works because the field is package-visible and this class is in the
    // same package; making the field private would break it.
    instance.applicationUtils = applicationUtils;
  }

  public static void injectDateUtils(AppClosedDetector instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectStateMachine(AppClosedDetector instance, StateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  public static void injectLog(AppClosedDetector instance, Log log) {
    instance.log = log;
  }

  public static void injectStudyManager(AppClosedDetector instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }
}
