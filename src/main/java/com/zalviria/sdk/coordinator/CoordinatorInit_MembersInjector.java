/*
 * Supplies a CoordinatorInit with thirteen collaborators, from the coordinator factory to the
 * study manager. Unlike the CoordinatorFactory injector, it resolves each provider eagerly with
 * get(), so every dependency exists once injectMembers returns. The providers are kept in final
 * fields and read only during injection, and the static setters let a single field be assigned
 * without touching the rest.
 */
package com.zalviria.sdk.coordinator;

import com.zalviria.sdk.intercept.InterceptManager;
import com.zalviria.sdk.json.intercept.valid.ValidManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.notification.NotificationIntentManager;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.record.RecordManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.touch.GestureManager;
import com.zalviria.sdk.tracking.EventManager;
import com.zalviria.sdk.urls.UrlGenerator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoordinatorInit_MembersInjector implements MembersInjector<CoordinatorInit> {
  private final Provider<CoordinatorFactory> coordinatorFactoryProvider;

  private final Provider<NotificationIntentManager> notificationIntentManagerProvider;

  private final Provider<InterceptManager> interceptManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<RecordManager> recordManagerProvider;

  private final Provider<ValidManager> validManagerProvider;

  private final Provider<GestureManager> gestureManagerProvider;

  private final Provider<UrlGenerator> urlGeneratorProvider;

  private final Provider<Log> logProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<StateMachine> stateMachineProvider;

  private final Provider<StudyManager> studyManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public CoordinatorInit_MembersInjector(
      Provider<CoordinatorFactory> coordinatorFactoryProvider,
      Provider<NotificationIntentManager> notificationIntentManagerProvider,
      Provider<InterceptManager> interceptManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<RecordManager> recordManagerProvider,
      Provider<ValidManager> validManagerProvider,
      Provider<GestureManager> gestureManagerProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<Log> logProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<StateMachine> stateMachineProvider,
      Provider<StudyManager> studyManagerProvider) {
    this.coordinatorFactoryProvider = coordinatorFactoryProvider;
    this.notificationIntentManagerProvider = notificationIntentManagerProvider;
    this.interceptManagerProvider = interceptManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.recordManagerProvider = recordManagerProvider;
    this.validManagerProvider = validManagerProvider;
    this.gestureManagerProvider = gestureManagerProvider;
    this.urlGeneratorProvider = urlGeneratorProvider;
    this.logProvider = logProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.studyManagerProvider = studyManagerProvider;
  }

  /**
   * Builds the same object as the constructor, but returns it as the MembersInjector interface, so
   * callers rely only on injectMembers.
   */
  public static MembersInjector<CoordinatorInit> create(
      Provider<CoordinatorFactory> coordinatorFactoryProvider,
      Provider<NotificationIntentManager> notificationIntentManagerProvider,
      Provider<InterceptManager> interceptManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<RecordManager> recordManagerProvider,
      Provider<ValidManager> validManagerProvider,
      Provider<GestureManager> gestureManagerProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<Log> logProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<StateMachine> stateMachineProvider,
      Provider<StudyManager> studyManagerProvider) {
    return new CoordinatorInit_MembersInjector(coordinatorFactoryProvider, notificationIntentManagerProvider, interceptManagerProvider, eventManagerProvider, recordManagerProvider, validManagerProvider, gestureManagerProvider, urlGeneratorProvider, logProvider, presentationManagerProvider, actionFactoryProvider, stateMachineProvider, studyManagerProvider);
  }

  /**
   * Each call fetches fresh results from the providers, so injecting the same instance twice
   * replaces all thirteen fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(CoordinatorInit instance) {
    // The providers are resolved in this order, the coordinator factory first and the study
    // manager last; if one get() throws, the fields before it stay assigned and the later ones
    // keep their earlier values.
    injectCoordinatorFactory(instance, coordinatorFactoryProvider.get());
    injectNotificationIntentManager(instance, notificationIntentManagerProvider.get());
    injectInterceptManager(instance, interceptManagerProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
    injectRecordManager(instance, recordManagerProvider.get());
    injectValidManager(instance, validManagerProvider.get());
    injectGestureManager(instance, gestureManagerProvider.get());
    injectUrlGenerator(instance, urlGeneratorProvider.get());
    injectLog(instance, logProvider.get());
    injectPresentationManager(instance, presentationManagerProvider.get());
    injectActionFactory(instance, actionFactoryProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
    injectStudyManager(instance, studyManagerProvider.get());
  }

  public static void injectCoordinatorFactory(CoordinatorInit instance,
      CoordinatorFactory coordinatorFactory) {
    // Each setter writes its field directly, with no check, so a null returned by a provider is
    // stored as it is.
    instance.coordinatorFactory = coordinatorFactory;
  }

  public static void injectNotificationIntentManager(CoordinatorInit instance,
      NotificationIntentManager notificationIntentManager) {
    instance.notificationIntentManager = notificationIntentManager;
  }

  public static void injectInterceptManager(CoordinatorInit instance,
      InterceptManager interceptManager) {
    instance.interceptManager = interceptManager;
  }

  public static void injectEventManager(CoordinatorInit instance,
      EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectRecordManager(CoordinatorInit instance,
      RecordManager recordManager) {
    instance.recordManager = recordManager;
  }

  public static void injectValidManager(CoordinatorInit instance,
      ValidManager validManager) {
    instance.validManager = validManager;
  }

  public static void injectGestureManager(CoordinatorInit instance,
      GestureManager gestureManager) {
    instance.gestureManager = gestureManager;
  }

  /**
   * The field must stay visible within the package for this assignment and the others in this
   * class to compile.
   */
  public static void injectUrlGenerator(CoordinatorInit instance, UrlGenerator urlGenerator) {
    instance.urlGenerator = urlGenerator;
  }

  public static void injectLog(CoordinatorInit instance, Log log) {
    instance.log = log;
  }

  public static void injectPresentationManager(CoordinatorInit instance,
      PresentationManager presentationManager) {
    instance.presentationManager = presentationManager;
  }

  public static void injectActionFactory(CoordinatorInit instance,
      ActionFactory actionFactory) {
    instance.actionFactory = actionFactory;
  }

  /**
   * Calling one setter alone replaces only that field and leaves the other twelve as they were.
   */
  public static void injectStateMachine(CoordinatorInit instance, StateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  public static void injectStudyManager(CoordinatorInit instance, StudyManager studyManager) {
    // The study manager is assigned last in injectMembers, so if an earlier provider fails it is
    // never set by that call.
    instance.studyManager = studyManager;
  }
}
