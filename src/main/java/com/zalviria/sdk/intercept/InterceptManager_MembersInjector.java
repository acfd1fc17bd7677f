/*
 * Fills the injected fields of an already built InterceptManager from three providers.
 * injectMembers resolves stateMachine and resourceManager to instances at injection time, but
 * stores the log provider itself, so the Log is only looked up when InterceptManager calls get on
 * it. The static inject methods let a caller set a single field without building this injector.
 */
package com.zalviria.sdk.intercept;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterceptManager_MembersInjector implements MembersInjector<InterceptManager> {
  private final Provider<com.zalviria.sdk.statemachine.StateMachine> stateMachineProvider;

  /**
   * Held as a Provider and passed on unchanged, unlike the other two providers, which are resolved
   * in injectMembers.
   */
  private final Provider<com.zalviria.sdk.log.Log> logProvider;

  private final Provider<com.zalviria.sdk.json.ui.ResourceManager> resourceManagerProvider;

  public InterceptManager_MembersInjector(Provider<com.zalviria.sdk.statemachine.StateMachine> stateMachineProvider, Provider<com.zalviria.sdk.log.Log> logProvider, Provider<com.zalviria.sdk.json.ui.ResourceManager> resourceManagerProvider) {
    this.stateMachineProvider = stateMachineProvider;
    this.logProvider = logProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<InterceptManager> create(Provider<com.zalviria.sdk.statemachine.StateMachine> stateMachineProvider, Provider<com.zalviria.sdk.log.Log> logProvider, Provider<com.zalviria.sdk.json.ui.ResourceManager> resourceManagerProvider) {
    return new InterceptManager_MembersInjector(stateMachineProvider, logProvider, resourceManagerProvider);
  }

  @Override
  public void injectMembers(InterceptManager instance) {
    injectStateMachine(instance, stateMachineProvider.get());
    // Passes the provider rather than calling get, matching the Provider-typed log field on
    // InterceptManager.
    injectLog(instance, logProvider);
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  public static void injectStateMachine(InterceptManager instance, com.zalviria.sdk.statemachine.StateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  /**
   * Unlike the other two setters this takes a Provider, so any caller of this static method must
   * pass one, not a Log.
   */
  public static void injectLog(InterceptManager instance, Provider<com.zalviria.sdk.log.Log> log) {
    instance.log = log;
  }

  public static void injectResourceManager(InterceptManager instance,
      com.zalviria.sdk.json.ui.ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
