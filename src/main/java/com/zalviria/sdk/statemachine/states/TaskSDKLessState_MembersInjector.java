/*
 * Fills the injectable fields of a TaskSDKLessState from twenty-two providers captured when the
 * injector is built through create or the constructor. injectMembers first hands the five base
 * values, which the other state injectors in this package also set, to BaseState_MembersInjector.
 * It then hands the task-level values to TaskBaseState_MembersInjector, so this class has no
 * setters of its own and only routes each provider to the helper that writes the field. Most
 * providers are resolved with get() during injection. The StateMachine is wrapped in a Lazy and
 * the FlowOperation provider is passed through as is, so those two are resolved later by the state
 * itself.
 */
package com.zalviria.sdk.statemachine.states;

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
import com.zalviria.sdk.statemachine.states.base.BaseState_MembersInjector;
import com.zalviria.sdk.statemachine.states.base.TaskBaseState_MembersInjector;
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
 * Holds only the providers and no other state, so one injector can fill any number of
 * TaskSDKLessState instances. Whether those instances share objects depends on how each provider
 * is scoped.
 */
public final class TaskSDKLessState_MembersInjector implements MembersInjector<TaskSDKLessState> {
  /**
   * This provider is never called directly here; it is only wrapped with DoubleCheck.lazy.
   * Injecting a state therefore does not build a StateMachine.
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
   * This is the only provider in this class whose Provider object, not a value from it, ends up in
   * the state.
   */
  private final Provider<FlowOperation> flowOperationProvider;

  private final Provider<PermissionsUtils> permissionsUtilsProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<CoordinatorFactory> coordinatorFactoryProvider;

  /**
   * Stores the providers exactly as given, with no null checks. A null provider is not caught here
   * and only shows up when injectMembers reaches it.
   */
  public TaskSDKLessState_MembersInjector(Provider<StateMachine> stateMachineLazyProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationManager> presentationManagerProvider, Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider, Provider<Log> logProvider, Provider<AutomaticTouchInterceptManager> automaticTouchInterceptManagerProvider, Provider<ClickStreamEventManager> clickStreamEventManagerProvider, Provider<TaskElapsedTimeManager> taskElapsedTimeManagerProvider, Provider<TaskInfoManager> taskInfoManagerProvider, Provider<FaceTimeManager> faceTimeManagerProvider, Provider<ResourceManager> resourceManagerProvider, Provider<RecordManager> recordManagerProvider, Provider<BlockUrlCheckManager> blockUrlCheckManagerProvider, Provider<UrlInterceptManager> urlInterceptManagerProvider, Provider<EventManager> eventManagerProvider, Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider, Provider<NavigationTaskChronometer> navigationTaskChronometerProvider, Provider<StudyManager> studyManagerProvider, Provider<FlowOperation> flowOperationProvider, Provider<PermissionsUtils> permissionsUtilsProvider, Provider<Context> appContextProvider, Provider<CoordinatorFactory> coordinatorFactoryProvider) {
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
   * Static factory with the same parameter order as the constructor. Every parameter has a
   * distinct Provider type, so passing two of them in swapped order fails to compile instead of
   * silently mixing up fields.
   */
  public static MembersInjector<TaskSDKLessState> create(
      Provider<StateMachine> stateMachineLazyProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationManager> presentationManagerProvider, Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider, Provider<Log> logProvider, Provider<AutomaticTouchInterceptManager> automaticTouchInterceptManagerProvider, Provider<ClickStreamEventManager> clickStreamEventManagerProvider, Provider<TaskElapsedTimeManager> taskElapsedTimeManagerProvider, Provider<TaskInfoManager> taskInfoManagerProvider, Provider<FaceTimeManager> faceTimeManagerProvider, Provider<ResourceManager> resourceManagerProvider, Provider<RecordManager> recordManagerProvider, Provider<BlockUrlCheckManager> blockUrlCheckManagerProvider, Provider<UrlInterceptManager> urlInterceptManagerProvider, Provider<EventManager> eventManagerProvider, Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider, Provider<NavigationTaskChronometer> navigationTaskChronometerProvider, Provider<StudyManager> studyManagerProvider, Provider<FlowOperation> flowOperationProvider, Provider<PermissionsUtils> permissionsUtilsProvider, Provider<Context> appContextProvider, Provider<CoordinatorFactory> coordinatorFactoryProvider) {
    return new TaskSDKLessState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider, automaticTouchInterceptManagerProvider, clickStreamEventManagerProvider, taskElapsedTimeManagerProvider, taskInfoManagerProvider, faceTimeManagerProvider, resourceManagerProvider, recordManagerProvider, blockUrlCheckManagerProvider, urlInterceptManagerProvider, eventManagerProvider, syncHttpOperationQueueProvider, navigationTaskChronometerProvider, studyManagerProvider, flowOperationProvider, permissionsUtilsProvider, appContextProvider, coordinatorFactoryProvider);
  }

  /**
   * Writes all twenty-two injected fields of the given instance in one pass. Calling it again on
   * the same instance overwrites those fields with whatever the providers return at that moment,
   * which for an unscoped binding is a new object.
   */
  @Override
  public void injectMembers(TaskSDKLessState instance) {
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and caches the
    // result. The state therefore sees one StateMachine for its whole life, and that object is
    // created only when the state first asks for it, not during injection.
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    // Each get() from here on runs immediately and in this order. A provider that throws aborts
    // injection, leaving the fields before it set and the ones after it untouched.
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    // The remaining values are written through TaskBaseState_MembersInjector's helpers. They
    // follow the base values, so any object these providers build is created after the
    // ActionFactory, presentation managers and Log have already been obtained.
    TaskBaseState_MembersInjector.injectAutomaticTouchInterceptManager(instance, automaticTouchInterceptManagerProvider.get());
    TaskBaseState_MembersInjector.injectClickStreamEventManager(instance, clickStreamEventManagerProvider.get());
    TaskBaseState_MembersInjector.injectTaskElapsedTimeManager(instance, taskElapsedTimeManagerProvider.get());
    TaskBaseState_MembersInjector.injectTaskInfoManager(instance, taskInfoManagerProvider.get());
    TaskBaseState_MembersInjector.injectFaceTimeManager(instance, faceTimeManagerProvider.get());
    TaskBaseState_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    TaskBaseState_MembersInjector.injectRecordManager(instance, recordManagerProvider.get());
    TaskBaseState_MembersInjector.injectBlockUrlCheckManager(instance, blockUrlCheckManagerProvider.get());
    TaskBaseState_MembersInjector.injectUrlInterceptManager(instance, urlInterceptManagerProvider.get());
    TaskBaseState_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    TaskBaseState_MembersInjector.injectSyncHttpOperationQueue(instance, syncHttpOperationQueueProvider.get());
    TaskBaseState_MembersInjector.injectNavigationTaskChronometer(instance, navigationTaskChronometerProvider.get());
    TaskBaseState_MembersInjector.injectStudyManager(instance, studyManagerProvider.get());
    // The provider itself is passed without get(), so the state can ask for a FlowOperation each
    // time it needs one. With an unscoped binding, every such call yields a fresh object; with a
    // scoped one, every call yields the same object.
    TaskBaseState_MembersInjector.injectFlowOperation(instance, flowOperationProvider);
    TaskBaseState_MembersInjector.injectPermissionsUtils(instance, permissionsUtilsProvider.get());
    TaskBaseState_MembersInjector.injectAppContext(instance, appContextProvider.get());
    TaskBaseState_MembersInjector.injectCoordinatorFactory(instance, coordinatorFactoryProvider.get());
  }
}
