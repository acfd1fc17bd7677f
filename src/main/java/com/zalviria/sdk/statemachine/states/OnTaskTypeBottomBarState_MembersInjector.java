/*
 * Fills the dependency fields of an OnTaskTypeBottomBarState after the object exists, using the
 * Dagger MembersInjector contract. The constructor or create stores twenty-two providers and never
 * changes them, and nothing is resolved until injectMembers runs. Each injectMembers call resolves
 * the providers in a fixed sequence. It hands five results to the static setters of
 * BaseState_MembersInjector and seventeen to those of TaskBaseState_MembersInjector. StateMachine
 * and FlowOperation are passed on unresolved, as a Lazy and as the raw Provider, while every other
 * field gets the object returned by get() at injection time.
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
 * Holds no per-instance state beyond its providers, so one injector can fill any number of states,
 * and each injectMembers call works only on the instance it is given.
 */
public final class OnTaskTypeBottomBarState_MembersInjector implements MembersInjector<OnTaskTypeBottomBarState> {
  /**
   * Kept as a Provider rather than a resolved StateMachine because injectMembers wraps it in a
   * fresh DoubleCheck.lazy for each instance, which defers the lookup until the state first asks
   * for its state machine.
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
   * Unlike the other providers, this one reaches the state itself: injectMembers passes the
   * Provider without calling get(). The state therefore obtains FlowOperation values whenever it
   * calls get() later, and whether those are the same object depends on how the binding is scoped.
   */
  private final Provider<FlowOperation> flowOperationProvider;

  private final Provider<PermissionsUtils> permissionsUtilsProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<CoordinatorFactory> coordinatorFactoryProvider;

  /**
   * Only stores the references and invokes no provider, so building the injector has no side
   * effects and triggers no lookup. Parameters are positional, but each has a distinct type
   * argument, so passing two in the wrong order fails to compile.
   */
  public OnTaskTypeBottomBarState_MembersInjector(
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
   * Static factory that returns a new injector with the same twenty-two providers in the same
   * order as the constructor. It adds no caching, so two calls give two independent injectors
   * sharing the same providers.
   */
  public static MembersInjector<OnTaskTypeBottomBarState> create(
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
    return new OnTaskTypeBottomBarState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider, automaticTouchInterceptManagerProvider, clickStreamEventManagerProvider, taskElapsedTimeManagerProvider, taskInfoManagerProvider, faceTimeManagerProvider, resourceManagerProvider, recordManagerProvider, blockUrlCheckManagerProvider, urlInterceptManagerProvider, eventManagerProvider, syncHttpOperationQueueProvider, navigationTaskChronometerProvider, studyManagerProvider, flowOperationProvider, permissionsUtilsProvider, appContextProvider, coordinatorFactoryProvider);
  }

  /**
   * Resolves and assigns every dependency of the given state, base fields first through
   * BaseState_MembersInjector and then the task-level fields through
   * TaskBaseState_MembersInjector. Providers are called one after another in the order written, so
   * if any get() throws, the fields after it stay unassigned and the state is only partly
   * injected. Calling it twice on the same instance reassigns every field, giving a new Lazy and
   * whatever the providers return on the second call.
   */
  @Override
  public void injectMembers(OnTaskTypeBottomBarState instance) {
    // DoubleCheck.lazy builds a new Lazy around the provider for this instance. The Lazy calls
    // stateMachineLazyProvider.get() at most once, on its first get(), and returns that same
    // object afterwards, so two injected states each hold their own Lazy and each triggers at most
    // one lookup.
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    // From here on the setters belong to TaskBaseState_MembersInjector, and the floating-bar
    // injector fills these same seventeen fields. The five above come from
    // BaseState_MembersInjector, which the PreviewPageState injector also uses.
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
    // The Provider itself is passed, not flowOperationProvider.get(), so no FlowOperation is
    // obtained at injection time and the state can ask for one each time it needs it.
    TaskBaseState_MembersInjector.injectFlowOperation(instance, flowOperationProvider);
    TaskBaseState_MembersInjector.injectPermissionsUtils(instance, permissionsUtilsProvider.get());
    TaskBaseState_MembersInjector.injectAppContext(instance, appContextProvider.get());
    TaskBaseState_MembersInjector.injectCoordinatorFactory(instance, coordinatorFactoryProvider.get());
  }
}
