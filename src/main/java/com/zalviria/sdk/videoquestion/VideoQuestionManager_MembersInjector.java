/*
 * Fills the injectable fields of an existing VideoQuestionManager from nine providers. Callers
 * build it through create or the constructor with one provider per dependency, then call
 * injectMembers on an instance. injectMembers resolves each provider once per call and writes the
 * value through the static inject helpers, which assign the fields directly. Log is the one
 * exception: it is handed over as a Lazy wrapper, so it is not resolved during injection.
 */
package com.zalviria.sdk.videoquestion;

import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.queue.QueueManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.urls.UrlGenerator;
import com.zalviria.sdk.utils.StudyUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class VideoQuestionManager_MembersInjector
    implements MembersInjector<VideoQuestionManager> {
  private final Provider<VideoQuestionModelMapper> videoQuestionModelMapperProvider;

  private final Provider<QueueManager> queueManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<StudyManager> studyManagerProvider;

  private final Provider<StateMachine> stateMachineProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<UrlGenerator> urlGeneratorProvider;

  /**
   * Unlike the other providers, this one is never called by injectMembers itself; it is wrapped so
   * that the target resolves Log on demand.
   */
  private final Provider<Log> logProvider;

  private final Provider<StudyUtils> studyUtilsProvider;

  /**
   * Every provider is stored as given and only read later in injectMembers. The order of
   * parameters here must match the order used in create.
   */
  public VideoQuestionManager_MembersInjector(
      Provider<VideoQuestionModelMapper> videoQuestionModelMapperProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<StudyManager> studyManagerProvider,
      Provider<StateMachine> stateMachineProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<Log> logProvider,
      Provider<StudyUtils> studyUtilsProvider) {
    this.videoQuestionModelMapperProvider = videoQuestionModelMapperProvider;
    this.queueManagerProvider = queueManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.studyManagerProvider = studyManagerProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.urlGeneratorProvider = urlGeneratorProvider;
    this.logProvider = logProvider;
    this.studyUtilsProvider = studyUtilsProvider;
  }

  /**
   * Static factory that takes the same arguments as the constructor in the same order. It exists
   * so wiring code has one call to build the injector.
   */
  public static MembersInjector<VideoQuestionManager> create(
      Provider<VideoQuestionModelMapper> videoQuestionModelMapperProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<StudyManager> studyManagerProvider,
      Provider<StateMachine> stateMachineProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<Log> logProvider,
      Provider<StudyUtils> studyUtilsProvider) {
    return new VideoQuestionManager_MembersInjector(
        videoQuestionModelMapperProvider,
        queueManagerProvider,
        resourceManagerProvider,
        studyManagerProvider,
        stateMachineProvider,
        actionFactoryProvider,
        urlGeneratorProvider,
        logProvider,
        studyUtilsProvider);
  }

  /**
   * Each static inject helper assigns a field of the target directly, so those fields cannot be
   * private. The helpers are also usable on their own to set a single dependency, for example in a
   * test.
   */
  public static void injectActionFactory(
      VideoQuestionManager instance, ActionFactory actionFactory) {
    instance.actionFactory = actionFactory;
  }

  /**
   * Takes a Lazy rather than a Log, so the target's log field holds a wrapper that must be
   * dereferenced with get.
   */
  public static void injectLog(VideoQuestionManager instance, Lazy<Log> log) {
    instance.log = log;
  }

  public static void injectQueueManager(
      VideoQuestionManager instance, QueueManager queueManager) {
    instance.queueManager = queueManager;
  }

  public static void injectResourceManager(
      VideoQuestionManager instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectStateMachine(
      VideoQuestionManager instance, StateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  public static void injectStudyManager(
      VideoQuestionManager instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }

  public static void injectStudyUtils(VideoQuestionManager instance, StudyUtils studyUtils) {
    instance.studyUtils = studyUtils;
  }

  public static void injectUrlGenerator(VideoQuestionManager instance, UrlGenerator urlGenerator) {
    instance.urlGenerator = urlGenerator;
  }

  public static void injectVideoQuestionModelMapper(
      VideoQuestionManager instance, VideoQuestionModelMapper videoQuestionModelMapper) {
    instance.videoQuestionModelMapper = videoQuestionModelMapper;
  }

  /**
   * Calls each provider's get in a fixed order, so any side effects of constructing one dependency
   * happen before the next field is set. If a provider throws, the fields set before it stay
   * assigned and the ones after it stay untouched.
   */
  @Override
  public void injectMembers(VideoQuestionManager instance) {
    injectVideoQuestionModelMapper(instance, videoQuestionModelMapperProvider.get());
    injectQueueManager(instance, queueManagerProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectStudyManager(instance, studyManagerProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
    injectActionFactory(instance, actionFactoryProvider.get());
    injectUrlGenerator(instance, urlGeneratorProvider.get());
    // DoubleCheck.lazy resolves logProvider on the first call to get and returns that same Log on
    // every later call from this wrapper.
    injectLog(instance, DoubleCheck.lazy(logProvider));
    injectStudyUtils(instance, studyUtilsProvider.get());
  }
}
