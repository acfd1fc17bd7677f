/*
 * Hands a ZalviriaActivity its five collaborators, each taken from its own Dagger provider. The
 * constructor and the static create method only store the providers, and no dependency is resolved
 * until injectMembers runs. At that point all five are resolved in a fixed order. Unlike the
 * presentation manager's injector, this one fetches the state machine eagerly through get rather
 * than wrapping it in a Lazy.
 */
package com.zalviria.sdk.presentation;

import com.zalviria.sdk.checklist.CheckListManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.study.StudyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields of ZalviriaActivity by direct assignment, so they must stay visible within this
 * package. The activity's fields stay null until injectMembers has run, so it must run before any
 * of them is read.
 */
public final class ZalviriaActivity_MembersInjector implements MembersInjector<ZalviriaActivity> {
  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<StateMachine> stateMachineProvider;

  private final Provider<CheckListManager> checkListManagerProvider;

  /**
   * This provider's name differs from the type it supplies, but its value still ends up in the
   * activity's boundsUtils field.
   */
  private final Provider<PresentationBoundsUtils> boundsUtilsProvider;

  private final Provider<StudyManager> studyManagerProvider;

  public ZalviriaActivity_MembersInjector(Provider<PresentationManager> presentationManagerProvider, Provider<StateMachine> stateMachineProvider, Provider<CheckListManager> checkListManagerProvider, Provider<PresentationBoundsUtils> boundsUtilsProvider, Provider<StudyManager> studyManagerProvider) {
    this.presentationManagerProvider = presentationManagerProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.checkListManagerProvider = checkListManagerProvider;
    this.boundsUtilsProvider = boundsUtilsProvider;
    this.studyManagerProvider = studyManagerProvider;
  }

  /**
   * Equivalent to calling the constructor. It gives callers a static way to build the injector
   * from the same five providers.
   */
  public static MembersInjector<ZalviriaActivity> create(Provider<PresentationManager> presentationManagerProvider, Provider<StateMachine> stateMachineProvider, Provider<CheckListManager> checkListManagerProvider, Provider<PresentationBoundsUtils> boundsUtilsProvider, Provider<StudyManager> studyManagerProvider) {
    return new ZalviriaActivity_MembersInjector(presentationManagerProvider, stateMachineProvider, checkListManagerProvider, boundsUtilsProvider, studyManagerProvider);
  }

  @Override
  public void injectMembers(ZalviriaActivity instance) {
    // If one of these get calls throws, the fields assigned before it keep their values and the
    // remaining ones stay null, leaving the activity only partly injected.
    injectPresentationManager(instance, presentationManagerProvider.get());
    // A plain StateMachine is requested here, so the provider is consulted at injection time
    // rather than when the activity first uses it.
    injectStateMachine(instance, stateMachineProvider.get());
    injectCheckListManager(instance, checkListManagerProvider.get());
    injectBoundsUtils(instance, boundsUtilsProvider.get());
    injectStudyManager(instance, studyManagerProvider.get());
  }

  public static void injectPresentationManager(ZalviriaActivity instance, PresentationManager presentationManager) {
    instance.presentationManager = presentationManager;
  }

  public static void injectStateMachine(ZalviriaActivity instance, StateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  public static void injectCheckListManager(ZalviriaActivity instance, CheckListManager checkListManager) {
    instance.checkListManager = checkListManager;
  }

  public static void injectBoundsUtils(ZalviriaActivity instance, PresentationBoundsUtils boundsUtils) {
    instance.boundsUtils = boundsUtils;
  }

  public static void injectStudyManager(ZalviriaActivity instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }
}
