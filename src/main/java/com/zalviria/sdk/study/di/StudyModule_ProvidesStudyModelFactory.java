/*
 * Turns a StudyModule provider method into a Dagger Factory for StudyManager: get() fetches a
 * MembersInjector from its provider, hands it to the module's providesStudyModel and returns the
 * result after a null check.
 */
package com.zalviria.sdk.study.di;

import com.zalviria.sdk.study.StudyManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyModule_ProvidesStudyModelFactory implements Factory<StudyManager> {
  private final StudyModule module;

  private final Provider<MembersInjector<StudyManager>> injectorProvider;

  public StudyModule_ProvidesStudyModelFactory(
      StudyModule module, Provider<MembersInjector<StudyManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public StudyManager get() {
    // A new injector is requested from the provider on every call, and nothing is cached here.
    return proxyProvidesStudyModel(module, injectorProvider.get());
  }

  public static StudyModule_ProvidesStudyModelFactory create(
      StudyModule module, Provider<MembersInjector<StudyManager>> injectorProvider) {
    return new StudyModule_ProvidesStudyModelFactory(module, injectorProvider);
  }

  public static StudyManager proxyProvidesStudyModel(
      StudyModule instance, MembersInjector<StudyManager> injector) {
    // A null result from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.providesStudyModel(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
