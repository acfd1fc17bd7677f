/*
 * Produces CheckListManager objects on demand by passing the injector from its provider to
 * ChecklistModule.providesCheckListManager and failing on null.
 */
package com.zalviria.sdk.checklist.di;

import com.zalviria.sdk.checklist.CheckListManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChecklistModule_ProvidesCheckListManagerFactory implements Factory<CheckListManager> {
  private final ChecklistModule module;

  /**
   * Queried once per get() call instead of once at construction, so the injector is never kept by
   * this class.
   */
  private final Provider<MembersInjector<CheckListManager>> injectorProvider;

  public ChecklistModule_ProvidesCheckListManagerFactory(ChecklistModule module,
      Provider<MembersInjector<CheckListManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  /**
   * Two steps, in this order: fetch the injector, then let the module build the manager from it;
   * no result is cached.
   */
  @Override
  public CheckListManager get() {
    return proxyProvidesCheckListManager(module, injectorProvider.get());
  }

  public static ChecklistModule_ProvidesCheckListManagerFactory create(ChecklistModule module,
      Provider<MembersInjector<CheckListManager>> injectorProvider) {
    return new ChecklistModule_ProvidesCheckListManagerFactory(module, injectorProvider);
  }

  /**
   * Static entry point to the module method; a null result makes checkNotNull throw
   * NullPointerException rather than return null.
   */
  public static CheckListManager proxyProvidesCheckListManager(ChecklistModule instance,
      MembersInjector<CheckListManager> injector) {
    return Preconditions.checkNotNull(instance.providesCheckListManager(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
