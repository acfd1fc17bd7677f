/*
 * Fills nineteen fields of a StateMachine for Dagger, one Provider per dependency. The constructor
 * and create() only store the providers, and nothing is resolved until injectMembers runs.
 * injectMembers then walks the fields in a fixed order. It calls get() right away on seventeen
 * providers, and wraps the CheckListManager and ChatHeadsManager providers in DoubleCheck.lazy so
 * those two are built only when first asked for. Every value reaches the instance through a static
 * injectX method that does a single field assignment. Those methods can also be called on their
 * own to set one field by hand.
 */
package com.zalviria.sdk.statemachine;

import android.content.Context;

import com.zalviria.sdk.browser.InnerBrowserManager;
import com.zalviria.sdk.chatheads.ChatHeadsManager;
import com.zalviria.sdk.checklist.CheckListManager;
import com.zalviria.sdk.coordinator.CoordinatorFactory;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.queue.QueueManager;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.statemachine.states.factory.StateFactory;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.tracking.SystemInformationPacket;
import com.zalviria.sdk.utils.AlertUtils;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.PermissionsUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StateMachine_MembersInjector implements MembersInjector<StateMachine> {
  /**
   * Providers are held instead of the objects themselves, so building this injector creates no
   * dependency; each provider is read only inside injectMembers.
   */
  private final Provider<StateFactory> stateFactoryProvider;

  private final Provider<StudyManager> studyManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<InnerBrowserManager> innerBrowserManagerProvider;

  private final Provider<AlertUtils> alertUtilsProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Log> logProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider;

  private final Provider<PermissionsUtils> permissionsUtilsProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  private final Provider<TaskInfoManager> taskInfoManagerProvider;

  /**
   * get() is never called on this one directly; injectMembers hands it to DoubleCheck.lazy
   * instead.
   */
  private final Provider<CheckListManager> checkListManagerProvider;

  private final Provider<FaceTimeManager> faceTimeManagerProvider;

  private final Provider<QueueManager> queueManagerProvider;

  private final Provider<SystemInformationPacket> systemInformationPacketProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<CoordinatorFactory> coordinatorFactoryProvider;

  /**
   * Treated like checkListManagerProvider: it is wrapped lazily, not resolved at injection time.
   */
  private final Provider<ChatHeadsManager> chatHeadsManagerProvider;

  /**
   * Each parameter has a distinct Provider type, so passing them in the wrong order fails to
   * compile rather than storing a provider in the wrong field.
   */
  public StateMachine_MembersInjector(Provider<StateFactory> stateFactoryProvider,
      Provider<StudyManager> studyManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<AlertUtils> alertUtilsProvider, Provider<Context> appContextProvider,
      Provider<Log> logProvider, Provider<PresentationManager> presentationManagerProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<CheckListManager> checkListManagerProvider,
      Provider<FaceTimeManager> faceTimeManagerProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<SystemInformationPacket> systemInformationPacketProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<CoordinatorFactory> coordinatorFactoryProvider,
      Provider<ChatHeadsManager> chatHeadsManagerProvider) {
    this.stateFactoryProvider = stateFactoryProvider;
    this.studyManagerProvider = studyManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.innerBrowserManagerProvider = innerBrowserManagerProvider;
    this.alertUtilsProvider = alertUtilsProvider;
    this.appContextProvider = appContextProvider;
    this.logProvider = logProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.syncHttpOperationQueueProvider = syncHttpOperationQueueProvider;
    this.permissionsUtilsProvider = permissionsUtilsProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
    this.taskInfoManagerProvider = taskInfoManagerProvider;
    this.checkListManagerProvider = checkListManagerProvider;
    this.faceTimeManagerProvider = faceTimeManagerProvider;
    this.queueManagerProvider = queueManagerProvider;
    this.systemInformationPacketProvider = systemInformationPacketProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.coordinatorFactoryProvider = coordinatorFactoryProvider;
    this.chatHeadsManagerProvider = chatHeadsManagerProvider;
  }

  /**
   * A static factory that forwards all nineteen providers, in the same order, to the constructor,
   * adding no caching or validation of its own.
   */
  public static MembersInjector<StateMachine> create(Provider<StateFactory> stateFactoryProvider,
      Provider<StudyManager> studyManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<AlertUtils> alertUtilsProvider, Provider<Context> appContextProvider,
      Provider<Log> logProvider, Provider<PresentationManager> presentationManagerProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<CheckListManager> checkListManagerProvider,
      Provider<FaceTimeManager> faceTimeManagerProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<SystemInformationPacket> systemInformationPacketProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<CoordinatorFactory> coordinatorFactoryProvider,
      Provider<ChatHeadsManager> chatHeadsManagerProvider) {
    return new StateMachine_MembersInjector(stateFactoryProvider, studyManagerProvider, resourceManagerProvider, innerBrowserManagerProvider, alertUtilsProvider, appContextProvider, logProvider, presentationManagerProvider, syncHttpOperationQueueProvider, permissionsUtilsProvider, applicationUtilsProvider, taskInfoManagerProvider, checkListManagerProvider, faceTimeManagerProvider, queueManagerProvider, systemInformationPacketProvider, actionFactoryProvider, coordinatorFactoryProvider, chatHeadsManagerProvider);
  }

  /**
   * The assignments run top to bottom. If an eager get() throws, the fields before it are already
   * written and the ones after it stay unset, leaving a partly injected instance. Calling this
   * twice on the same StateMachine overwrites every field with the results of new get() calls and
   * new Lazy wrappers.
   */
  @Override
  public void injectMembers(final StateMachine instance) {
    // Each eager provider is asked exactly once per injectMembers call, and the object it returns
    // is stored as is.
    injectStateFactory(instance, stateFactoryProvider.get());
    injectStudyManager(instance, studyManagerProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectInnerBrowserManager(instance, innerBrowserManagerProvider.get());
    injectAlertUtils(instance, alertUtilsProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectLog(instance, logProvider.get());
    injectPresentationManager(instance, presentationManagerProvider.get());
    injectSyncHttpOperationQueue(instance, syncHttpOperationQueueProvider.get());
    injectPermissionsUtils(instance, permissionsUtilsProvider.get());
    injectApplicationUtils(instance, applicationUtilsProvider.get());
    injectTaskInfoManager(instance, taskInfoManagerProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider's get() on the first Lazy.get().
    // Later calls return the cached object, with locking so that concurrent first calls still
    // produce one object. The StateMachine therefore receives a Lazy<CheckListManager>, and the
    // manager is created only if and when the state machine asks for it.
    injectCheckListManager(instance, DoubleCheck.lazy(checkListManagerProvider));
    injectFaceTimeManager(instance, faceTimeManagerProvider.get());
    injectQueueManager(instance, queueManagerProvider.get());
    injectSystemInformationPacket(instance, systemInformationPacketProvider.get());
    injectActionFactory(instance, actionFactoryProvider.get());
    injectCoordinatorFactory(instance, coordinatorFactoryProvider.get());
    // Same lazy wrapping as for CheckListManager, so no ChatHeadsManager is built during
    // injection, even though it is the last field set.
    injectChatHeadsManager(instance, DoubleCheck.lazy(chatHeadsManagerProvider));
  }

  /**
   * Like every static inject method below, this writes one field with no null check. The caller's
   * object becomes the field value by reference, and a null argument simply leaves the field null.
   */
  public static void injectStateFactory(StateMachine instance, StateFactory stateFactory) {
    instance.stateFactory = stateFactory;
  }

  public static void injectStudyManager(StateMachine instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }

  public static void injectResourceManager(StateMachine instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectInnerBrowserManager(StateMachine instance, InnerBrowserManager innerBrowserManager) {
    instance.innerBrowserManager = innerBrowserManager;
  }

  public static void injectAlertUtils(StateMachine instance, AlertUtils alertUtils) {
    instance.alertUtils = alertUtils;
  }

  public static void injectAppContext(StateMachine instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectLog(StateMachine instance, Log log) {
    instance.log = log;
  }

  public static void injectPresentationManager(StateMachine instance,
      PresentationManager presentationManager) {
    instance.presentationManager = presentationManager;
  }

  public static void injectSyncHttpOperationQueue(StateMachine instance,
      SyncHttpOperationQueue syncHttpOperationQueue) {
    instance.syncHttpOperationQueue = syncHttpOperationQueue;
  }

  public static void injectPermissionsUtils(StateMachine instance,
      PermissionsUtils permissionsUtils) {
    instance.permissionsUtils = permissionsUtils;
  }

  public static void injectApplicationUtils(StateMachine instance,
      ApplicationUtils applicationUtils) {
    instance.applicationUtils = applicationUtils;
  }

  public static void injectTaskInfoManager(StateMachine instance,
      TaskInfoManager taskInfoManager) {
    instance.taskInfoManager = taskInfoManager;
  }

  /**
   * Takes the Lazy wrapper and not the manager, matching the field's type. Passing a Lazy here
   * defers creation until the StateMachine calls get() on it.
   */
  public static void injectCheckListManager(StateMachine instance,
      Lazy<CheckListManager> checkListManager) {
    instance.checkListManager = checkListManager;
  }

  public static void injectFaceTimeManager(StateMachine instance,
      FaceTimeManager faceTimeManager) {
    instance.faceTimeManager = faceTimeManager;
  }

  public static void injectQueueManager(StateMachine instance, QueueManager queueManager) {
    instance.queueManager = queueManager;
  }

  public static void injectSystemInformationPacket(StateMachine instance,
      SystemInformationPacket systemInformationPacket) {
    instance.systemInformationPacket = systemInformationPacket;
  }

  public static void injectActionFactory(StateMachine instance, ActionFactory actionFactory) {
    instance.actionFactory = actionFactory;
  }

  public static void injectCoordinatorFactory(StateMachine instance,
      CoordinatorFactory coordinatorFactory) {
    instance.coordinatorFactory = coordinatorFactory;
  }

  /**
   * Also takes a Lazy, so a caller setting this field by hand must wrap the manager, not pass it
   * directly.
   */
  public static void injectChatHeadsManager(StateMachine instance,
      Lazy<ChatHeadsManager> chatHeadsManager) {
    instance.chatHeadsManager = chatHeadsManager;
  }
}
