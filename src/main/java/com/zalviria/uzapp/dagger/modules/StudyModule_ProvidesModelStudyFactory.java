/*
 * Dagger factory for ModelStudy: get fetches a members injector from its provider and hands it,
 * with the module, to StudyModule.providesModelStudy, which builds and fills the model. The static
 * create and proxy methods let callers build the factory or call the module directly.
 */
package com.zalviria.uzapp.dagger.modules;

import com.zalviria.uzapp.model.ModelStudy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyModule_ProvidesModelStudyFactory implements Factory<ModelStudy> {
  private final StudyModule module;

  private final Provider<MembersInjector<ModelStudy>> injectorProvider;

  public StudyModule_ProvidesModelStudyFactory(
      StudyModule module, Provider<MembersInjector<ModelStudy>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public ModelStudy get() {
    // The injector provider is queried on each get call, so a provider that returns new injectors
    // yields a new one per call.
    return proxyProvidesModelStudy(module, injectorProvider.get());
  }

  public static StudyModule_ProvidesModelStudyFactory create(
      StudyModule module, Provider<MembersInjector<ModelStudy>> injectorProvider) {
    return new StudyModule_ProvidesModelStudyFactory(module, injectorProvider);
  }

  public static ModelStudy proxyProvidesModelStudy(
      StudyModule instance, MembersInjector<ModelStudy> injector) {
    // A null ModelStudy from the module fails here with this message.
    return Preconditions.checkNotNull(instance.providesModelStudy(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
