/*
 * Fills the dependency fields of an already built CheckListManager from sixteen javax.inject
 * Providers, one per field. A caller gets an injector through create or the constructor, and both
 * only store the providers. injectMembers then asks each provider for a value with get and passes
 * it to the matching static inject method, which writes the field directly. The static inject
 * methods can also be called on their own to set a single field by hand. The only state is the
 * provider fields, which are final and set once.
 */
package com.zalviria.sdk.checklist;

import com.zalviria.sdk.checklist.appinstall.CheckAppInstall;
import com.zalviria.sdk.checklist.drawoverapps.CheckDrawOverApps;
import com.zalviria.sdk.checklist.media.CheckMedia;
import com.zalviria.sdk.checklist.ok.CheckOk;
import com.zalviria.sdk.checklist.permissions.CheckPermissions;
import com.zalviria.sdk.checklist.screenshare.CheckScreenShare;
import com.zalviria.sdk.checklist.storage.CheckStorage;
import com.zalviria.sdk.checklist.tutorial.CheckTutorial;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayHandler;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.sdk.utils.PermissionsUtils;
import com.zalviria.sdk.utils.StudyUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger's MembersInjector, so a CheckListManager that was built elsewhere can have its
 * fields filled afterwards.
 */
public final class CheckListManager_MembersInjector implements MembersInjector<CheckListManager> {
  /**
   * Each provider is kept rather than its value, so every injectMembers call asks again. Whether
   * two calls get the same object depends on the provider's own scope, not on this class.
   */
  private final Provider<StudyUtils> studyUtilsProvider;

  private final Provider<CheckOk> checkOkProvider;

  private final Provider<CheckPermissions> checkPermissionsProvider;

  private final Provider<CheckScreenShare> checkScreenShareProvider;

  private final Provider<CheckTutorial> checkTutorialProvider;

  private final Provider<CheckMedia> checkMediaProvider;

  private final Provider<CheckStorage> checkStorageProvider;

  private final Provider<CheckDrawOverApps> checkDrawOverAppsProvider;

  private final Provider<CheckAppInstall> checkAppInstallProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<PermissionsUtils> permissionsUtilsProvider;

  private final Provider<Log> logProvider;

  private final Provider<StateMachine> stateMachineProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider;

  private final Provider<TaskInfoManager> taskInfoManagerProvider;

  /**
   * Stores the providers without calling get and without null checks. A null provider therefore
   * only fails, with a NullPointerException, when injectMembers reaches it.
   */
  public CheckListManager_MembersInjector(
      Provider<StudyUtils> studyUtilsProvider,
      Provider<CheckOk> checkOkProvider,
      Provider<CheckPermissions> checkPermissionsProvider,
      Provider<CheckScreenShare> checkScreenShareProvider,
      Provider<CheckTutorial> checkTutorialProvider,
      Provider<CheckMedia> checkMediaProvider,
      Provider<CheckStorage> checkStorageProvider,
      Provider<CheckDrawOverApps> checkDrawOverAppsProvider,
      Provider<CheckAppInstall> checkAppInstallProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider,
      Provider<Log> logProvider,
      Provider<StateMachine> stateMachineProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider) {
    this.studyUtilsProvider = studyUtilsProvider;
    this.checkOkProvider = checkOkProvider;
    this.checkPermissionsProvider = checkPermissionsProvider;
    this.checkScreenShareProvider = checkScreenShareProvider;
    this.checkTutorialProvider = checkTutorialProvider;
    this.checkMediaProvider = checkMediaProvider;
    this.checkStorageProvider = checkStorageProvider;
    this.checkDrawOverAppsProvider = checkDrawOverAppsProvider;
    this.checkAppInstallProvider = checkAppInstallProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.permissionsUtilsProvider = permissionsUtilsProvider;
    this.logProvider = logProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.virtualDisplayHandlerProvider = virtualDisplayHandlerProvider;
    this.taskInfoManagerProvider = taskInfoManagerProvider;
  }

  /**
   * Builds an injector the same way the constructor does. Every parameter has a different Provider
   * type, so an argument passed in the wrong position fails to compile instead of filling the
   * wrong field.
   */
  public static MembersInjector<CheckListManager> create(
      Provider<StudyUtils> studyUtilsProvider,
      Provider<CheckOk> checkOkProvider,
      Provider<CheckPermissions> checkPermissionsProvider,
      Provider<CheckScreenShare> checkScreenShareProvider,
      Provider<CheckTutorial> checkTutorialProvider,
      Provider<CheckMedia> checkMediaProvider,
      Provider<CheckStorage> checkStorageProvider,
      Provider<CheckDrawOverApps> checkDrawOverAppsProvider,
      Provider<CheckAppInstall> checkAppInstallProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider,
      Provider<Log> logProvider,
      Provider<StateMachine> stateMachineProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider) {
    return new CheckListManager_MembersInjector(
        studyUtilsProvider,
        checkOkProvider,
        checkPermissionsProvider,
        checkScreenShareProvider,
        checkTutorialProvider,
        checkMediaProvider,
        checkStorageProvider,
        checkDrawOverAppsProvider,
        checkAppInstallProvider,
        deviceUtilsProvider,
        permissionsUtilsProvider,
        logProvider,
        stateMachineProvider,
        resourceManagerProvider,
        virtualDisplayHandlerProvider,
        taskInfoManagerProvider);
  }

  /**
   * Sets the fields in the order listed, with one get call each. If a provider throws, the fields
   * before it are already written and the ones after it keep their previous values, which leaves
   * the CheckListManager half filled.
   */
  @Override
  public void injectMembers(CheckListManager instance) {
    injectStudyUtils(instance, studyUtilsProvider.get());
    injectCheckOk(instance, checkOkProvider.get());
    injectCheckPermissions(instance, checkPermissionsProvider.get());
    injectCheckScreenShare(instance, checkScreenShareProvider.get());
    injectCheckTutorial(instance, checkTutorialProvider.get());
    injectCheckMedia(instance, checkMediaProvider.get());
    injectCheckStorage(instance, checkStorageProvider.get());
    injectCheckDrawOverApps(instance, checkDrawOverAppsProvider.get());
    injectCheckAppInstall(instance, checkAppInstallProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectPermissionsUtils(instance, permissionsUtilsProvider.get());
    injectLog(instance, logProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectVirtualDisplayHandler(instance, virtualDisplayHandlerProvider.get());
    // Nothing here calls into CheckListManager, so any setup that uses these fields must run after
    // injectMembers returns.
    injectTaskInfoManager(instance, taskInfoManagerProvider.get());
  }

  /**
   * Writes the field directly, so studyUtils and every other field set by these static methods
   * cannot be private in CheckListManager. The value is stored as given, null included.
   */
  public static void injectStudyUtils(CheckListManager instance, StudyUtils studyUtils) {
    instance.studyUtils = studyUtils;
  }

  public static void injectCheckOk(CheckListManager instance, CheckOk checkOk) {
    instance.checkOk = checkOk;
  }

  public static void injectCheckPermissions(CheckListManager instance, CheckPermissions checkPermissions) {
    instance.checkPermissions = checkPermissions;
  }

  public static void injectCheckScreenShare(CheckListManager instance, CheckScreenShare checkScreenShare) {
    instance.checkScreenShare = checkScreenShare;
  }

  public static void injectCheckTutorial(CheckListManager instance, CheckTutorial checkTutorial) {
    instance.checkTutorial = checkTutorial;
  }

  public static void injectCheckMedia(CheckListManager instance, CheckMedia checkMedia) {
    instance.checkMedia = checkMedia;
  }

  public static void injectCheckStorage(CheckListManager instance, CheckStorage checkStorage) {
    instance.checkStorage = checkStorage;
  }

  public static void injectCheckDrawOverApps(CheckListManager instance, CheckDrawOverApps checkDrawOverApps) {
    instance.checkDrawOverApps = checkDrawOverApps;
  }

  public static void injectCheckAppInstall(CheckListManager instance, CheckAppInstall checkAppInstall) {
    instance.checkAppInstall = checkAppInstall;
  }

  public static void injectDeviceUtils(CheckListManager instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectPermissionsUtils(CheckListManager instance, PermissionsUtils permissionsUtils) {
    instance.permissionsUtils = permissionsUtils;
  }

  public static void injectLog(CheckListManager instance, Log log) {
    instance.log = log;
  }

  public static void injectStateMachine(CheckListManager instance, StateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  public static void injectResourceManager(CheckListManager instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectVirtualDisplayHandler(CheckListManager instance, VirtualDisplayHandler virtualDisplayHandler) {
    instance.virtualDisplayHandler = virtualDisplayHandler;
  }

  /**
   * This is the last per-field setter. Adding a dependency needs a provider field, a constructor
   * parameter and a create parameter, a line in injectMembers and a setter like this one. Without
   * all of them, the new field in CheckListManager keeps whatever value it had.
   */
  public static void injectTaskInfoManager(CheckListManager instance, TaskInfoManager taskInfoManager) {
    instance.taskInfoManager = taskInfoManager;
  }
}
