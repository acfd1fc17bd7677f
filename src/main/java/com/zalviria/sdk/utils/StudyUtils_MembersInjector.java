/*
 * Sets the two injected fields of StudyUtils. injectMembers fetches a Log and a StudyManager from
 * their providers and assigns mLog first, then studyManager. The static inject methods assign each
 * field directly, so a caller can fill them without providers. StudyUtils' id getters need
 * studyManager set before they are used.
 */
package com.zalviria.sdk.utils;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.study.StudyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyUtils_MembersInjector implements MembersInjector<StudyUtils> {
  private final Provider<Log> mLogProvider;

  private final Provider<StudyManager> studyManagerProvider;

  public StudyUtils_MembersInjector(Provider<Log> mLogProvider,
      Provider<StudyManager> studyManagerProvider) {
    this.mLogProvider = mLogProvider;
    this.studyManagerProvider = studyManagerProvider;
  }

  public static MembersInjector<StudyUtils> create(Provider<Log> mLogProvider,
      Provider<StudyManager> studyManagerProvider) {
    return new StudyUtils_MembersInjector(mLogProvider, studyManagerProvider);
  }

  @Override
  public void injectMembers(StudyUtils instance) {
    injectMLog(instance, mLogProvider.get());
    injectStudyManager(instance, studyManagerProvider.get());
  }

  public static void injectMLog(StudyUtils instance, Log mLog) {
    instance.mLog = mLog;
  }

  public static void injectStudyManager(StudyUtils instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }
}
