package com.zalviria.sdk.dagger.component;

import com.zalviria.sdk.browser.InnerBrowserChromeClient;
import com.zalviria.sdk.browser.InnerBrowserManager;
import com.zalviria.sdk.browser.InnerBrowserView;
import com.zalviria.sdk.browser.InnerBrowserView_MembersInjector;
import com.zalviria.sdk.browser.InnerBrowserWebViewClient;
import com.zalviria.sdk.browser.di.InnerBrowserModule;
import com.zalviria.sdk.browser.di.InnerBrowserModule_ProvidesInnerBrowserChromeClientFactory;
import com.zalviria.sdk.browser.di.InnerBrowserModule_ProvidesInnerBrowserWebViewClientFactory;
import com.zalviria.sdk.camera.CameraRecord;
import com.zalviria.sdk.camera.CameraRecord_MembersInjector;
import com.zalviria.sdk.checklist.CheckListManager;
import com.zalviria.sdk.checklist.di.ChecklistModule;
import com.zalviria.sdk.checklist.di.ChecklistModule_ProvidesCheckMediaFactory;
import com.zalviria.sdk.checklist.di.ChecklistModule_ProvidesCheckOkFactory;
import com.zalviria.sdk.checklist.di.ChecklistModule_ProvidesCheckPermissionsFactory;
import com.zalviria.sdk.checklist.di.ChecklistModule_ProvidesCheckStorageFactory;
import com.zalviria.sdk.checklist.di.ChecklistModule_ProvidesCheckTutorialFactory;
import com.zalviria.sdk.checklist.media.CheckMedia;
import com.zalviria.sdk.checklist.ok.CheckOk;
import com.zalviria.sdk.checklist.permissions.CheckPermissions;
import com.zalviria.sdk.checklist.storage.CheckStorage;
import com.zalviria.sdk.checklist.tutorial.CheckTutorial;
import com.zalviria.sdk.coordinator.CoordinatorFactory;
import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.coordinator.CoordinatorInit_MembersInjector;
import com.zalviria.sdk.coordinator.types.CoordinatorTB;
import com.zalviria.sdk.coordinator.types.CoordinatorTBM;
import com.zalviria.sdk.coordinator.types.CoordinatorTI;
import com.zalviria.sdk.customviews.BubbleLinearLayout;
import com.zalviria.sdk.customviews.BubbleLinearLayout_MembersInjector;
import com.zalviria.sdk.dagger.modules.ApplicationModule;
import com.zalviria.sdk.dagger.modules.ApplicationModule_ProvidesAppContextFactory;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.intercept.InterceptManager;
import com.zalviria.sdk.intercept.InterceptView;
import com.zalviria.sdk.intercept.InterceptView_MembersInjector;
import com.zalviria.sdk.json.intercept.filter.CookieFilter;
import com.zalviria.sdk.json.intercept.filter.DeviceAndOsFilter;
import com.zalviria.sdk.json.intercept.filter.IpFilter;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule_ProvidesCookieFilterFactory;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule_ProvidesDeviceAndOsFilterFactory;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule_ProvidesIpFilterFactory;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.log.LogPacket;
import com.zalviria.sdk.log.di.LogModule;
import com.zalviria.sdk.log.di.LogModule_ProvidesLogPacketFactory;
import com.zalviria.sdk.networking.Networking;
import com.zalviria.sdk.networking.di.NetworkingModule;
import com.zalviria.sdk.networking.di.NetworkingModule_ProvidesFlowOperationFactory;
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.presentation.ZalviriaActivity_MembersInjector;
import com.zalviria.sdk.record.BlockUrlCheckManager;
import com.zalviria.sdk.record.RecordManager;
import com.zalviria.sdk.record.video.VideoManager;
import com.zalviria.sdk.sdkless.SDKLessActivity;
import com.zalviria.sdk.sdkless.SDKLessActivity_MembersInjector;
import com.zalviria.sdk.sdkless.SDKLessPresentationManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.statemachine.di.StateModule;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesActionFactoryFactory;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.task.urlintercept.di.UrlInterceptModule;
import com.zalviria.sdk.task.urlintercept.di.UrlInterceptModule_ProvidesInterceptorQuestionnaireFactory;
import com.zalviria.sdk.task.urlintercept.di.UrlInterceptModule_ProvidesInterceptorQuestionnaireParserFactory;
import com.zalviria.sdk.task.urlintercept.interceptor.InterceptorQuestionnaire;
import com.zalviria.sdk.task.urlintercept.parser.InterceptQuestionnaireJsonParser;
import com.zalviria.sdk.template.ShowcaseActivity;
import com.zalviria.sdk.template.ShowcaseActivity_MembersInjector;
import com.zalviria.sdk.touch.GestureManager;
import com.zalviria.sdk.touch.automaticIntercept.AutomaticTouchInterceptManager;
import com.zalviria.sdk.tracking.ClickStreamEventManager;
import com.zalviria.sdk.tracking.EventManager;
import com.zalviria.sdk.urls.UrlGenerator;
import com.zalviria.sdk.utils.AlertUtils;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.sdk.utils.di.UtilsModule;
import com.zalviria.sdk.utils.di.UtilsModule_ProvideApplicationUtilsFactory;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesAlertUtilsFactory;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesDeviceUtilsFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Component that hands out the SDK's objects and fills the injected fields of its views,
 * activities and coordinators. Every provider field must be set before any getter or inject method
 * runs, or the first get() on it throws a NullPointerException.
 */
public final class DaggerCoordinatorInitComponent implements CoordinatorInitComponent {
  private Provider<Log> providesLogProvider;

  private Provider<ClickStreamEventManager> providesClickStreamEventManagerProvider;

  private Provider<UrlGenerator> providesUrlGeneratorProvider;

  private Provider<Networking> providesNetworkingProvider;

  private Provider<MembersInjector<ActionFactory>> actionFactoryMembersInjectorProvider;

  private Provider<MembersInjector<CheckMedia>> checkMediaMembersInjectorProvider;

  private Provider<MembersInjector<CheckOk>> checkOkMembersInjectorProvider;

  private Provider<MembersInjector<CheckPermissions>> checkPermissionsMembersInjectorProvider;

  private Provider<MembersInjector<CheckStorage>> checkStorageMembersInjectorProvider;

  private Provider<MembersInjector<CheckTutorial>> checkTutorialMembersInjectorProvider;

  private Provider<MembersInjector<CookieFilter>> cookieFilterMembersInjectorProvider;

  private Provider<MembersInjector<DeviceAndOsFilter>> deviceAndOsFilterMembersInjectorProvider;

  private Provider<MembersInjector<FlowOperation>> flowOperationMembersInjectorProvider;

  private Provider<MembersInjector<InnerBrowserChromeClient>> innerBrowserChromeClientMembersInjectorProvider;

  private Provider<MembersInjector<InnerBrowserWebViewClient>> innerBrowserWebViewClientMembersInjectorProvider;

  private Provider<MembersInjector<InterceptQuestionnaireJsonParser>> interceptQuestionnaireJsonParserMembersInjectorProvider;

  private Provider<MembersInjector<InterceptorQuestionnaire>> interceptorQuestionnaireMembersInjectorProvider;

  private Provider<MembersInjector<IpFilter>> ipFilterMembersInjectorProvider;

  private Provider<MembersInjector<LogPacket>> logPacketMembersInjectorProvider;

  private Provider<BlockUrlCheckManager> providesBlockUrlCheckManagerProvider;

  private Provider<CheckListManager> providesCheckListManagerProvider;

  private Provider<CoordinatorTB> providesCoordinatorTaskBaseProvider;

  private Provider<CoordinatorTBM> providesCoordinatorTaskBasedMobileProvider;

  private Provider<FaceTimeManager> providesFaceTimeManagerProvider;

  private Provider<GestureManager> providesGestureManagerProvider;

  private Provider<InnerBrowserManager> providesInnerBrowserManagerProvider;

  private Provider<InterceptManager> providesInterceptManagerProvider;

  private Provider<PresentationManager> providesPresentationManagerProvider;

  private Provider<RecordManager> providesRecordManagerProvider;

  private Provider<ResourceManager> providesResourceManagerProvider;

  private Provider<SDKLessPresentationManager> providesSdkLessPresentationManagerProvider;

  private Provider<AutomaticTouchInterceptManager> providesTouchInterceptManagerProvider;

  private Provider<EventManager> providesTrackingManagerProvider;

  /**
   * Modules are held directly because several getters call module methods on each request instead
   * of going through a stored provider.
   */
  private final ApplicationModule applicationModule;

  private Provider<StateMachine> providesStateMachineProvider;

  private Provider<VideoManager> providesVideoManagerProvider;

  private Provider<MembersInjector<AlertUtils>> alertUtilsMembersInjectorProvider;

  private final UtilsModule utilsModule;

  private Provider<CoordinatorTI> providesCoordinatorTrueIntentProvider;

  private Provider<CoordinatorFactory> providesCoordinatorFactoryProvider;

  private Provider<MembersInjector<DeviceUtils>> deviceUtilsMembersInjectorProvider;

  private Provider<MembersInjector<ApplicationUtils>> applicationUtilsMembersInjectorProvider;

  private Provider<StudyManager> providesStudyModelProvider;

  private final FiltersModule filtersModule;

  private final LogModule logModule;

  private final UrlInterceptModule urlInterceptModule;

  private final ChecklistModule checklistModule;

  private final NetworkingModule networkingModule;

  private final InnerBrowserModule innerBrowserModule;

  private final StateModule stateModule;

  /**
   * Getters backed by a Provider field return whatever that provider yields. Whether repeated
   * calls return the same instance depends on how the provider was built, not on this class.
   */
  @Override
  public Log getLog() {
    return providesLogProvider.get();
  }

  @Override
  public ClickStreamEventManager getClickStreamEventManager() {
    return providesClickStreamEventManagerProvider.get();
  }

  @Override
  public Networking getNetworking() {
    return providesNetworkingProvider.get();
  }

  @Override
  public FaceTimeManager getFaceTimeManager() {
    return providesFaceTimeManagerProvider.get();
  }

  @Override
  public EventManager getEventManager() {
    return providesTrackingManagerProvider.get();
  }

  /**
   * The AutomaticTouchInterceptManager comes from the touch-intercept provider, whatever the
   * getter's name suggests.
   */
  @Override
  public AutomaticTouchInterceptManager getAutomaticTrackingManager() {
    return providesTouchInterceptManagerProvider.get();
  }

  @Override
  public CheckListManager getCheckListManager() {
    return providesCheckListManagerProvider.get();
  }

  @Override
  public BlockUrlCheckManager getBlockUrlCheckManager() {
    return providesBlockUrlCheckManagerProvider.get();
  }

  @Override
  public GestureManager getGestureManager() {
    return providesGestureManagerProvider.get();
  }

  @Override
  public InnerBrowserManager getInnerBrowserManager() {
    return providesInnerBrowserManagerProvider.get();
  }

  /**
   * Getters of this form re-run the module method on every call and hand it the members injector,
   * so the module can fill the object's fields. Nothing here caches the result, so two calls may
   * yield two distinct objects.
   */
  @Override
  public InterceptorQuestionnaire getInterceptorQuestionnaire() {
    return UrlInterceptModule_ProvidesInterceptorQuestionnaireFactory.proxyProvidesInterceptorQuestionnaire(
        urlInterceptModule,
        interceptorQuestionnaireMembersInjectorProvider.get());
  }

  @Override
  public InterceptQuestionnaireJsonParser getInterceptQuestionnaireJsonParser() {
    return UrlInterceptModule_ProvidesInterceptorQuestionnaireParserFactory.proxyProvidesInterceptorQuestionnaireParser(
        urlInterceptModule,
        interceptQuestionnaireJsonParserMembersInjectorProvider.get());
  }

  @Override
  public LogPacket getLogPacket() {
    return LogModule_ProvidesLogPacketFactory.proxyProvidesLogPacket(
        logModule,
        logPacketMembersInjectorProvider.get());
  }

  @Override
  public FlowOperation getFlowOperation() {
    return NetworkingModule_ProvidesFlowOperationFactory.proxyProvidesFlowOperation(
        networkingModule,
        flowOperationMembersInjectorProvider.get());
  }

  @Override
  public InnerBrowserWebViewClient getInnerBrowserWebViewClient() {
    return InnerBrowserModule_ProvidesInnerBrowserWebViewClientFactory.proxyProvidesInnerBrowserWebViewClient(
        innerBrowserModule,
        innerBrowserWebViewClientMembersInjectorProvider.get());
  }

  @Override
  public InnerBrowserChromeClient getInnerBrowserChromeClient() {
    return InnerBrowserModule_ProvidesInnerBrowserChromeClientFactory.proxyProvidesInnerBrowserChromeClient(
        innerBrowserModule,
        innerBrowserChromeClientMembersInjectorProvider.get());
  }

  @Override
  public ActionFactory getActionFactory() {
    return StateModule_ProvidesActionFactoryFactory.proxyProvidesActionFactory(
        stateModule,
        actionFactoryMembersInjectorProvider.get());
  }

  @Override
  public IpFilter getIpFilter() {
    return FiltersModule_ProvidesIpFilterFactory.proxyProvidesIpFilter(
        filtersModule,
        ipFilterMembersInjectorProvider.get());
  }

  @Override
  public CoordinatorTB getCoordinatorTB() {
    return providesCoordinatorTaskBaseProvider.get();
  }

  @Override
  public CoordinatorTBM getCoordinatorTBM() {
    return providesCoordinatorTaskBasedMobileProvider.get();
  }

  @Override
  public CoordinatorTI getCoordinatorTI() {
    return providesCoordinatorTrueIntentProvider.get();
  }

  @Override
  public DeviceAndOsFilter getDeviceAndOSFilter() {
    return FiltersModule_ProvidesDeviceAndOsFilterFactory.proxyProvidesDeviceAndOsFilter(
        filtersModule,
        deviceAndOsFilterMembersInjectorProvider.get());
  }

  @Override
  public CookieFilter getCookieFilter() {
    return FiltersModule_ProvidesCookieFilterFactory.proxyProvidesCookieFilter(
        filtersModule,
        cookieFilterMembersInjectorProvider.get());
  }

  @Override
  public CheckMedia getCheckMedia() {
    return ChecklistModule_ProvidesCheckMediaFactory.proxyProvidesCheckMedia(
        checklistModule,
        checkMediaMembersInjectorProvider.get());
  }

  @Override
  public CheckStorage getCheckStorage() {
    return ChecklistModule_ProvidesCheckStorageFactory.proxyProvidesCheckStorage(
        checklistModule,
        checkStorageMembersInjectorProvider.get());
  }

  @Override
  public CheckOk getCheckOk() {
    return ChecklistModule_ProvidesCheckOkFactory.proxyProvidesCheckOk(
        checklistModule,
        checkOkMembersInjectorProvider.get());
  }

  @Override
  public CheckTutorial getCheckTutorial() {
    return ChecklistModule_ProvidesCheckTutorialFactory.proxyProvidesCheckTutorial(
        checklistModule,
        checkTutorialMembersInjectorProvider.get());
  }

  @Override
  public CheckPermissions getCheckPermissions() {
    return ChecklistModule_ProvidesCheckPermissionsFactory.proxyProvidesCheckPermissions(
        checklistModule,
        checkPermissionsMembersInjectorProvider.get());
  }

  @Override
  public AlertUtils getAlertUtils() {
    return UtilsModule_ProvidesAlertUtilsFactory.proxyProvidesAlertUtils(
        utilsModule,
        alertUtilsMembersInjectorProvider.get());
  }

  /**
   * The application context is fetched from the ApplicationModule on each call and passed with the
   * members injector. Every target that calls getDeviceUtils() triggers its own call to the module
   * method.
   */
  @Override
  public DeviceUtils getDeviceUtils() {
    return UtilsModule_ProvidesDeviceUtilsFactory.proxyProvidesDeviceUtils(
        utilsModule,
        deviceUtilsMembersInjectorProvider.get(),
        ApplicationModule_ProvidesAppContextFactory.proxyProvidesAppContext(applicationModule));
  }

  /**
   * Built the same way as getDeviceUtils(): the members injector plus the application context,
   * fetched again on each call.
   */
  @Override
  public ApplicationUtils getApplicationUtils() {
    return UtilsModule_ProvideApplicationUtilsFactory.proxyProvideApplicationUtils(
        utilsModule,
        applicationUtilsMembersInjectorProvider.get(),
        ApplicationModule_ProvidesAppContextFactory.proxyProvidesAppContext(applicationModule));
  }

  /**
   * Each inject method fills fields on an instance it did not create and returns that same
   * instance, so callers can construct and inject in one expression.
   */
  private BubbleLinearLayout injectBubbleLinearLayout(BubbleLinearLayout instance) {
    BubbleLinearLayout_MembersInjector.injectDeviceUtils(instance, getDeviceUtils());
    return instance;
  }

  private CameraRecord injectCameraRecord(CameraRecord instance) {
    // The log is wrapped in a Dagger Lazy, so the provider is not touched until the camera first
    // calls get(). After that, that Lazy keeps returning the same Log even if the provider would
    // yield new ones.
    CameraRecord_MembersInjector.injectLog(instance, DoubleCheck.lazy(providesLogProvider));
    // Unlike the log, the video manager is resolved right away, so any cost of building it is paid
    // during injection.
    CameraRecord_MembersInjector.injectVideoManager(instance, providesVideoManagerProvider.get());
    // This DeviceUtils is obtained separately from the one given to any other target, through its
    // own call to the module method.
    CameraRecord_MembersInjector.injectMDeviceUtils(instance, getDeviceUtils());
    return instance;
  }

  /**
   * Fields are set one at a time, top to bottom. Each get() or getter may build its object on the
   * spot, so reordering these lines can change the order in which unscoped dependencies are
   * created.
   */
  private CoordinatorInit injectCoordinatorInit(CoordinatorInit instance) {
    CoordinatorInit_MembersInjector.injectCoordinatorFactory(instance, providesCoordinatorFactoryProvider.get());
    CoordinatorInit_MembersInjector.injectNotificationIntentManager(instance, getNotificationIntentManager());
    CoordinatorInit_MembersInjector.injectInterceptManager(instance, providesInterceptManagerProvider.get());
    // The same tracking provider backs getEventManager(). The coordinator gets whatever that
    // provider yields at injection time.
    CoordinatorInit_MembersInjector.injectEventManager(instance, providesTrackingManagerProvider.get());
    CoordinatorInit_MembersInjector.injectRecordManager(instance, providesRecordManagerProvider.get());
    CoordinatorInit_MembersInjector.injectValidManager(instance, getValidManager());
    CoordinatorInit_MembersInjector.injectGestureManager(instance, providesGestureManagerProvider.get());
    CoordinatorInit_MembersInjector.injectUrlGenerator(instance, providesUrlGeneratorProvider.get());
    CoordinatorInit_MembersInjector.injectLog(instance, providesLogProvider.get());
    CoordinatorInit_MembersInjector.injectPresentationManager(instance, providesPresentationManagerProvider.get());
    // The action factory goes through the StateModule method each time, not through a stored
    // provider, so the coordinator may hold a different instance from later getActionFactory()
    // callers.
    CoordinatorInit_MembersInjector.injectActionFactory(instance, getActionFactory());
    CoordinatorInit_MembersInjector.injectStateMachine(instance, providesStateMachineProvider.get());
    CoordinatorInit_MembersInjector.injectStudyManager(instance, providesStudyModelProvider.get());
    return instance;
  }

  private InnerBrowserView injectInnerBrowserView(InnerBrowserView instance) {
    // Both web clients are made through the InnerBrowserModule on this call. The view gets clients
    // that no other caller shares through this method.
    InnerBrowserView_MembersInjector.injectChromeClient(instance, getInnerBrowserChromeClient());
    InnerBrowserView_MembersInjector.injectWebClient(instance, getInnerBrowserWebViewClient());
    return instance;
  }

  private InterceptView injectInterceptView(InterceptView instance) {
    InterceptView_MembersInjector.injectInterceptWebViewClient(instance, getInterceptWebViewClient());
    return instance;
  }

  private SDKLessActivity injectSDKLessActivity(SDKLessActivity instance) {
    SDKLessActivity_MembersInjector.injectSdkLessPresentationManager(instance, providesSdkLessPresentationManagerProvider.get());
    return instance;
  }

  /**
   * DeviceUtils here comes from a fresh module call, like every other getDeviceUtils() use.
   */
  private ShowcaseActivity injectShowcaseActivity(ShowcaseActivity instance) {
    ShowcaseActivity_MembersInjector.injectDeviceUtils(instance, getDeviceUtils());
    ShowcaseActivity_MembersInjector.injectUploadBarMapper(instance, getUploadBarMapper());
    ShowcaseActivity_MembersInjector.injectResourceManager(instance, providesResourceManagerProvider.get());
    return instance;
  }

  /**
   * The presentation manager, state machine and study manager come from the same providers used
   * for CoordinatorInit. Whether the activity and the coordinator end up sharing those objects
   * depends on how those providers were built.
   */
  private ZalviriaActivity injectZalviriaActivity(ZalviriaActivity instance) {
    ZalviriaActivity_MembersInjector.injectPresentationManager(instance, providesPresentationManagerProvider.get());
    ZalviriaActivity_MembersInjector.injectStateMachine(instance, providesStateMachineProvider.get());
    ZalviriaActivity_MembersInjector.injectCheckListManager(instance, providesCheckListManagerProvider.get());
    ZalviriaActivity_MembersInjector.injectBoundsUtils(instance, getPresentationBoundsUtils());
    ZalviriaActivity_MembersInjector.injectStudyManager(instance, providesStudyModelProvider.get());
    return instance;
  }
}
