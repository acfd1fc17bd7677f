/*
 * Copies dependencies from Dagger providers into the fields of a BrowserActivity that already
 * exists, because an Android activity is built by the framework and cannot take them through a
 * constructor. The constructor, or the static create factory that forwards to it, stores one
 * Provider per dependency. injectMembers later pulls one value from each provider and passes it to
 * a matching static setter, which writes the activity field directly. Because the setters assign
 * fields instead of calling methods, each targeted field on BrowserActivity must be visible from
 * this package and must not be final.
 */
package com.zalviria.uzapp.browser.ui;

import com.zalviria.sdk.checklist.CheckListManager;
import com.zalviria.sdk.coordinator.types.CoordinatorTBM;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.Networking;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.record.RecordManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.task.urlintercept.UrlInterceptManager;
import com.zalviria.sdk.touch.GestureManager;
import com.zalviria.sdk.tracking.EventManager;
import com.zalviria.sdk.urls.UrlGenerator;
import com.zalviria.sdk.utils.AlertUtils;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.uzapp.model.ModelStudy;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injector keeps no mutable state: every field is a final Provider set once in the
 * constructor. One instance can therefore inject any number of activities, and each activity gets
 * whatever its providers return at that moment.
 */
public final class BrowserActivity_MembersInjector
    implements MembersInjector<BrowserActivity> {
  /**
   * Providers are held instead of resolved values, so no dependency is looked up until
   * injectMembers runs for a particular activity.
   */
  private final Provider<ModelStudy> modelStudyProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<AlertUtils> mAlertUtilsProvider;

  private final Provider<ApplicationUtils> mApplicationUtilsProvider;

  private final Provider<Networking> mNetworkingProvider;

  private final Provider<DeviceUtils> mDeviceUtilsProvider;

  private final Provider<TaskInfoManager> mTaskInfoManagerProvider;

  /**
   * The field is typed CoordinatorTBM but named coordinatorProvider, and its setter below is
   * injectCoordinator. Names here follow the activity field, not the type.
   */
  private final Provider<CoordinatorTBM> coordinatorProvider;

  private final Provider<StudyManager> studyManagerProvider;

  private final Provider<RecordManager> recordManagerProvider;

  private final Provider<FaceTimeManager> faceTimeManagerProvider;

  private final Provider<UrlGenerator> urlGeneratorProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<UrlInterceptManager> urlInterceptManagerProvider;

  private final Provider<GestureManager> gestureManagerProvider;

  private final Provider<StateMachine> stateMachineProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<CheckListManager> checkListManagerProvider;

  /**
   * Every provider has a distinct type, so passing arguments in the wrong order fails to compile
   * instead of silently feeding one field from another field's provider.
   */
  public BrowserActivity_MembersInjector(
      Provider<ModelStudy> modelStudyProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<Log> logProvider,
      Provider<AlertUtils> mAlertUtilsProvider,
      Provider<ApplicationUtils> mApplicationUtilsProvider,
      Provider<Networking> mNetworkingProvider,
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<TaskInfoManager> mTaskInfoManagerProvider,
      Provider<CoordinatorTBM> coordinatorProvider,
      Provider<StudyManager> studyManagerProvider,
      Provider<RecordManager> recordManagerProvider,
      Provider<FaceTimeManager> faceTimeManagerProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<UrlInterceptManager> urlInterceptManagerProvider,
      Provider<GestureManager> gestureManagerProvider,
      Provider<StateMachine> stateMachineProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<CheckListManager> checkListManagerProvider) {
    this.modelStudyProvider = modelStudyProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.logProvider = logProvider;
    this.mAlertUtilsProvider = mAlertUtilsProvider;
    this.mApplicationUtilsProvider = mApplicationUtilsProvider;
    this.mNetworkingProvider = mNetworkingProvider;
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.mTaskInfoManagerProvider = mTaskInfoManagerProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.studyManagerProvider = studyManagerProvider;
    this.recordManagerProvider = recordManagerProvider;
    this.faceTimeManagerProvider = faceTimeManagerProvider;
    this.urlGeneratorProvider = urlGeneratorProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.urlInterceptManagerProvider = urlInterceptManagerProvider;
    this.gestureManagerProvider = gestureManagerProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.checkListManagerProvider = checkListManagerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and only forwards to it.
   * Callers get the injector through the MembersInjector interface type.
   */
  public static MembersInjector<BrowserActivity> create(
      Provider<ModelStudy> modelStudyProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<Log> logProvider,
      Provider<AlertUtils> mAlertUtilsProvider,
      Provider<ApplicationUtils> mApplicationUtilsProvider,
      Provider<Networking> mNetworkingProvider,
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<TaskInfoManager> mTaskInfoManagerProvider,
      Provider<CoordinatorTBM> coordinatorProvider,
      Provider<StudyManager> studyManagerProvider,
      Provider<RecordManager> recordManagerProvider,
      Provider<FaceTimeManager> faceTimeManagerProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<UrlInterceptManager> urlInterceptManagerProvider,
      Provider<GestureManager> gestureManagerProvider,
      Provider<StateMachine> stateMachineProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<CheckListManager> checkListManagerProvider) {
    return new BrowserActivity_MembersInjector(modelStudyProvider, resourceManagerProvider, logProvider, mAlertUtilsProvider, mApplicationUtilsProvider, mNetworkingProvider, mDeviceUtilsProvider, mTaskInfoManagerProvider, coordinatorProvider, studyManagerProvider, recordManagerProvider, faceTimeManagerProvider, urlGeneratorProvider, presentationManagerProvider, urlInterceptManagerProvider, gestureManagerProvider, stateMachineProvider, actionFactoryProvider, eventManagerProvider, checkListManagerProvider);
  }

  @Override
  public void injectMembers(BrowserActivity instance) {
    // ModelStudy comes from the app's own model package, while every other dependency type is
    // imported from the sdk packages.
    injectModelStudy(instance, modelStudyProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectLog(instance, logProvider.get());
    injectMAlertUtils(instance, mAlertUtilsProvider.get());
    injectMApplicationUtils(instance, mApplicationUtilsProvider.get());
    injectMNetworking(instance, mNetworkingProvider.get());
    injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectMTaskInfoManager(instance, mTaskInfoManagerProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectStudyManager(instance, studyManagerProvider.get());
    injectRecordManager(instance, recordManagerProvider.get());
    injectFaceTimeManager(instance, faceTimeManagerProvider.get());
    injectUrlGenerator(instance, urlGeneratorProvider.get());
    injectPresentationManager(instance, presentationManagerProvider.get());
    injectUrlInterceptManager(instance, urlInterceptManagerProvider.get());
    injectGestureManager(instance, gestureManagerProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
    injectActionFactory(instance, actionFactoryProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
    injectCheckListManager(instance, checkListManagerProvider.get());
  }

  /**
   * The static setters can fill a single field without building the whole injector, for instance
   * in a test. They make no null check, so a null argument leaves the activity field null.
   */
  public static void injectModelStudy(BrowserActivity instance, ModelStudy modelStudy) {
    instance.modelStudy = modelStudy;
  }

  public static void injectResourceManager(BrowserActivity instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  /**
   * Log here is the SDK type imported from com.zalviria.sdk.log, not android.util.Log.
   */
  public static void injectLog(BrowserActivity instance, Log log) {
    instance.log = log;
  }

  public static void injectMAlertUtils(BrowserActivity instance, AlertUtils mAlertUtils) {
    instance.mAlertUtils = mAlertUtils;
  }

  public static void injectMApplicationUtils(BrowserActivity instance,
      ApplicationUtils mApplicationUtils) {
    instance.mApplicationUtils = mApplicationUtils;
  }

  public static void injectMNetworking(BrowserActivity instance, Networking mNetworking) {
    instance.mNetworking = mNetworking;
  }

  public static void injectMDeviceUtils(BrowserActivity instance, DeviceUtils mDeviceUtils) {
    instance.mDeviceUtils = mDeviceUtils;
  }

  public static void injectMTaskInfoManager(BrowserActivity instance,
      TaskInfoManager mTaskInfoManager) {
    instance.mTaskInfoManager = mTaskInfoManager;
  }

  /**
   * The parameter is the CoordinatorTBM type, written into the activity's coordinator field
   * unchanged.
   */
  public static void injectCoordinator(BrowserActivity instance, CoordinatorTBM coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectStudyManager(BrowserActivity instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }

  public static void injectRecordManager(BrowserActivity instance, RecordManager recordManager) {
    instance.recordManager = recordManager;
  }

  public static void injectFaceTimeManager(BrowserActivity instance,
      FaceTimeManager faceTimeManager) {
    instance.faceTimeManager = faceTimeManager;
  }

  public static void injectUrlGenerator(BrowserActivity instance, UrlGenerator urlGenerator) {
    instance.urlGenerator = urlGenerator;
  }

  public static void injectPresentationManager(BrowserActivity instance,
      PresentationManager presentationManager) {
    instance.presentationManager = presentationManager;
  }

  public static void injectUrlInterceptManager(BrowserActivity instance,
      UrlInterceptManager urlInterceptManager) {
    instance.urlInterceptManager = urlInterceptManager;
  }

  public static void injectGestureManager(BrowserActivity instance,
      GestureManager gestureManager) {
    instance.gestureManager = gestureManager;
  }

  public static void injectStateMachine(BrowserActivity instance, StateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  public static void injectActionFactory(BrowserActivity instance, ActionFactory actionFactory) {
    instance.actionFactory = actionFactory;
  }

  /**
   * EventManager is the second-to-last field set by injectMembers.
   */
  public static void injectEventManager(BrowserActivity instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  /**
   * injectMembers calls this setter last. Once it returns, all twenty activity fields have been
   * written from their providers.
   */
  public static void injectCheckListManager(BrowserActivity instance,
      CheckListManager checkListManager) {
    instance.checkListManager = checkListManager;
  }
}
