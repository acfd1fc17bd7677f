/*
 * Hands out CheckTutorial objects by calling ChecklistModule.providesCheckTutorial with an
 * injector taken from a provider and refusing null.
 */
package com.zalviria.sdk.checklist.di;

import com.zalviria.sdk.checklist.tutorial.CheckTutorial;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChecklistModule_ProvidesCheckTutorialFactory implements Factory<CheckTutorial> {
  private final ChecklistModule module;

  /**
   * Accessed on every get() call, so the injector is fetched per request and not held in this
   * class.
   */
  private final Provider<MembersInjector<CheckTutorial>> injectorProvider;

  public ChecklistModule_ProvidesCheckTutorialFactory(ChecklistModule module,
      Provider<MembersInjector<CheckTutorial>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  /**
   * Repeats the fetch-then-delegate sequence on every call; no CheckTutorial is kept between
   * requests.
   */
  @Override
  public CheckTutorial get() {
    return proxyProvidesCheckTutorial(module, injectorProvider.get());
  }

  public static ChecklistModule_ProvidesCheckTutorialFactory create(ChecklistModule module,
      Provider<MembersInjector<CheckTutorial>> injectorProvider) {
    return new ChecklistModule_ProvidesCheckTutorialFactory(module, injectorProvider);
  }

  /**
   * Usable without a factory instance; a null return from the module raises NullPointerException
   * with the message below.
   */
  public static CheckTutorial proxyProvidesCheckTutorial(ChecklistModule instance,
      MembersInjector<CheckTutorial> injector) {
    return Preconditions.checkNotNull(instance.providesCheckTutorial(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
