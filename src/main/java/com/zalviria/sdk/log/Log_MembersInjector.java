/*
 * Sets the dependency fields of an existing Log from four Dagger providers. create builds the
 * injector, and injectMembers resolves the buffered queue and the queue manager once. It passes
 * the LogModel and LogPacket providers through unresolved, so Log can ask them for instances
 * whenever it needs them. Each static inject method sets one field and can be called on its own.
 */
package com.zalviria.sdk.log;

import com.zalviria.sdk.queue.BufferedQueue;
import com.zalviria.sdk.queue.QueueManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Log_MembersInjector implements MembersInjector<Log> {
  private final Provider<BufferedQueue> logBufferedQueueProvider;

  private final Provider<QueueManager> queueManagerProvider;

  private final Provider<LogModel> logModelProvider;

  private final Provider<LogPacket> logPacketProvider;

  public Log_MembersInjector(
      Provider<BufferedQueue> logBufferedQueueProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<LogModel> logModelProvider,
      Provider<LogPacket> logPacketProvider) {
    this.logBufferedQueueProvider = logBufferedQueueProvider;
    this.queueManagerProvider = queueManagerProvider;
    this.logModelProvider = logModelProvider;
    this.logPacketProvider = logPacketProvider;
  }

  public static MembersInjector<Log> create(
      Provider<BufferedQueue> logBufferedQueueProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<LogModel> logModelProvider,
      Provider<LogPacket> logPacketProvider) {
    return new Log_MembersInjector(
        logBufferedQueueProvider, queueManagerProvider, logModelProvider, logPacketProvider);
  }

  public static void injectLogBufferedQueue(Log instance, BufferedQueue logBufferedQueue) {
    instance.logBufferedQueue = logBufferedQueue;
  }

  public static void injectLogModelProvider(
      Log instance, Provider<LogModel> logModelProvider) {
    instance.logModelProvider = logModelProvider;
  }

  public static void injectLogPacketProvider(
      Log instance, Provider<LogPacket> logPacketProvider) {
    instance.logPacketProvider = logPacketProvider;
  }

  public static void injectQueueManager(Log instance, QueueManager queueManager) {
    instance.queueManager = queueManager;
  }

  @Override
  public void injectMembers(Log instance) {
    // Resolved once per injection, so the Log keeps these two instances unless the fields are
    // reassigned later.
    injectLogBufferedQueue(instance, logBufferedQueueProvider.get());
    injectQueueManager(instance, queueManagerProvider.get());
    // The provider itself is stored instead of one result, so Log decides when and how often to
    // obtain a model. Whether each get returns a fresh LogModel depends on how that provider is
    // bound.
    injectLogModelProvider(instance, logModelProvider);
    // Passed through unresolved like the model provider, so each packet is requested from inside
    // Log at the moment it is needed.
    injectLogPacketProvider(instance, logPacketProvider);
  }
}
