/*
 * Populates the five dependency fields of an existing TaskInfoManager. FlowOperation is the
 * exception: it is injected as its Provider, not as a resolved value. TaskInfoManager therefore
 * keeps the provider and chooses when to call get(). The other four dependencies are resolved once
 * for each injectMembers call and written straight into package-visible fields.
 */
package com.zalviria.sdk.task.info;

import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation;
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue;
import com.zalviria.sdk.study.StudyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskInfoManager_MembersInjector implements MembersInjector<TaskInfoManager> {
  /**
   * Kept as a Provider and forwarded unchanged, unlike the four other providers, whose values are
   * resolved during injection.
   */
  private final Provider<FlowOperation> flowOperationProvider;

  private final Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider;
  private final Provider<TaskInfoModelMapper> taskInfoModelMapperProvider;
  private final Provider<StudyManager> studyManagerProvider;
  private final Provider<ResourceManager> resourceManagerProvider;

  public TaskInfoManager_MembersInjector(Provider<FlowOperation> flowOperationProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<TaskInfoModelMapper> taskInfoModelMapperProvider,
      Provider<StudyManager> studyManagerProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.flowOperationProvider = flowOperationProvider;
    this.syncHttpOperationQueueProvider = syncHttpOperationQueueProvider;
    this.taskInfoModelMapperProvider = taskInfoModelMapperProvider;
    this.studyManagerProvider = studyManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<TaskInfoManager> create(
      Provider<FlowOperation> flowOperationProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<TaskInfoModelMapper> taskInfoModelMapperProvider,
      Provider<StudyManager> studyManagerProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new TaskInfoManager_MembersInjector(flowOperationProvider, syncHttpOperationQueueProvider, taskInfoModelMapperProvider, studyManagerProvider, resourceManagerProvider);
  }

  @Override
  public void injectMembers(TaskInfoManager instance) {
    // No get() here, so injection creates no FlowOperation. Each later get() on the stored
    // provider may give a new or a shared instance, depending on how FlowOperation is bound.
    injectFlowOperation(instance, flowOperationProvider);
    injectSyncHttpOperationQueue(instance, syncHttpOperationQueueProvider.get());
    injectTaskInfoModelMapper(instance, taskInfoModelMapperProvider.get());
    injectStudyManager(instance, studyManagerProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  /**
   * Takes a Provider because the target field holds one. Turning that field into a plain
   * FlowOperation means changing this signature and the call in injectMembers together.
   */
  public static void injectFlowOperation(TaskInfoManager instance,
      Provider<FlowOperation> flowOperation) {
    instance.flowOperation = flowOperation;
  }

  public static void injectSyncHttpOperationQueue(TaskInfoManager instance,
      SyncHttpOperationQueue syncHttpOperationQueue) {
    instance.syncHttpOperationQueue = syncHttpOperationQueue;
  }

  public static void injectTaskInfoModelMapper(TaskInfoManager instance,
      TaskInfoModelMapper taskInfoModelMapper) {
    instance.taskInfoModelMapper = taskInfoModelMapper;
  }

  public static void injectStudyManager(TaskInfoManager instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }

  public static void injectResourceManager(TaskInfoManager instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
