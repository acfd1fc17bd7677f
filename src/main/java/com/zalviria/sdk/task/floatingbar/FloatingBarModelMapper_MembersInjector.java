/*
 * Sets the TaskInfoManager and StudyManager fields of an existing FloatingBarModelMapper. As in
 * the other injectors, providers are stored at construction and then resolved and written into
 * package-visible fields when injectMembers is called.
 */
package com.zalviria.sdk.task.floatingbar;

import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.task.info.TaskInfoManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FloatingBarModelMapper_MembersInjector implements MembersInjector<FloatingBarModelMapper> {
  private final Provider<TaskInfoManager> taskInfoManagerProvider;
  private final Provider<StudyManager> studyManagerProvider;

  public FloatingBarModelMapper_MembersInjector(Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<StudyManager> studyManagerProvider) {
    this.taskInfoManagerProvider = taskInfoManagerProvider;
    this.studyManagerProvider = studyManagerProvider;
  }

  public static MembersInjector<FloatingBarModelMapper> create(
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<StudyManager> studyManagerProvider) {
    return new FloatingBarModelMapper_MembersInjector(taskInfoManagerProvider, studyManagerProvider);
  }

  @Override
  public void injectMembers(FloatingBarModelMapper instance) {
    // Both providers are resolved on every call, task-info manager first. Neither value is
    // null-checked before it is assigned.
    injectTaskInfoManager(instance, taskInfoManagerProvider.get());
    injectStudyManager(instance, studyManagerProvider.get());
  }

  public static void injectTaskInfoManager(FloatingBarModelMapper instance,
      TaskInfoManager taskInfoManager) {
    instance.taskInfoManager = taskInfoManager;
  }

  public static void injectStudyManager(FloatingBarModelMapper instance,
      StudyManager studyManager) {
    instance.studyManager = studyManager;
  }
}
