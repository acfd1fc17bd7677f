/*
 * Fills the dependency fields of an InterceptQuestionnaireState after the object has been
 * constructed, following the Dagger MembersInjector contract. The constructor, or the static
 * create factory that wraps it, only stores one javax.inject Provider per dependency, so nothing
 * is produced at that point. Each injectMembers call then resolves the providers in a fixed order
 * and hands the results to setters in three places. BaseState_MembersInjector takes the five
 * base-state dependencies, TaskBaseState_MembersInjector takes the seventeen task-state ones, and
 * this class's own injectInnerBrowserManager takes the last.
 */
package com.zalviria.sdk.statemachine.states;

import android.content.Context;

import com.zalviria.sdk.browser.InnerBrowserManager;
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
 * One injector can serve many instances. Its providers are final and shared, so every
 * injectMembers call asks them again instead of reusing values from an earlier call. Whether two
 * states then get the same object depends only on what each provider returns.
 */
public final class InterceptQuestionnaireState_MembersInjector implements MembersInjector<InterceptQuestionnaireState> {
  /**
   * This provider is held here but never called directly. injectMembers wraps it in a DoubleCheck
   * Lazy, so no StateMachine is produced while the state is being injected.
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
   * Unlike the other providers, this one is passed on to the state unresolved. The state receives
   * the Provider itself and decides when, and how often, to call get().
   */
  private final Provider<FlowOperation> flowOperationProvider;

  private final Provider<PermissionsUtils> permissionsUtilsProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<CoordinatorFactory> coordinatorFactoryProvider;

  private final Provider<InnerBrowserManager> innerBrowserManagerProvider;

  /**
   * Only stores the twenty-three providers and calls get() on none of them, so no dependency is
   * produced while the injector itself is built.
   */
  public InterceptQuestionnaireState_MembersInjector(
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
      Provider<StudyManager> studyManagerProvider, Provider<FlowOperation> flowOperationProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider, Provider<Context> appContextProvider,
      Provider<CoordinatorFactory> coordinatorFactoryProvider,
      Provider<InnerBrowserManager> innerBrowserManagerProvider) {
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
    this.innerBrowserManagerProvider = innerBrowserManagerProvider;
  }

  /**
   * Static factory that takes the same parameters in the same order as the constructor and passes
   * them straight through. It adds no checks, so it behaves exactly like calling the constructor.
   */
  public static MembersInjector<InterceptQuestionnaireState> create(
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
      Provider<StudyManager> studyManagerProvider, Provider<FlowOperation> flowOperationProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider, Provider<Context> appContextProvider,
      Provider<CoordinatorFactory> coordinatorFactoryProvider,
      Provider<InnerBrowserManager> innerBrowserManagerProvider) {
    return new InterceptQuestionnaireState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider, automaticTouchInterceptManagerProvider, clickStreamEventManagerProvider, taskElapsedTimeManagerProvider, taskInfoManagerProvider, faceTimeManagerProvider, resourceManagerProvider, recordManagerProvider, blockUrlCheckManagerProvider, urlInterceptManagerProvider, eventManagerProvider, syncHttpOperationQueueProvider, navigationTaskChronometerProvider, studyManagerProvider, flowOperationProvider, permissionsUtilsProvider, appContextProvider, coordinatorFactoryProvider, innerBrowserManagerProvider);
  }

  /**
   * Base-state setters run first, then the task-state setters, then this class's own setter. The
   * steps are plain sequential calls, so an exception from any get() stops injection at that
   * point: earlier fields stay assigned and later ones keep their previous values. For example, if
   * recordManagerProvider.get() throws, the five base fields and the first six task fields are
   * set, but blockUrlCheckManager through innerBrowserManager are not.
   */
  @Override
  public void injectMembers(InterceptQuestionnaireState instance) {
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and returns that
    // cached object on every later get(). A new Lazy is built on each injectMembers call, so the
    // cache belongs to this one instance.
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    // Every remaining provider except the flow operation provider is called exactly once per
    // injectMembers call, and its result is stored as is.
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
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
    // Hands over the Provider rather than calling get(). Any construction cost or failure for
    // FlowOperation therefore happens later, inside the state, and not during injection.
    TaskBaseState_MembersInjector.injectFlowOperation(instance, flowOperationProvider);
    TaskBaseState_MembersInjector.injectPermissionsUtils(instance, permissionsUtilsProvider.get());
    TaskBaseState_MembersInjector.injectAppContext(instance, appContextProvider.get());
    TaskBaseState_MembersInjector.injectCoordinatorFactory(instance, coordinatorFactoryProvider.get());
    // This field is set through a setter declared in this class rather than a base-state injector.
    injectInnerBrowserManager(instance, innerBrowserManagerProvider.get());
  }

  /**
   * Public and static, so other code can set the field without an injector instance. It assigns
   * whatever it is given, null included, with no check. Because it writes the field directly, the
   * field must stay visible to this package.
   */
  public static void injectInnerBrowserManager(InterceptQuestionnaireState instance,
      InnerBrowserManager innerBrowserManager) {
    instance.innerBrowserManager = innerBrowserManager;
  }
}
