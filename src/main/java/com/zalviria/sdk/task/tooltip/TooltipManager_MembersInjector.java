/*
 * Fills the tooltipModelMapper and stateMachine fields of an existing TooltipManager from two
 * providers. injectMembers queries each provider once per call, mapper first and state machine
 * second, and writes the values directly into the instance. The static inject methods each set one
 * field for callers that already hold the value.
 */
package com.zalviria.sdk.task.tooltip;

import com.zalviria.sdk.statemachine.StateMachine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TooltipManager_MembersInjector implements MembersInjector<TooltipManager> {
  private final Provider<TooltipModelMapper> tooltipModelMapperProvider;

  private final Provider<StateMachine> stateMachineProvider;

  public TooltipManager_MembersInjector(
      Provider<TooltipModelMapper> tooltipModelMapperProvider,
      Provider<StateMachine> stateMachineProvider) {
    this.tooltipModelMapperProvider = tooltipModelMapperProvider;
    this.stateMachineProvider = stateMachineProvider;
  }

  public static MembersInjector<TooltipManager> create(
      Provider<TooltipModelMapper> tooltipModelMapperProvider,
      Provider<StateMachine> stateMachineProvider) {
    return new TooltipManager_MembersInjector(tooltipModelMapperProvider, stateMachineProvider);
  }

  /**
   * Assigns directly, so the TooltipManager field must be visible within this package.
   */
  public static void injectStateMachine(TooltipManager instance, StateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  public static void injectTooltipModelMapper(
      TooltipManager instance, TooltipModelMapper tooltipModelMapper) {
    instance.tooltipModelMapper = tooltipModelMapper;
  }

  @Override
  public void injectMembers(TooltipManager instance) {
    // If the state machine provider throws after this line, the manager is left with only its
    // mapper assigned.
    injectTooltipModelMapper(instance, tooltipModelMapperProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
  }
}
