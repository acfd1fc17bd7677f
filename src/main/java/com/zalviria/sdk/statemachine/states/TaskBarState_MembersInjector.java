/*
 * Fills the dependency fields of a TaskBarState by pulling one value from each of the twenty-four
 * providers this injector holds. injectMembers works in three layers. It first sets the fields
 * handled by BaseState_MembersInjector, then those handled by TaskBaseState_MembersInjector, and
 * last the two fields this class writes through its own static setters. The providers are stored
 * once at construction and read again on every injectMembers call, so one injector can fill many
 * instances. Two dependencies are not resolved during injection: the StateMachine is wrapped in a
 * caching lazy holder, and the FlowOperation provider is handed over unresolved.
 */
package com.zalviria.sdk.statemachine.states;

import android.content.Context;

import com.zalviria.sdk.chatheads.ChatHeadsManager;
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
import com.zalviria.sdk.task.floatingbar.FloatingBarManager;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.task.urlintercept.UrlInterceptManager;
import com.zalviria.sdk.touch.automaticIntercept.AutomaticTouchInterceptManager;
import com.zalviria.sdk.tracking.ClickStreamEventManager;
import com.zalviria.sdk.tracking.EventManager;
import com.zalviria.sdk.utils.PermissionsUtils;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TaskBarState_MembersInjector implements MembersInjector<TaskBarState> {
  /**
   * Never resolved directly with get(). injectMembers wraps it with DoubleCheck.lazy, so the
   * StateMachine is only requested when the state first asks its lazy holder for it.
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
   * Passed to the state as the provider itself, not a resolved value. The state obtains a
   * FlowOperation each time it calls get(), at whatever point it chooses after injection.
   */
  private final Provider<FlowOperation> flowOperationProvider;

  private final Provider<PermissionsUtils> permissionsUtilsProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<CoordinatorFactory> coordinatorFactoryProvider;

  private final Provider<FloatingBarManager> floatingBarManagerProvider;

  private final Provider<ChatHeadsManager> chatHeadsManagerProvider;

  /**
   * Only stores the providers and resolves nothing, so building the injector never triggers
   * creation of any dependency. Each parameter has a distinct Provider type, so passing arguments
   * in the wrong order fails to compile instead of wiring a wrong value.
   */
  public TaskBarState_MembersInjector(Provider<StateMachine> stateMachineLazyProvider,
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
      Provider<FloatingBarManager> floatingBarManagerProvider,
      Provider<ChatHeadsManager> chatHeadsManagerProvider) {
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
    this.floatingBarManagerProvider = floatingBarManagerProvider;
    this.chatHeadsManagerProvider = chatHeadsManagerProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor. It forwards every provider in
   * the same order and returns the injector typed as MembersInjector<TaskBarState>.
   */
  public static MembersInjector<TaskBarState> create(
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
      Provider<FloatingBarManager> floatingBarManagerProvider,
      Provider<ChatHeadsManager> chatHeadsManagerProvider) {
    return new TaskBarState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider, automaticTouchInterceptManagerProvider, clickStreamEventManagerProvider, taskElapsedTimeManagerProvider, taskInfoManagerProvider, faceTimeManagerProvider, resourceManagerProvider, recordManagerProvider, blockUrlCheckManagerProvider, urlInterceptManagerProvider, eventManagerProvider, syncHttpOperationQueueProvider, navigationTaskChronometerProvider, studyManagerProvider, flowOperationProvider, permissionsUtilsProvider, appContextProvider, coordinatorFactoryProvider, floatingBarManagerProvider, chatHeadsManagerProvider);
  }

  /**
   * Writes the field directly, so chatHeadsManager on TaskBarState must be visible to this
   * package. A null instance throws NullPointerException, while a null manager is stored as is.
   */
  public static void injectChatHeadsManager(TaskBarState instance,
      ChatHeadsManager chatHeadsManager) {
    instance.chatHeadsManager = chatHeadsManager;
  }

  /**
   * Same direct field write as injectChatHeadsManager. injectMembers uses it for the floating bar
   * dependency, and it can also be called on its own to set just this field.
   */
  public static void injectFloatingBarManager(TaskBarState instance,
      FloatingBarManager floatingBarManager) {
    instance.floatingBarManager = floatingBarManager;
  }

  /**
   * Fills every dependency of the given instance in a fixed order: base-state fields, then
   * task-base fields, then this class's own two fields. If any provider's get() throws, the
   * exception propagates. Fields already written stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(TaskBarState instance) {
    // DoubleCheck.lazy returns a holder that calls the provider once, on its first get(), and
    // caches the result. The StateMachine is therefore not built while this state is injected, and
    // every later access returns the same object.
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    // Each remaining provider is called once per injectMembers call. Whether repeated injections
    // receive a shared object or a fresh one depends on how the provider is scoped, not on this
    // class.
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    // From here on, the setters of TaskBaseState_MembersInjector write the task-level dependencies
    // onto the same instance.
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
    // Unlike its neighbours, flowOperationProvider is passed without get(), so no FlowOperation is
    // created during injection.
    TaskBaseState_MembersInjector.injectFlowOperation(instance, flowOperationProvider);
    TaskBaseState_MembersInjector.injectPermissionsUtils(instance, permissionsUtilsProvider.get());
    TaskBaseState_MembersInjector.injectAppContext(instance, appContextProvider.get());
    TaskBaseState_MembersInjector.injectCoordinatorFactory(instance, coordinatorFactoryProvider.get());
    // The two fields specific to TaskBarState are written last, through this class's own static
    // setters.
    injectFloatingBarManager(instance, floatingBarManagerProvider.get());
    injectChatHeadsManager(instance, chatHeadsManagerProvider.get());
  }
}
