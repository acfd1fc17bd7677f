/*
 * Creates CheckStorage objects on request via ChecklistModule.providesCheckStorage, passing an
 * injector from a provider and rejecting null.
 */
package com.zalviria.sdk.checklist.di;

import com.zalviria.sdk.checklist.storage.CheckStorage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChecklistModule_ProvidesCheckStorageFactory implements Factory<CheckStorage> {
  private final ChecklistModule module;

  /**
   * Queried each time get() runs instead of being resolved at construction.
   */
  private final Provider<MembersInjector<CheckStorage>> injectorProvider;

  public ChecklistModule_ProvidesCheckStorageFactory(ChecklistModule module,
      Provider<MembersInjector<CheckStorage>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  /**
   * Each call goes back to the module with a newly fetched injector; this class caches nothing.
   */
  @Override
  public CheckStorage get() {
    return proxyProvidesCheckStorage(module, injectorProvider.get());
  }

  public static ChecklistModule_ProvidesCheckStorageFactory create(ChecklistModule module,
      Provider<MembersInjector<CheckStorage>> injectorProvider) {
    return new ChecklistModule_ProvidesCheckStorageFactory(module, injectorProvider);
  }

  /**
   * Static route to the module method; if it returns null, checkNotNull throws
   * NullPointerException with the message below rather than returning null.
   */
  public static CheckStorage proxyProvidesCheckStorage(ChecklistModule instance,
      MembersInjector<CheckStorage> injector) {
    return Preconditions.checkNotNull(instance.providesCheckStorage(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
