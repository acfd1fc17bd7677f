/*
 * Fills the dependency fields of an OnTaskTypeFloatingBarState through the Dagger MembersInjector
 * contract. It carries the same twenty-two providers as the bottom-bar injector plus one for
 * ChatHeadsManager, all stored by the constructor or create and left untouched until injectMembers
 * runs. Each injectMembers call sends five resolved values through BaseState_MembersInjector and
 * seventeen through TaskBaseState_MembersInjector, then sets chatHeadsManager through this class's
 * own static setter. As in the bottom-bar injector, StateMachine arrives as a per-instance Lazy
 * and FlowOperation as the unresolved Provider, while all other fields hold the object get()
 * returned at injection time.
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
 * Stateless apart from its providers, so one injector may fill many floating-bar states. The only
 * field it writes directly is chatHeadsManager; everything else goes through the two base
 * injectors.
 */
public final class OnTaskTypeFloatingBarState_MembersInjector implements MembersInjector<OnTaskTypeFloatingBarState> {
  /**
   * Stored unresolved so that injectMembers can wrap it in a fresh DoubleCheck.lazy per instance
   * instead of fetching the StateMachine during injection.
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
   * Handed to the state as a Provider, not as a value, so the state decides when to obtain a
   * FlowOperation and may obtain it more than once.
   */
  private final Provider<FlowOperation> flowOperationProvider;

  private final Provider<PermissionsUtils> permissionsUtilsProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<CoordinatorFactory> coordinatorFactoryProvider;

  /**
   * The one dependency this injector adds over the bottom-bar one. It is resolved last in
   * injectMembers, after all base fields are already set.
   */
  private final Provider<ChatHeadsManager> chatHeadsManagerProvider;

  /**
   * Only assigns references and calls no provider, so construction never triggers a dependency
   * lookup. ChatHeadsManager is the last parameter, and because every parameter has its own type
   * argument, a misordered argument list will not compile.
   */
  public OnTaskTypeFloatingBarState_MembersInjector(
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
      Provider<CoordinatorFactory> coordinatorFactoryProvider,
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
    this.chatHeadsManagerProvider = chatHeadsManagerProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same twenty-three providers in
   * the same order; each call makes a separate injector.
   */
  public static MembersInjector<OnTaskTypeFloatingBarState> create(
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
      Provider<CoordinatorFactory> coordinatorFactoryProvider,
      Provider<ChatHeadsManager> chatHeadsManagerProvider) {
    return new OnTaskTypeFloatingBarState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider, automaticTouchInterceptManagerProvider, clickStreamEventManagerProvider, taskElapsedTimeManagerProvider, taskInfoManagerProvider, faceTimeManagerProvider, resourceManagerProvider, recordManagerProvider, blockUrlCheckManagerProvider, urlInterceptManagerProvider, eventManagerProvider, syncHttpOperationQueueProvider, navigationTaskChronometerProvider, studyManagerProvider, flowOperationProvider, permissionsUtilsProvider, appContextProvider, coordinatorFactoryProvider, chatHeadsManagerProvider);
  }

  /**
   * Resolves the providers in the order written and writes the results into the given state: base
   * fields, then task fields, then chatHeadsManager. If any get() throws, every field after it
   * stays unset. For example, a failure in the CoordinatorFactory provider leaves it and
   * chatHeadsManager unassigned, while the twenty-one fields before it are already written.
   */
  @Override
  public void injectMembers(OnTaskTypeFloatingBarState instance) {
    // A new Lazy is made for each injected instance. It calls stateMachineLazyProvider.get() only
    // on its first get() and returns that cached result afterwards, so the StateMachine is never
    // looked up while injection runs.
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    // The switch to TaskBaseState_MembersInjector mirrors the bottom-bar injector exactly, so both
    // task-type states end up with the same seventeen task-level fields drawn from providers of
    // the same types.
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
    // Passes the Provider itself rather than a FlowOperation, so nothing is produced here; the
    // state calls get() on it when it needs one.
    TaskBaseState_MembersInjector.injectFlowOperation(instance, flowOperationProvider);
    TaskBaseState_MembersInjector.injectPermissionsUtils(instance, permissionsUtilsProvider.get());
    TaskBaseState_MembersInjector.injectAppContext(instance, appContextProvider.get());
    TaskBaseState_MembersInjector.injectCoordinatorFactory(instance, coordinatorFactoryProvider.get());
    // Set last and through this class's own setter, since neither base injector is given a
    // ChatHeadsManager.
    injectChatHeadsManager(instance, chatHeadsManagerProvider.get());
  }

  /**
   * Writes the value straight into the package-visible field with no check, so a null argument is
   * stored as null, and a null instance makes the assignment throw NullPointerException. Being
   * public and static, it can set the field on any OnTaskTypeFloatingBarState without building an
   * injector.
   */
  public static void injectChatHeadsManager(OnTaskTypeFloatingBarState instance,
      ChatHeadsManager chatHeadsManager) {
    instance.chatHeadsManager = chatHeadsManager;
  }
}
