/*
 * Supplies TaskElapsedTimeManager objects by passing
 * CoordinatorModule.providesTaskElapsedTimeManager the MembersInjector<TaskElapsedTimeManager>
 * obtained from a provider. get() fetches the injector, calls the module through the static proxy
 * and returns the result only if it is non-null.
 */
package com.zalviria.sdk.coordinator.di;

import com.zalviria.sdk.task.TaskElapsedTimeManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoordinatorModule_ProvidesTaskElapsedTimeManagerFactory implements Factory<TaskElapsedTimeManager> {
  private final CoordinatorModule module;

  private final Provider<MembersInjector<TaskElapsedTimeManager>> injectorProvider;

  /**
   * Stores both arguments without checks; nulls surface as NullPointerException on the first
   * get().
   */
  public CoordinatorModule_ProvidesTaskElapsedTimeManagerFactory(CoordinatorModule module,
      Provider<MembersInjector<TaskElapsedTimeManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public TaskElapsedTimeManager get() {
    // Every call repeats the provider lookup and the module call; nothing is stored between calls.
    return proxyProvidesTaskElapsedTimeManager(module, injectorProvider.get());
  }

  public static CoordinatorModule_ProvidesTaskElapsedTimeManagerFactory create(CoordinatorModule module,
      Provider<MembersInjector<TaskElapsedTimeManager>> injectorProvider) {
    return new CoordinatorModule_ProvidesTaskElapsedTimeManagerFactory(module, injectorProvider);
  }

  /** Proxies {@link CoordinatorModule#providesTaskElapsedTimeManager(MembersInjector)}. */
  public static TaskElapsedTimeManager proxyProvidesTaskElapsedTimeManager(
      CoordinatorModule instance, MembersInjector<TaskElapsedTimeManager> injector) {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesTaskElapsedTimeManager(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
