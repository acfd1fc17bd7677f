/*
 * Gives a PresentationManager its five dependencies by pulling them from Dagger providers and
 * assigning them to the manager's package-visible fields. injectMembers is the usual entry point,
 * and each static inject method writes one field and can also be called on its own. Four values
 * are fetched eagerly. The state machine is handed over wrapped in a Lazy, so the manager only
 * triggers its lookup when it first reads it.
 */
package com.zalviria.sdk.presentation;

import android.content.Context;

import com.zalviria.sdk.presentation.transition.TransitionFactory;
import com.zalviria.sdk.record.RecordManager;
import com.zalviria.sdk.statemachine.StateMachine;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PresentationManager_MembersInjector
    implements MembersInjector<PresentationManager> {
  private final Provider<PresentationMapper> presentationMapperProvider;

  private final Provider<Context> appContextProvider;

  /**
   * Kept as a Provider so that injectMembers can wrap it in a Lazy instead of calling get at
   * injection time.
   */
  private final Provider<StateMachine> stateMachineProvider;

  private final Provider<TransitionFactory> transitionFactoryProvider;

  private final Provider<RecordManager> recordManagerProvider;

  public PresentationManager_MembersInjector(
      Provider<PresentationMapper> presentationMapperProvider,
      Provider<Context> appContextProvider,
      Provider<StateMachine> stateMachineProvider,
      Provider<TransitionFactory> transitionFactoryProvider,
      Provider<RecordManager> recordManagerProvider) {
    this.presentationMapperProvider = presentationMapperProvider;
    this.appContextProvider = appContextProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.transitionFactoryProvider = transitionFactoryProvider;
    this.recordManagerProvider = recordManagerProvider;
  }

  public static MembersInjector<PresentationManager> create(
      Provider<PresentationMapper> presentationMapperProvider,
      Provider<Context> appContextProvider,
      Provider<StateMachine> stateMachineProvider,
      Provider<TransitionFactory> transitionFactoryProvider,
      Provider<RecordManager> recordManagerProvider) {
    return new PresentationManager_MembersInjector(presentationMapperProvider, appContextProvider, 
        stateMachineProvider, transitionFactoryProvider, recordManagerProvider);
  }

  @Override
  public void injectMembers(PresentationManager instance) {
    // The providers are asked in this fixed order. If any get throws, the fields after it are left
    // untouched, so a manager whose injection failed partway may hold some null fields.
    injectPresentationMapper(instance, presentationMapperProvider.get());
    injectAppContext(instance, appContextProvider.get());
    // DoubleCheck.lazy delays the provider's get until the first Lazy.get. After that it returns
    // the same cached StateMachine, and it locks so that concurrent first reads still see one
    // value.
    injectStateMachine(instance, DoubleCheck.lazy(stateMachineProvider));
    injectTransitionFactory(instance, transitionFactoryProvider.get());
    injectRecordManager(instance, recordManagerProvider.get());
  }

  public static void injectPresentationMapper(PresentationManager instance,
      PresentationMapper presentationMapper) {
    instance.presentationMapper = presentationMapper;
  }

  public static void injectAppContext(PresentationManager instance, Context appContext) {
    instance.appContext = appContext;
  }

  /**
   * Takes the Lazy wrapper, not a StateMachine, so the manager's field has to stay typed as
   * Lazy<StateMachine> for this assignment to compile.
   */
  public static void injectStateMachine(PresentationManager instance,
      Lazy<StateMachine> stateMachine) {
    instance.stateMachine = stateMachine;
  }

  public static void injectTransitionFactory(PresentationManager instance,
      TransitionFactory transitionFactory) {
    instance.transitionFactory = transitionFactory;
  }

  public static void injectRecordManager(PresentationManager instance,
      RecordManager recordManager) {
    instance.recordManager = recordManager;
  }
}
