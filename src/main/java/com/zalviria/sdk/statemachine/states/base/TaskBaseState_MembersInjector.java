/*
 * Fills every dependency field of a TaskBaseState: the five it inherits from BaseState and its own
 * seventeen task fields. injectMembers first writes the inherited fields by calling
 * BaseState_MembersInjector's static methods with this injector's own providers, which type-checks
 * because a TaskBaseState is passed where a BaseState is expected. It then writes the task fields
 * in constructor order. Every provider is resolved once during injection except two. The
 * StateMachine is wrapped in a DoubleCheck lazy and resolved on first use, and the FlowOperation
 * provider is stored unresolved so the state can ask it for values later.
 */
package com.zalviria.sdk.statemachine.states.base;

import android.content.Context;

import com.zalviria.sdk.coordinator.CoordinatorFactory;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation;
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.record.BlockUrlCheckManager;
import com.zalviria.sdk.record.RecordManager;
import com.zalviria.sdk.sdkless.SDKLessPresentationManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.task.TaskElapsedTimeManager;
import com.zalviria.sdk.task.chronometer.NavigationTaskChronometer;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.task.urlintercept.UrlInterceptManager;
import com.zalviria.sdk.touch.automaticIntercept.AutomaticTouchInterceptManager;
import com.zalviria.sdk.tracking.ClickStreamEventManager;
import com.zalviria.sdk.tracking.EventManager;
import com.zalviria.sdk.utils.PermissionsUtils;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds twenty-two providers, the first five matching BaseState_MembersInjector's in type and
 * order. It neither holds nor calls an instance of that injector, so a field newly injected into
 * BaseState is not set here unless a matching provider and call are added.
 */
public final class TaskBaseState_MembersInjector implements MembersInjector<TaskBaseState> {
  /**
   * As in the base injector, this stays a Provider and becomes a separate Lazy for each injected
   * instance.
   */
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<AutomaticTouchInterceptManager> automaticTouchInterceptManagerProvider;

  private final Provider<ClickStreamEventManager> clickStreamEventManagerProvider;

  private final Provider<TaskElapsedTimeManager> taskElapsedTimeManagerProvider;

  private final Provider<TaskInfoManager> taskInfoManagerProvider;

  private final Provider<FaceTimeManager> faceTimeManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<RecordManager> recordManagerProvider;

  private final Provider<BlockUrlCheckManager> blockUrlCheckManagerProvider;

  private final Provider<UrlInterceptManager> urlInterceptManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider;

  private final Provider<NavigationTaskChronometer> navigationTaskChronometerProvider;

  private final Provider<StudyManager> studyManagerProvider;

  /**
   * Unlike every other provider here, this one is handed to the state as it is; injectMembers
   * never calls get() on it.
   */
  private final Provider<FlowOperation> flowOperationProvider;

  private final Provider<PermissionsUtils> permissionsUtilsProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<CoordinatorFactory> coordinatorFactoryProvider;

  /**
   * Every parameter has a distinct Provider type, so arguments passed in the wrong position fail
   * to compile rather than being wired to the wrong field.
   */
  public TaskBaseState_MembersInjector(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider,
      Provider<AutomaticTouchInterceptManager> automaticTouchInterceptManagerProvider,
      Provider<ClickStreamEventManager> clickStreamEventManagerProvider,
      Provider<TaskElapsedTimeManager> taskElapsedTimeManagerProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<FaceTimeManager> faceTimeManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RecordManager> recordManagerProvider,
      Provider<BlockUrlCheckManager> blockUrlCheckManagerProvider,
      Provider<UrlInterceptManager> urlInterceptManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<NavigationTaskChronometer> navigationTaskChronometerProvider,
      Provider<StudyManager> studyManagerProvider,
      Provider<FlowOperation> flowOperationProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider,
      Provider<Context> appContextProvider,
      Provider<CoordinatorFactory> coordinatorFactoryProvider) {
    // The constructor only stores references and calls no provider, so creating the injector
    // cannot fail because a dependency is unavailable; problems with a binding surface only when
    // injectMembers runs.
    this.stateMachineLazyProvider = stateMachineLazyProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
    this.logProvider = logProvider;
    this.automaticTouchInterceptManagerProvider = automaticTouchInterceptManagerProvider;
    this.clickStreamEventManagerProvider = clickStreamEventManagerProvider;
    this.taskElapsedTimeManagerProvider = taskElapsedTimeManagerProvider;
    this.taskInfoManagerProvider = taskInfoManagerProvider;
    this.faceTimeManagerProvider = faceTimeManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.recordManagerProvider = recordManagerProvider;
    this.blockUrlCheckManagerProvider = blockUrlCheckManagerProvider;
    this.urlInterceptManagerProvider = urlInterceptManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.syncHttpOperationQueueProvider = syncHttpOperationQueueProvider;
    this.navigationTaskChronometerProvider = navigationTaskChronometerProvider;
    this.studyManagerProvider = studyManagerProvider;
    this.flowOperationProvider = flowOperationProvider;
    this.permissionsUtilsProvider = permissionsUtilsProvider;
    this.appContextProvider = appContextProvider;
    this.coordinatorFactoryProvider = coordinatorFactoryProvider;
  }

  /**
   * Static factory that forwards all twenty-two providers to the constructor in the same order and
   * returns the result as a MembersInjector of TaskBaseState.
   */
  public static MembersInjector<TaskBaseState> create(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider,
      Provider<AutomaticTouchInterceptManager> automaticTouchInterceptManagerProvider,
      Provider<ClickStreamEventManager> clickStreamEventManagerProvider,
      Provider<TaskElapsedTimeManager> taskElapsedTimeManagerProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<FaceTimeManager> faceTimeManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RecordManager> recordManagerProvider,
      Provider<BlockUrlCheckManager> blockUrlCheckManagerProvider,
      Provider<UrlInterceptManager> urlInterceptManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<NavigationTaskChronometer> navigationTaskChronometerProvider,
      Provider<StudyManager> studyManagerProvider,
      Provider<FlowOperation> flowOperationProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider,
      Provider<Context> appContextProvider,
      Provider<CoordinatorFactory> coordinatorFactoryProvider) {
    return new TaskBaseState_MembersInjector(
        stateMachineLazyProvider,
        actionFactoryProvider,
        presentationManagerProvider,
        sdkLessPresentationManagerProvider,
        logProvider,
        automaticTouchInterceptManagerProvider,
        clickStreamEventManagerProvider,
        taskElapsedTimeManagerProvider,
        taskInfoManagerProvider,
        faceTimeManagerProvider,
        resourceManagerProvider,
        recordManagerProvider,
        blockUrlCheckManagerProvider,
        urlInterceptManagerProvider,
        eventManagerProvider,
        syncHttpOperationQueueProvider,
        navigationTaskChronometerProvider,
        studyManagerProvider,
        flowOperationProvider,
        permissionsUtilsProvider,
        appContextProvider,
        coordinatorFactoryProvider);
  }

  /**
   * Each static inject method below writes exactly one field on the given instance and does
   * nothing else. None of them checks its argument, so a null value is stored as given, and
   * calling one again simply overwrites the field.
   */
  public static void injectAppContext(TaskBaseState instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectAutomaticTouchInterceptManager(
      TaskBaseState instance, AutomaticTouchInterceptManager automaticTouchInterceptManager) {
    instance.automaticTouchInterceptManager = automaticTouchInterceptManager;
  }

  public static void injectBlockUrlCheckManager(
      TaskBaseState instance, BlockUrlCheckManager blockUrlCheckManager) {
    instance.blockUrlCheckManager = blockUrlCheckManager;
  }

  public static void injectClickStreamEventManager(
      TaskBaseState instance, ClickStreamEventManager clickStreamEventManager) {
    instance.clickStreamEventManager = clickStreamEventManager;
  }

  public static void injectCoordinatorFactory(
      TaskBaseState instance, CoordinatorFactory coordinatorFactory) {
    instance.coordinatorFactory = coordinatorFactory;
  }

  public static void injectEventManager(TaskBaseState instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectFaceTimeManager(
      TaskBaseState instance, FaceTimeManager faceTimeManager) {
    instance.faceTimeManager = faceTimeManager;
  }

  /**
   * Takes the Provider rather than a FlowOperation, so the state decides when and how often to
   * obtain one. Whether repeated get() calls on it return the same object depends on the binding's
   * scope, not on anything in this class.
   */
  public static void injectFlowOperation(
      TaskBaseState instance, Provider<FlowOperation> flowOperation) {
    instance.flowOperation = flowOperation;
  }

  public static void injectNavigationTaskChronometer(
      TaskBaseState instance, NavigationTaskChronometer navigationTaskChronometer) {
    instance.navigationTaskChronometer = navigationTaskChronometer;
  }

  public static void injectPermissionsUtils(
      TaskBaseState instance, PermissionsUtils permissionsUtils) {
    instance.permissionsUtils = permissionsUtils;
  }

  public static void injectRecordManager(TaskBaseState instance, RecordManager recordManager) {
    instance.recordManager = recordManager;
  }

  public static void injectResourceManager(
      TaskBaseState instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectStudyManager(TaskBaseState instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }

  public static void injectSyncHttpOperationQueue(
      TaskBaseState instance, SyncHttpOperationQueue syncHttpOperationQueue) {
    instance.syncHttpOperationQueue = syncHttpOperationQueue;
  }

  public static void injectTaskElapsedTimeManager(
      TaskBaseState instance, TaskElapsedTimeManager taskElapsedTimeManager) {
    instance.taskElapsedTimeManager = taskElapsedTimeManager;
  }

  public static void injectTaskInfoManager(
      TaskBaseState instance, TaskInfoManager taskInfoManager) {
    instance.taskInfoManager = taskInfoManager;
  }

  public static void injectUrlInterceptManager(
      TaskBaseState instance, UrlInterceptManager urlInterceptManager) {
    instance.urlInterceptManager = urlInterceptManager;
  }

  /**
   * The inherited fields are written first, then the task fields in constructor order. Every get()
   * here runs during injection with no rollback. If, for example, the record manager provider
   * throws, the nine fields before it stay assigned and the twelve after it stay unset.
   */
  @Override
  public void injectMembers(TaskBaseState instance) {
    // Calls the base injector's static methods directly with this class's own five providers. The
    // new DoubleCheck keeps StateMachine resolution deferred until the state first calls get() on
    // the Lazy, so injecting a task state never forces the state machine into existence.
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    // From here on only TaskBaseState's own fields are written. Each value except FlowOperation is
    // fetched from its provider now, so the state keeps the object obtained at injection time
    // rather than asking the provider again.
    injectAutomaticTouchInterceptManager(instance, automaticTouchInterceptManagerProvider.get());
    injectClickStreamEventManager(instance, clickStreamEventManagerProvider.get());
    injectTaskElapsedTimeManager(instance, taskElapsedTimeManagerProvider.get());
    injectTaskInfoManager(instance, taskInfoManagerProvider.get());
    injectFaceTimeManager(instance, faceTimeManagerProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectRecordManager(instance, recordManagerProvider.get());
    injectBlockUrlCheckManager(instance, blockUrlCheckManagerProvider.get());
    injectUrlInterceptManager(instance, urlInterceptManagerProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
    injectSyncHttpOperationQueue(instance, syncHttpOperationQueueProvider.get());
    injectNavigationTaskChronometer(instance, navigationTaskChronometerProvider.get());
    injectStudyManager(instance, studyManagerProvider.get());
    // This is the only task dependency passed without get(): the field receives
    // flowOperationProvider itself, so no FlowOperation is created during injection.
    injectFlowOperation(instance, flowOperationProvider);
    injectPermissionsUtils(instance, permissionsUtilsProvider.get());
    injectAppContext(instance, appContextProvider.get());
    // This is the last write; once it returns without an exception, all twenty-two fields of the
    // instance have been assigned.
    injectCoordinatorFactory(instance, coordinatorFactoryProvider.get());
  }
}
