/*
 * Writes the three dependencies of an existing NavigationTaskChronometer. The Log provider is
 * stored as is, while DateUtils and StateMachine are resolved once, when injectMembers runs. This
 * must happen before the chronometer is started, paused or resumed, because those methods read the
 * clock through mDateUtils, and a timer that fires calls doAction on stateMachine.
 */
package com.zalviria.sdk.task.chronometer;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.utils.DateUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationTaskChronometer_MembersInjector implements MembersInjector<NavigationTaskChronometer> {
  private final Provider<Log> logProvider;

  private final Provider<DateUtils> mDateUtilsProvider;

  private final Provider<StateMachine> stateMachineProvider;

  public NavigationTaskChronometer_MembersInjector(
      Provider<Log> logProvider,
      Provider<DateUtils> mDateUtilsProvider,
      Provider<StateMachine> stateMachineProvider) {
    this.logProvider = logProvider;
    this.mDateUtilsProvider = mDateUtilsProvider;
    this.stateMachineProvider = stateMachineProvider;
  }

  public static MembersInjector<NavigationTaskChronometer> create(
      Provider<Log> logProvider,
      Provider<DateUtils> mDateUtilsProvider,
      Provider<StateMachine> stateMachineProvider) {
    return new NavigationTaskChronometer_MembersInjector(logProvider, mDateUtilsProvider, stateMachineProvider);
  }

  @Override
  public void injectMembers(NavigationTaskChronometer instance) {
    // Passing the provider rather than a Log lets the chronometer resolve its logger at each log
    // call, including calls made from its Timer thread.
    injectLog(instance, logProvider);
    injectMDateUtils(instance, mDateUtilsProvider.get());
    // This StateMachine is the one that receives TaskTimeout when a timer fires; the instance
    // keeps it until it is injected again.
    injectStateMachine(instance, stateMachineProvider.get());
  }

  public static void injectLog(NavigationTaskChronometer instance, Provider<Log> log) {
    instance.log = log;
  }

  public static void injectMDateUtils(NavigationTaskChronometer instance, DateUtils mDateUtils) {
    instance.mDateUtils = mDateUtils;
  }

  public static void injectStateMachine(NavigationTaskChronometer instance,
      StateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }
}
