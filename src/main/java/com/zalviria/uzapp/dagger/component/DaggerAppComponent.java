/*
 * Implements AppComponent by wiring each inject target's members from two sources: one lazily
 * built ModelStudy held behind a double-checked provider, and objects fetched from the
 * CoordinatorInitComponent on every injection. The Builder gathers the modules and the coordinator
 * component, build hands them to the constructor, and initialize chains the providers so that
 * ModelStudy is produced with a members injector fed by the Log and Context providers. Each public
 * inject method delegates to a private helper that sets members through the target's
 * MembersInjector class in a fixed order.
 */
package com.zalviria.uzapp.dagger.component;

import android.content.Context;

import com.zalviria.sdk.dagger.component.CoordinatorInitComponent;
import com.zalviria.sdk.log.Log;
import com.zalviria.uzapp.browser.ui.BrowserActivity;
import com.zalviria.uzapp.browser.ui.BrowserActivity_MembersInjector;
import com.zalviria.uzapp.browser.ui.SwitchPageActivity;
import com.zalviria.uzapp.browser.ui.SwitchPageActivity_MembersInjector;
import com.zalviria.uzapp.browser.view.bottombar.BottomBarManager;
import com.zalviria.uzapp.browser.view.bottombar.BottomBarManager_MembersInjector;
import com.zalviria.uzapp.browser.view.bottombar.BottomBarView;
import com.zalviria.uzapp.browser.view.bottombar.BottomBarView_MembersInjector;
import com.zalviria.uzapp.browser.view.locationbar.LocationBar;
import com.zalviria.uzapp.browser.view.locationbar.LocationBar_MembersInjector;
import com.zalviria.uzapp.browser.view.multiplebrowser.MultipleBrowser;
import com.zalviria.uzapp.browser.view.multiplebrowser.MultipleBrowser_MembersInjector;
import com.zalviria.uzapp.browser.view.multiplebrowser.TaskBrowser;
import com.zalviria.uzapp.browser.view.multiplebrowser.TaskBrowser_MembersInjector;
import com.zalviria.uzapp.browser.view.multiplebrowser.layout.PopupLayout;
import com.zalviria.uzapp.browser.view.multiplebrowser.layout.PopupLayout_MembersInjector;
import com.zalviria.uzapp.dagger.modules.AppModule;
import com.zalviria.uzapp.dagger.modules.AppModule_ProvidesContextFactory;
import com.zalviria.uzapp.dagger.modules.StudyModule;
import com.zalviria.uzapp.dagger.modules.StudyModule_ProvidesModelStudyFactory;
import com.zalviria.uzapp.intentfilter.StartActivityFromLink;
import com.zalviria.uzapp.intentfilter.StartActivityFromLink_MembersInjector;
import com.zalviria.uzapp.main.MainActivity;
import com.zalviria.uzapp.main.MainActivity_MembersInjector;
import com.zalviria.uzapp.model.ModelStudy;
import com.zalviria.uzapp.model.ModelStudy_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Reads the Log from the coordinator component on each get and never caches it; only the
   * ModelStudy injector uses it.
   */
  private Provider<Log> getLogProvider;

  /**
   * Yields the Context from AppModule; like the Log provider, it only feeds the ModelStudy
   * injector.
   */
  private Provider<Context> providesContextProvider;

  /**
   * Always returns the same MembersInjector object, because InstanceFactory wraps one existing
   * instance instead of creating new ones.
   */
  private Provider<MembersInjector<ModelStudy>> modelStudyMembersInjectorProvider;

  /**
   * Wrapped in DoubleCheck, so the StudyModule factory runs at most once per component and every
   * target receives the same ModelStudy; the first inject call that needs it triggers the
   * creation.
   */
  private Provider<ModelStudy> providesModelStudyProvider;

  /**
   * Used by the inject helpers, which query it afresh on each call rather than caching the objects
   * it returns.
   */
  private final CoordinatorInitComponent coordinatorInitComponent;

  /**
   * Only reachable through Builder.build, which has already ensured all three arguments are
   * non-null.
   */
  private DaggerAppComponent(
      StudyModule studyModuleParam,
      AppModule appModuleParam,
      CoordinatorInitComponent coordinatorInitComponentParam) {
    this.coordinatorInitComponent = coordinatorInitComponentParam;
    initialize(studyModuleParam, appModuleParam, coordinatorInitComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the Log and Context providers must be assigned before
   * ModelStudy_MembersInjector.create captures them, and the injector provider before the
   * ModelStudy factory receives it; moving a line up would pass a still-null field.
   */
  private void initialize(
      final StudyModule studyModuleParam,
      final AppModule appModuleParam,
      final CoordinatorInitComponent coordinatorInitComponentParam) {
    this.getLogProvider = new LogProvider(coordinatorInitComponentParam);
    this.providesContextProvider = AppModule_ProvidesContextFactory.create(appModuleParam);
    this.modelStudyMembersInjectorProvider =
        InstanceFactory.create(ModelStudy_MembersInjector.create(getLogProvider, providesContextProvider));
    // DoubleCheck makes the first get thread-safe and caches its result, so later gets skip the
    // StudyModule factory entirely.
    this.providesModelStudyProvider =
        DoubleCheck.provider(
            StudyModule_ProvidesModelStudyFactory.create(studyModuleParam, modelStudyMembersInjectorProvider));
  }

  /**
   * Each public inject overload only forwards to a private helper, and the helper's returned
   * instance is discarded.
   */
  @Override
  public void inject(StartActivityFromLink startActivityFromLink) {
    injectStartActivityFromLink(startActivityFromLink);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(TaskBrowser taskBrowser) {
    injectTaskBrowser(taskBrowser);
  }

  @Override
  public void inject(BrowserActivity browserActivity) {
    injectBrowserActivity(browserActivity);
  }

  @Override
  public void inject(SwitchPageActivity target) {
    injectSwitchPageActivity(target);
  }

  @Override
  public void inject(BottomBarManager target) {
    injectBottomBarManager(target);
  }

  @Override
  public void inject(MultipleBrowser target) {
    injectMultipleBrowser(target);
  }

  @Override
  public void inject(LocationBar target) {
    injectLocationBar(target);
  }

  @Override
  public void inject(BottomBarView target) {
    injectBottomBarView(target);
  }

  @Override
  public void inject(PopupLayout target) {
    injectPopupLayout(target);
  }

  /**
   * Sets the shared ModelStudy first, then Log and coordinator; a null from either coordinator
   * getter throws NullPointerException with the quoted message after the earlier members are
   * already set.
   */
  private StartActivityFromLink injectStartActivityFromLink(StartActivityFromLink instance) {
    StartActivityFromLink_MembersInjector.injectModelStudy(instance, providesModelStudyProvider.get());
    StartActivityFromLink_MembersInjector.injectLog(instance, Preconditions.checkNotNull(coordinatorInitComponent.getLog(), "Cannot return null from a non-@Nullable component method"));
    StartActivityFromLink_MembersInjector.injectCoordinator(instance, Preconditions.checkNotNull(coordinatorInitComponent.getCoordinatorTBM(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The coordinator's objects are fetched at this moment, so a MainActivity injected twice gets
   * whatever the coordinator returns on the second call, while the ModelStudy stays the same
   * cached instance.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectModelStudy(instance, providesModelStudyProvider.get());
    MainActivity_MembersInjector.injectLog(instance, Preconditions.checkNotNull(coordinatorInitComponent.getLog(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectMDeviceUtils(instance, Preconditions.checkNotNull(coordinatorInitComponent.getDeviceUtils(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectUploadBarManager(instance, Preconditions.checkNotNull(coordinatorInitComponent.getUploadBarManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectPresentationManager(instance, Preconditions.checkNotNull(coordinatorInitComponent.getPresentationManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectApplicationUtils(instance, Preconditions.checkNotNull(coordinatorInitComponent.getApplicationUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The ModelStudy goes through a setter named injectModel here, unlike the injectModelStudy used
   * by the other activity targets, but it is still the same cached instance.
   */
  private TaskBrowser injectTaskBrowser(TaskBrowser instance) {
    TaskBrowser_MembersInjector.injectModel(instance, providesModelStudyProvider.get());
    TaskBrowser_MembersInjector.injectLog(instance, Preconditions.checkNotNull(coordinatorInitComponent.getLog(), "Cannot return null from a non-@Nullable component method"));
    TaskBrowser_MembersInjector.injectApplicationUtils(instance, Preconditions.checkNotNull(coordinatorInitComponent.getApplicationUtils(), "Cannot return null from a non-@Nullable component method"));
    TaskBrowser_MembersInjector.injectPermissionsUtils(instance, Preconditions.checkNotNull(coordinatorInitComponent.getPermissionsUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The largest target: the ModelStudy plus nineteen coordinator objects, each fetched and
   * null-checked in order, so the first null getter stops injection and leaves every later member
   * unset.
   */
  private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
    BrowserActivity_MembersInjector.injectModelStudy(instance, providesModelStudyProvider.get());
    BrowserActivity_MembersInjector.injectResourceManager(instance, Preconditions.checkNotNull(coordinatorInitComponent.getResourceManager(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectLog(instance, Preconditions.checkNotNull(coordinatorInitComponent.getLog(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectMAlertUtils(instance, Preconditions.checkNotNull(coordinatorInitComponent.getAlertUtils(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectMApplicationUtils(instance, Preconditions.checkNotNull(coordinatorInitComponent.getApplicationUtils(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectMNetworking(instance, Preconditions.checkNotNull(coordinatorInitComponent.getNetworking(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectMDeviceUtils(instance, Preconditions.checkNotNull(coordinatorInitComponent.getDeviceUtils(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectMTaskInfoManager(instance, Preconditions.checkNotNull(coordinatorInitComponent.getTaskInfoManager(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectCoordinator(instance, Preconditions.checkNotNull(coordinatorInitComponent.getCoordinatorTBM(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectStudyManager(instance, Preconditions.checkNotNull(coordinatorInitComponent.getStudyManager(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectRecordManager(instance, Preconditions.checkNotNull(coordinatorInitComponent.getRecordManager(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectFaceTimeManager(instance, Preconditions.checkNotNull(coordinatorInitComponent.getFaceTimeManager(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectUrlGenerator(instance, Preconditions.checkNotNull(coordinatorInitComponent.getUrlGenerator(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectPresentationManager(instance, Preconditions.checkNotNull(coordinatorInitComponent.getPresentationManager(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectUrlInterceptManager(instance, Preconditions.checkNotNull(coordinatorInitComponent.getUrlInterceptManager(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectGestureManager(instance, Preconditions.checkNotNull(coordinatorInitComponent.getGestureManager(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectStateMachine(instance, Preconditions.checkNotNull(coordinatorInitComponent.getStateMachine(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectActionFactory(instance, Preconditions.checkNotNull(coordinatorInitComponent.getActionFactory(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectEventManager(instance, Preconditions.checkNotNull(coordinatorInitComponent.getEventManager(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectCheckListManager(instance, Preconditions.checkNotNull(coordinatorInitComponent.getCheckListManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only a Log is injected, so this target never touches the ModelStudy provider.
   */
  private SwitchPageActivity injectSwitchPageActivity(SwitchPageActivity instance) {
    SwitchPageActivity_MembersInjector.injectLog(instance, Preconditions.checkNotNull(coordinatorInitComponent.getLog(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This and the view helpers below draw solely on the coordinator component and never on the
   * ModelStudy provider.
   */
  private BottomBarManager injectBottomBarManager(BottomBarManager instance) {
    BottomBarManager_MembersInjector.injectMDeviceUtils(instance, Preconditions.checkNotNull(coordinatorInitComponent.getDeviceUtils(), "Cannot return null from a non-@Nullable component method"));
    BottomBarManager_MembersInjector.injectStateMachine(instance, Preconditions.checkNotNull(coordinatorInitComponent.getStateMachine(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MultipleBrowser injectMultipleBrowser(MultipleBrowser instance) {
    MultipleBrowser_MembersInjector.injectLog(instance, Preconditions.checkNotNull(coordinatorInitComponent.getLog(), "Cannot return null from a non-@Nullable component method"));
    MultipleBrowser_MembersInjector.injectMDeviceUtils(instance, Preconditions.checkNotNull(coordinatorInitComponent.getDeviceUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LocationBar injectLocationBar(LocationBar instance) {
    LocationBar_MembersInjector.injectMDeviceUtils(instance, Preconditions.checkNotNull(coordinatorInitComponent.getDeviceUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BottomBarView injectBottomBarView(BottomBarView instance) {
    BottomBarView_MembersInjector.injectMDeviceUtils(instance, Preconditions.checkNotNull(coordinatorInitComponent.getDeviceUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Needs only the resource manager, fetched through the same getter BrowserActivity uses.
   */
  private PopupLayout injectPopupLayout(PopupLayout instance) {
    PopupLayout_MembersInjector.injectResourceManager(instance, Preconditions.checkNotNull(coordinatorInitComponent.getResourceManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the inputs for one component; setters may be called in any order, and again to
   * replace a value, but each rejects null at once with NullPointerException.
   */
  public static final class Builder {
    private StudyModule studyModule;

    private AppModule appModule;

    private CoordinatorInitComponent coordinatorInitComponent;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder studyModule(StudyModule studyModule) {
      this.studyModule = Preconditions.checkNotNull(studyModule);
      return this;
    }

    public Builder coordinatorInitComponent(CoordinatorInitComponent coordinatorInitComponent) {
      this.coordinatorInitComponent = Preconditions.checkNotNull(coordinatorInitComponent);
      return this;
    }

    /**
     * Creates a new component on each call, so two builds never share a ModelStudy even when the
     * builder is reused.
     */
    public AppComponent build() {
      // StudyModule has a no-argument constructor, making it the one optional input; the default
      // is stored in the builder and reused by later builds.
      if (studyModule == null) {
        this.studyModule = new StudyModule();
      }
      // AppModule and the coordinator component have no defaults; checkBuilderRequirement throws
      // IllegalStateException naming the missing class if either was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(coordinatorInitComponent, CoordinatorInitComponent.class);
      return new DaggerAppComponent(studyModule, appModule, coordinatorInitComponent);
    }
  }

  /**
   * Adapts the coordinator component's getLog to the Provider interface that
   * ModelStudy_MembersInjector.create expects.
   */
  private static class LogProvider implements Provider<Log> {
    private final CoordinatorInitComponent coordinatorInitComponent;

    LogProvider(CoordinatorInitComponent coordinatorInitComponent) {
      this.coordinatorInitComponent = coordinatorInitComponent;
    }

    @Override
    public Log get() {
      // Calls getLog on every get without caching, so the result is whatever the coordinator
      // returns at that time, and a null throws NullPointerException.
      return Preconditions.checkNotNull(coordinatorInitComponent.getLog(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
