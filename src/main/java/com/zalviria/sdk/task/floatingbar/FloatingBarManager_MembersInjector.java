/*
 * Fills the dependency fields of an existing FloatingBarManager through Dagger's MembersInjector
 * contract. The constructor, or the static create method, stores nine providers. injectMembers
 * then asks each provider for a value and passes it to a matching static setter, which writes it
 * straight into the instance's field. Because the setters assign fields directly,
 * FloatingBarManager must keep those fields visible to this package under exactly these names.
 * Renaming or privatising one of them breaks this class.
 */
package com.zalviria.sdk.task.floatingbar;

import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.record.RecordManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FloatingBarManager_MembersInjector implements MembersInjector<FloatingBarManager> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs. None
   * of them is null-checked here, so a null provider shows up only as a NullPointerException at
   * injection time.
   */
  private final Provider<Log> logProvider;
  private final Provider<ResourceManager> resourcesManagerProvider;
  private final Provider<RecordManager> recordManagerProvider;
  private final Provider<StudyManager> studyManagerProvider;
  private final Provider<FaceTimeManager> faceTimeManagerProvider;
  private final Provider<FloatingBarModelMapper> floatingBarModelMapperProvider;
  private final Provider<StateMachine> stateMachineProvider;
  private final Provider<ActionFactory> actionFactoryProvider;
  private final Provider<DeviceUtils> deviceUtilsProvider;

  public FloatingBarManager_MembersInjector(Provider<Log> logProvider,
      Provider<ResourceManager> resourcesManagerProvider,
      Provider<RecordManager> recordManagerProvider, Provider<StudyManager> studyManagerProvider,
      Provider<FaceTimeManager> faceTimeManagerProvider,
      Provider<FloatingBarModelMapper> floatingBarModelMapperProvider,
      Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.logProvider = logProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.recordManagerProvider = recordManagerProvider;
    this.studyManagerProvider = studyManagerProvider;
    this.faceTimeManagerProvider = faceTimeManagerProvider;
    this.floatingBarModelMapperProvider = floatingBarModelMapperProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  /**
   * Does the same as the constructor. Every parameter has a distinct type, so passing arguments in
   * the wrong order fails to compile instead of silently crossing two dependencies.
   */
  public static MembersInjector<FloatingBarManager> create(Provider<Log> logProvider,
      Provider<ResourceManager> resourcesManagerProvider,
      Provider<RecordManager> recordManagerProvider, Provider<StudyManager> studyManagerProvider,
      Provider<FaceTimeManager> faceTimeManagerProvider,
      Provider<FloatingBarModelMapper> floatingBarModelMapperProvider,
      Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new FloatingBarManager_MembersInjector(logProvider, resourcesManagerProvider, recordManagerProvider, studyManagerProvider, faceTimeManagerProvider, floatingBarModelMapperProvider, stateMachineProvider, actionFactoryProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(FloatingBarManager instance) {
    // Each get() runs at injection time and in this order, so log is fetched first and deviceUtils
    // last. Calling injectMembers again fetches all nine once more and overwrites the fields.
    // Whether that yields the same objects depends on how each provider is scoped. A null returned
    // by a provider is stored as null.
    injectLog(instance, logProvider.get());
    injectResourcesManager(instance, resourcesManagerProvider.get());
    injectRecordManager(instance, recordManagerProvider.get());
    injectStudyManager(instance, studyManagerProvider.get());
    injectFaceTimeManager(instance, faceTimeManagerProvider.get());
    injectFloatingBarModelMapper(instance, floatingBarModelMapperProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
    injectActionFactory(instance, actionFactoryProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * Each static setter assigns one field with no check of its own. It can therefore also be called
   * alone to set or replace a single dependency without resolving the other eight.
   */
  public static void injectLog(FloatingBarManager instance, Log log) {
    instance.log = log;
  }

  public static void injectResourcesManager(FloatingBarManager instance,
      ResourceManager resourcesManager) {
    instance.resourcesManager = resourcesManager;
  }

  public static void injectRecordManager(FloatingBarManager instance,
      RecordManager recordManager) {
    instance.recordManager = recordManager;
  }

  public static void injectStudyManager(FloatingBarManager instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }

  public static void injectFaceTimeManager(FloatingBarManager instance,
      FaceTimeManager faceTimeManager) {
    instance.faceTimeManager = faceTimeManager;
  }

  public static void injectFloatingBarModelMapper(FloatingBarManager instance,
      FloatingBarModelMapper floatingBarModelMapper) {
    instance.floatingBarModelMapper = floatingBarModelMapper;
  }

  public static void injectStateMachine(FloatingBarManager instance, StateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  public static void injectActionFactory(FloatingBarManager instance, ActionFactory actionFactory) {
    instance.actionFactory = actionFactory;
  }

  /**
   * Last in the injection order, so an exception thrown by an earlier provider leaves this field,
   * and any others not yet reached, unset on the instance.
   */
  public static void injectDeviceUtils(FloatingBarManager instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
