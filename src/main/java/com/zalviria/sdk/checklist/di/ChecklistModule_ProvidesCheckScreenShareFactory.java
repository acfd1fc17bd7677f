/*
 * Supplies CheckScreenShare objects through ChecklistModule.providesCheckScreenShare, handing it
 * an injector obtained from a provider and refusing null.
 */
package com.zalviria.sdk.checklist.di;

import com.zalviria.sdk.checklist.screenshare.CheckScreenShare;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChecklistModule_ProvidesCheckScreenShareFactory implements Factory<CheckScreenShare> {
  private final ChecklistModule module;

  /**
   * Read afresh in each get() call, so this class never keeps an injector of its own.
   */
  private final Provider<MembersInjector<CheckScreenShare>> injectorProvider;

  public ChecklistModule_ProvidesCheckScreenShareFactory(ChecklistModule module,
      Provider<MembersInjector<CheckScreenShare>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  /**
   * Holds no earlier result: each request fetches the injector and invokes the module method
   * again.
   */
  @Override
  public CheckScreenShare get() {
    return proxyProvidesCheckScreenShare(module, injectorProvider.get());
  }

  public static ChecklistModule_ProvidesCheckScreenShareFactory create(ChecklistModule module,
      Provider<MembersInjector<CheckScreenShare>> injectorProvider) {
    return new ChecklistModule_ProvidesCheckScreenShareFactory(module, injectorProvider);
  }

  /**
   * Lets callers with a module and injector bypass the factory; a null from the module is turned
   * into a NullPointerException carrying the message below.
   */
  public static CheckScreenShare proxyProvidesCheckScreenShare(ChecklistModule instance,
      MembersInjector<CheckScreenShare> injector) {
    return Preconditions.checkNotNull(instance.providesCheckScreenShare(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
