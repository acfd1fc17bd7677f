/*
 * Fills every dependency field of a ReadMoreState after construction, following Dagger's
 * MembersInjector contract. Twenty-three providers are held and none are called until
 * injectMembers runs. Then five fill the base state's fields through BaseState_MembersInjector,
 * seventeen fill the task-state layer through TaskBaseState_MembersInjector, and the last fills
 * ReadMoreState's own browser field through this class's static method. The state machine is
 * deferred through a lazy holder, and the flow operation is handed over as a provider, so it is
 * obtained on use rather than during injection.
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

public final class ReadMoreState_MembersInjector implements MembersInjector<ReadMoreState> {
  /**
   * Only ever wrapped with DoubleCheck.lazy in injectMembers and never called here, so
   * StateMachine is not obtained while injecting.
   */
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  /**
   * These seventeen providers feed fields that injectMembers sets through
   * TaskBaseState_MembersInjector, not through this class.
   */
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
   * Forwarded as the provider itself, never through get(), so the receiving state decides when to
   * obtain a FlowOperation.
   */
  private final Provider<FlowOperation> flowOperationProvider;

  private final Provider<PermissionsUtils> permissionsUtilsProvider;

  /**
   * Supplies the Context set on the task-state layer; the provider decides which Context is
   * returned.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<CoordinatorFactory> coordinatorFactoryProvider;

  /**
   * This is the only provider whose value is set by this class's own static method.
   */
  private final Provider<InnerBrowserManager> innerBrowserManagerProvider;

  /**
   * Only stores the providers, calling none of them; the parameter order is the same as in create
   * and in the field list.
   */
  public ReadMoreState_MembersInjector(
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
   * Static factory mirroring the constructor; each of the twenty-three slots has a distinct
   * Provider type, so a swapped argument fails to compile instead of reaching the wrong field.
   */
  public static MembersInjector<ReadMoreState> create(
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
    return new ReadMoreState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider, automaticTouchInterceptManagerProvider, clickStreamEventManagerProvider, taskElapsedTimeManagerProvider, taskInfoManagerProvider, faceTimeManagerProvider, resourceManagerProvider, recordManagerProvider, blockUrlCheckManagerProvider, urlInterceptManagerProvider, eventManagerProvider, syncHttpOperationQueueProvider, navigationTaskChronometerProvider, studyManagerProvider, flowOperationProvider, permissionsUtilsProvider, appContextProvider, coordinatorFactoryProvider, innerBrowserManagerProvider);
  }

  /**
   * Sets the one field ReadMoreState adds on top of its task-state parent; it writes the field
   * directly, so the field must stay non-private.
   */
  public static void injectInnerBrowserManager(ReadMoreState instance,
      InnerBrowserManager innerBrowserManager) {
    instance.innerBrowserManager = innerBrowserManager;
  }

  @Override
  public void injectMembers(ReadMoreState instance) {
    // Layers are filled from the top of the hierarchy down, base state first, then task state,
    // then ReadMoreState; the lazy wrapper calls the provider once on its first get() and returns
    // the cached StateMachine after that.
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    // From here on every provider except the flow operation is called exactly once per
    // injectMembers call, so repeating injection on the same instance calls them again and
    // overwrites every field.
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    // Start of the task-state layer; these setters belong to TaskBaseState_MembersInjector, so
    // adding a field to that layer means adding a provider here, in the constructor and in create.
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
    // The sync HTTP queue is set on the task-state layer here, while QuestionnaireState sets the
    // same type on its own field through its own injector.
    TaskBaseState_MembersInjector.injectSyncHttpOperationQueue(instance, syncHttpOperationQueueProvider.get());
    TaskBaseState_MembersInjector.injectNavigationTaskChronometer(instance, navigationTaskChronometerProvider.get());
    TaskBaseState_MembersInjector.injectStudyManager(instance, studyManagerProvider.get());
    // Passes the provider uncalled, unlike the surrounding calls, so each use of the field in the
    // state can ask for a FlowOperation at that moment.
    TaskBaseState_MembersInjector.injectFlowOperation(instance, flowOperationProvider);
    TaskBaseState_MembersInjector.injectPermissionsUtils(instance, permissionsUtilsProvider.get());
    // The application Context is obtained once per injection and stored like the other instances.
    TaskBaseState_MembersInjector.injectAppContext(instance, appContextProvider.get());
    TaskBaseState_MembersInjector.injectCoordinatorFactory(instance, coordinatorFactoryProvider.get());
    // Runs last, after every inherited field is set, and fills ReadMoreState's own browser
    // manager.
    injectInnerBrowserManager(instance, innerBrowserManagerProvider.get());
  }
}
