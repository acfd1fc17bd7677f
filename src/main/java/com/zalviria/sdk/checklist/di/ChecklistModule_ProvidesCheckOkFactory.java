/*
 * Builds CheckOk objects on demand through ChecklistModule.providesCheckOk, feeding it an injector
 * taken from a provider and rejecting null.
 */
package com.zalviria.sdk.checklist.di;

import com.zalviria.sdk.checklist.ok.CheckOk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChecklistModule_ProvidesCheckOkFactory implements Factory<CheckOk> {
  private final ChecklistModule module;

  /**
   * Consulted on every get() call, so no injector is held between requests.
   */
  private final Provider<MembersInjector<CheckOk>> injectorProvider;

  public ChecklistModule_ProvidesCheckOkFactory(ChecklistModule module,
      Provider<MembersInjector<CheckOk>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  /**
   * No caching: every call fetches an injector and asks the module again.
   */
  @Override
  public CheckOk get() {
    return proxyProvidesCheckOk(module, injectorProvider.get());
  }

  public static ChecklistModule_ProvidesCheckOkFactory create(ChecklistModule module,
      Provider<MembersInjector<CheckOk>> injectorProvider) {
    return new ChecklistModule_ProvidesCheckOkFactory(module, injectorProvider);
  }

  /**
   * Static path to the module method; a null return throws NullPointerException with the message
   * below instead of reaching the caller.
   */
  public static CheckOk proxyProvidesCheckOk(ChecklistModule instance,
      MembersInjector<CheckOk> injector) {
    return Preconditions.checkNotNull(instance.providesCheckOk(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
