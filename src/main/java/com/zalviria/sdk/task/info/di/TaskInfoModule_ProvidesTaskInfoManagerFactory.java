/*
 * Supplies a TaskInfoManager by handing the TaskInfoModule a members injector and returning what
 * its providesTaskInfoManager method builds. Each get() fetches the injector from its provider
 * anew and passes it straight through, so any reuse of instances has to come from the module or
 * the provider.
 */
package com.zalviria.sdk.task.info.di;

import com.zalviria.sdk.task.info.TaskInfoManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskInfoModule_ProvidesTaskInfoManagerFactory implements Factory<TaskInfoManager> {
  private final TaskInfoModule module;

  private final Provider<MembersInjector<TaskInfoManager>> injectorProvider;

  /**
   * Only stores the module and the provider; the provider is first read when get() runs.
   */
  public TaskInfoModule_ProvidesTaskInfoManagerFactory(
      TaskInfoModule module, Provider<MembersInjector<TaskInfoManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public TaskInfoManager get() {
    return proxyProvidesTaskInfoManager(module, injectorProvider.get());
  }

  public static TaskInfoModule_ProvidesTaskInfoManagerFactory create(
      TaskInfoModule module, Provider<MembersInjector<TaskInfoManager>> injectorProvider) {
    return new TaskInfoModule_ProvidesTaskInfoManagerFactory(module, injectorProvider);
  }

  public static TaskInfoManager proxyProvidesTaskInfoManager(
      TaskInfoModule instance, MembersInjector<TaskInfoManager> injector) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNull(
        instance.providesTaskInfoManager(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
