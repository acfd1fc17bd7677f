/*
 * Fills the dependency fields of a TaskDescriptionState from the thirteen providers this injector
 * holds. injectMembers first sets the five fields handled by BaseState_MembersInjector, then
 * writes the remaining eight through this class's static setters, each a direct assignment to a
 * field of the instance. The StateMachine is wrapped in a caching lazy holder and the
 * FlowOperation provider is stored unresolved, so neither is obtained during injection. Every
 * other provider is asked once per injectMembers call, and since the providers are fixed at
 * construction, one injector can fill any number of instances.
 */
package com.zalviria.sdk.statemachine.states;

import com.zalviria.sdk.browser.InnerBrowserManager;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation;
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.record.BlockUrlCheckManager;
import com.zalviria.sdk.sdkless.SDKLessPresentationManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.statemachine.states.base.BaseState_MembersInjector;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.task.info.TaskInfoManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TaskDescriptionState_MembersInjector implements MembersInjector<TaskDescriptionState> {
  /**
   * Read only through DoubleCheck.lazy in injectMembers, so the StateMachine is requested on first
   * use by the state rather than while the state is being injected.
   */
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<InnerBrowserManager> innerBrowserManagerProvider;

  private final Provider<TaskInfoManager> taskInfoManagerProvider;

  private final Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider;

  /**
   * Kept as a provider and given to the state unresolved; as injectFlowOperation shows, the
   * state's flowOperation field has type Provider<FlowOperation>.
   */
  private final Provider<FlowOperation> flowOperationProvider;

  private final Provider<FaceTimeManager> faceTimeManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<BlockUrlCheckManager> blockUrlCheckManagerProvider;

  private final Provider<StudyManager> studyManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs. Every parameter
   * has a distinct Provider type, so swapping two arguments is a compile error rather than a
   * silent miswiring.
   */
  public TaskDescriptionState_MembersInjector(
      Provider<StateMachine> stateMachineLazyProvider, Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider, Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<FlowOperation> flowOperationProvider,
      Provider<FaceTimeManager> faceTimeManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<BlockUrlCheckManager> blockUrlCheckManagerProvider,
      Provider<StudyManager> studyManagerProvider) {
    this.stateMachineLazyProvider = stateMachineLazyProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
    this.logProvider = logProvider;
    this.innerBrowserManagerProvider = innerBrowserManagerProvider;
    this.taskInfoManagerProvider = taskInfoManagerProvider;
    this.syncHttpOperationQueueProvider = syncHttpOperationQueueProvider;
    this.flowOperationProvider = flowOperationProvider;
    this.faceTimeManagerProvider = faceTimeManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.blockUrlCheckManagerProvider = blockUrlCheckManagerProvider;
    this.studyManagerProvider = studyManagerProvider;
  }

  /**
   * Static factory that forwards its arguments in constructor order and returns the injector as
   * MembersInjector<TaskDescriptionState>.
   */
  public static MembersInjector<TaskDescriptionState> create(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider, Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<FlowOperation> flowOperationProvider,
      Provider<FaceTimeManager> faceTimeManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<BlockUrlCheckManager> blockUrlCheckManagerProvider,
      Provider<StudyManager> studyManagerProvider) {
    return new TaskDescriptionState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider, innerBrowserManagerProvider, taskInfoManagerProvider, syncHttpOperationQueueProvider, flowOperationProvider, faceTimeManagerProvider, resourceManagerProvider, blockUrlCheckManagerProvider, studyManagerProvider);
  }

  /**
   * Each static setter assigns one field directly, so these fields must be visible to this
   * package. A null state throws NullPointerException, and a null dependency is stored as is.
   */
  public static void injectBlockUrlCheckManager(TaskDescriptionState taskDescriptionState,
      BlockUrlCheckManager blockUrlCheckManager) {
    taskDescriptionState.blockUrlCheckManager = blockUrlCheckManager;
  }

  public static void injectFaceTimeManager(TaskDescriptionState taskDescriptionState,
      FaceTimeManager faceTimeManager) {
    taskDescriptionState.faceTimeManager = faceTimeManager;
  }

  /**
   * Stores the provider itself, so each later get() by the state goes back to the provider instead
   * of reusing a value fixed at injection.
   */
  public static void injectFlowOperation(TaskDescriptionState taskDescriptionState,
      Provider<FlowOperation> flowOperation) {
    taskDescriptionState.flowOperation = flowOperation;
  }

  public static void injectInnerBrowserManager(TaskDescriptionState taskDescriptionState,
      InnerBrowserManager innerBrowserManager) {
    taskDescriptionState.innerBrowserManager = innerBrowserManager;
  }

  public static void injectResourceManager(TaskDescriptionState taskDescriptionState,
      ResourceManager resourceManager) {
    taskDescriptionState.resourceManager = resourceManager;
  }

  public static void injectStudyManager(TaskDescriptionState taskDescriptionState,
      StudyManager studyManager) {
    taskDescriptionState.studyManager = studyManager;
  }

  public static void injectSyncHttpOperationQueue(TaskDescriptionState taskDescriptionState,
      SyncHttpOperationQueue syncHttpOperationQueue) {
    taskDescriptionState.syncHttpOperationQueue = syncHttpOperationQueue;
  }

  public static void injectTaskInfoManager(TaskDescriptionState taskDescriptionState,
      TaskInfoManager taskInfoManager) {
    taskDescriptionState.taskInfoManager = taskInfoManager;
  }

  /**
   * Writes the base-state fields first, then this class's eight. If a provider's get() throws, the
   * fields written before it stay set and the rest are left unset.
   */
  @Override
  public void injectMembers(TaskDescriptionState instance) {
    // DoubleCheck.lazy calls the provider once, on the first get() of the returned holder, and
    // returns that cached object for every later get().
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    injectInnerBrowserManager(instance, innerBrowserManagerProvider.get());
    injectTaskInfoManager(instance, taskInfoManagerProvider.get());
    injectSyncHttpOperationQueue(instance, syncHttpOperationQueueProvider.get());
    // The only call here without get(): the FlowOperation provider is handed over as is, so no
    // FlowOperation is built during injection.
    injectFlowOperation(instance, flowOperationProvider);
    injectFaceTimeManager(instance, faceTimeManagerProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectBlockUrlCheckManager(instance, blockUrlCheckManagerProvider.get());
    injectStudyManager(instance, studyManagerProvider.get());
  }
}
