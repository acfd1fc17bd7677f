/*
 * Supplies CheckMedia objects by calling ChecklistModule.providesCheckMedia with an injector from
 * a provider, refusing null results.
 */
package com.zalviria.sdk.checklist.di;

import com.zalviria.sdk.checklist.media.CheckMedia;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChecklistModule_ProvidesCheckMediaFactory implements Factory<CheckMedia> {
  private final ChecklistModule module;

  /**
   * The injector is pulled from this provider each time get() runs, never stored in a field.
   */
  private final Provider<MembersInjector<CheckMedia>> injectorProvider;

  public ChecklistModule_ProvidesCheckMediaFactory(ChecklistModule module,
      Provider<MembersInjector<CheckMedia>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  /**
   * Each call delegates anew to the module; this class holds no previous CheckMedia.
   */
  @Override
  public CheckMedia get() {
    return proxyProvidesCheckMedia(module, injectorProvider.get());
  }

  public static ChecklistModule_ProvidesCheckMediaFactory create(ChecklistModule module,
      Provider<MembersInjector<CheckMedia>> injectorProvider) {
    return new ChecklistModule_ProvidesCheckMediaFactory(module, injectorProvider);
  }

  /**
   * Callable without a factory; a null from the module becomes a NullPointerException with the
   * message below.
   */
  public static CheckMedia proxyProvidesCheckMedia(ChecklistModule instance,
      MembersInjector<CheckMedia> injector) {
    return Preconditions.checkNotNull(instance.providesCheckMedia(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
