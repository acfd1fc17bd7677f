/*
 * Fills the seven @Inject fields of a LogModel that has already been constructed. The providers
 * are stored at construction, and injectMembers calls get() on each of them for every instance, so
 * whether models share dependency objects depends on how each provider is scoped. Each static
 * inject method assigns one field and can be called on its own by code that already holds the
 * dependency. LogModel.fill() dereferences these fields, so injectMembers must run before fill().
 */
package com.zalviria.sdk.log;

import com.zalviria.sdk.json.intercept.valid.ValidModel;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.ConnectivityUtils;
import com.zalviria.sdk.utils.StudyUtils;
import com.zalviria.sdk.videoquestion.VideoQuestionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogModel_MembersInjector implements MembersInjector<LogModel> {

  private final Provider<StudyManager> studyManagerProvider;

  private final Provider<TaskInfoManager> taskInfoManagerProvider;

  private final Provider<VideoQuestionManager> videoQuestionManagerProvider;

  private final Provider<StudyUtils> studyUtilsProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  private final Provider<ConnectivityUtils> connectivityUtilsProvider;

  private final Provider<ValidModel> mModelValidProvider;

  /**
   * Stores the providers only; no dependency is resolved until injectMembers runs.
   */
  public LogModel_MembersInjector(
      Provider<StudyManager> studyManagerProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<VideoQuestionManager> videoQuestionManagerProvider,
      Provider<StudyUtils> studyUtilsProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<ConnectivityUtils> connectivityUtilsProvider,
      Provider<ValidModel> mModelValidProvider) {
    this.studyManagerProvider = studyManagerProvider;
    this.taskInfoManagerProvider = taskInfoManagerProvider;
    this.videoQuestionManagerProvider = videoQuestionManagerProvider;
    this.studyUtilsProvider = studyUtilsProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
    this.connectivityUtilsProvider = connectivityUtilsProvider;
    this.mModelValidProvider = mModelValidProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<LogModel> create(
      Provider<StudyManager> studyManagerProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<VideoQuestionManager> videoQuestionManagerProvider,
      Provider<StudyUtils> studyUtilsProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<ConnectivityUtils> connectivityUtilsProvider,
      Provider<ValidModel> mModelValidProvider) {
    return new LogModel_MembersInjector(
        studyManagerProvider,
        taskInfoManagerProvider,
        videoQuestionManagerProvider,
        studyUtilsProvider,
        applicationUtilsProvider,
        connectivityUtilsProvider,
        mModelValidProvider);
  }

  /**
   * Writes the package-visible field directly, which works only because this class shares
   * LogModel's package.
   */
  public static void injectApplicationUtils(
      LogModel instance, ApplicationUtils applicationUtils) {
    instance.applicationUtils = applicationUtils;
  }

  public static void injectConnectivityUtils(
      LogModel instance, ConnectivityUtils connectivityUtils) {
    instance.connectivityUtils = connectivityUtils;
  }

  public static void injectMModelValid(LogModel instance, ValidModel mModelValid) {
    instance.mModelValid = mModelValid;
  }

  public static void injectStudyManager(LogModel instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }

  public static void injectStudyUtils(LogModel instance, StudyUtils studyUtils) {
    instance.studyUtils = studyUtils;
  }

  public static void injectTaskInfoManager(LogModel instance, TaskInfoManager taskInfoManager) {
    instance.taskInfoManager = taskInfoManager;
  }

  public static void injectVideoQuestionManager(
      LogModel instance, VideoQuestionManager videoQuestionManager) {
    instance.videoQuestionManager = videoQuestionManager;
  }

  /**
   * Injects in a fixed order. If one provider's get() throws, fields injected before it stay set
   * and the later fields are left unchanged.
   */
  @Override
  public void injectMembers(LogModel instance) {
    injectStudyManager(instance, studyManagerProvider.get());
    injectTaskInfoManager(instance, taskInfoManagerProvider.get());
    injectVideoQuestionManager(instance, videoQuestionManagerProvider.get());
    injectStudyUtils(instance, studyUtilsProvider.get());
    injectApplicationUtils(instance, applicationUtilsProvider.get());
    injectConnectivityUtils(instance, connectivityUtilsProvider.get());
    injectMModelValid(instance, mModelValidProvider.get());
  }
}
