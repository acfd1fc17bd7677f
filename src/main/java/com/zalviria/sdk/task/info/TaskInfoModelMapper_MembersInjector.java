/*
 * Wires six helpers into an existing TaskInfoModelMapper: parsing, permissions, device, study
 * utilities, resources and the study manager. Providers given to the constructor or to create are
 * kept until injectMembers. That method resolves each one in turn and hands the value to a static
 * setter that assigns the matching field directly. The setters rely on those fields being
 * reachable from this package under these exact names.
 */
package com.zalviria.sdk.task.info;

import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.sdk.utils.ParseUtils;
import com.zalviria.sdk.utils.PermissionsUtils;
import com.zalviria.sdk.utils.StudyUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskInfoModelMapper_MembersInjector implements MembersInjector<TaskInfoModelMapper> {
  /**
   * None of the six providers is validated when stored. A null one fails only when injectMembers
   * calls get() on it.
   */
  private final Provider<ParseUtils> parseUtilsProvider;

  private final Provider<PermissionsUtils> permissionsUtilsProvider;
  private final Provider<DeviceUtils> deviceUtilsProvider;
  private final Provider<StudyUtils> studyUtilsProvider;
  private final Provider<ResourceManager> resourceManagerProvider;
  private final Provider<StudyManager> studyManagerProvider;

  public TaskInfoModelMapper_MembersInjector(Provider<ParseUtils> parseUtilsProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<StudyUtils> studyUtilsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<StudyManager> studyManagerProvider) {
    this.parseUtilsProvider = parseUtilsProvider;
    this.permissionsUtilsProvider = permissionsUtilsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.studyUtilsProvider = studyUtilsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.studyManagerProvider = studyManagerProvider;
  }

  /**
   * Mirrors the constructor. All six parameter types differ, so misordered arguments are a compile
   * error rather than a silent miswiring.
   */
  public static MembersInjector<TaskInfoModelMapper> create(
      Provider<ParseUtils> parseUtilsProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<StudyUtils> studyUtilsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<StudyManager> studyManagerProvider) {
    return new TaskInfoModelMapper_MembersInjector(parseUtilsProvider, permissionsUtilsProvider, deviceUtilsProvider, studyUtilsProvider, resourceManagerProvider, studyManagerProvider);
  }

  @Override
  public void injectMembers(TaskInfoModelMapper instance) {
    // Resolution order is parse, permissions, device, study utilities, resources, study manager.
    // If one get() throws, the fields after it stay unset while those before it are already
    // assigned.
    injectParseUtils(instance, parseUtilsProvider.get());
    injectPermissionsUtils(instance, permissionsUtilsProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectStudyUtils(instance, studyUtilsProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectStudyManager(instance, studyManagerProvider.get());
  }

  /**
   * Like the other setters, this one overwrites the field unconditionally, null included. It can
   * be used alone to replace one helper on an already injected mapper.
   */
  public static void injectParseUtils(TaskInfoModelMapper instance, ParseUtils parseUtils) {
    instance.parseUtils = parseUtils;
  }

  public static void injectPermissionsUtils(TaskInfoModelMapper instance,
      PermissionsUtils permissionsUtils) {
    instance.permissionsUtils = permissionsUtils;
  }

  public static void injectDeviceUtils(TaskInfoModelMapper instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectStudyUtils(TaskInfoModelMapper instance, StudyUtils studyUtils) {
    instance.studyUtils = studyUtils;
  }

  public static void injectResourceManager(TaskInfoModelMapper instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectStudyManager(TaskInfoModelMapper instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }
}
