/*
 * Builds a TaskInfoModelMapper on request by passing a members injector to
 * TaskInfoModule.providesTaskInfoModelMapper. Every get() reads the injector provider again and
 * forwards the result, so this factory holds no state beyond the module and that provider.
 */
package com.zalviria.sdk.task.info.di;

import com.zalviria.sdk.task.info.TaskInfoModelMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskInfoModule_ProvidesTaskInfoModelMapperFactory implements Factory<TaskInfoModelMapper> {
  private final TaskInfoModule module;

  private final Provider<MembersInjector<TaskInfoModelMapper>> injectorProvider;

  public TaskInfoModule_ProvidesTaskInfoModelMapperFactory(
      TaskInfoModule module,
      Provider<MembersInjector<TaskInfoModelMapper>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public TaskInfoModelMapper get() {
    return proxyProvidesTaskInfoModelMapper(module, injectorProvider.get());
  }

  /**
   * Does the same as the constructor and likewise reads neither argument, so a bad provider only
   * shows up later, when get() is called.
   */
  public static TaskInfoModule_ProvidesTaskInfoModelMapperFactory create(
      TaskInfoModule module,
      Provider<MembersInjector<TaskInfoModelMapper>> injectorProvider) {
    return new TaskInfoModule_ProvidesTaskInfoModelMapperFactory(module, injectorProvider);
  }

  public static TaskInfoModelMapper proxyProvidesTaskInfoModelMapper(
      TaskInfoModule instance, MembersInjector<TaskInfoModelMapper> injector) {
    // Turns a null mapper from the module into an immediate NullPointerException carrying this
    // message, so null never reaches the caller.
    return Preconditions.checkNotNull(
        instance.providesTaskInfoModelMapper(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
