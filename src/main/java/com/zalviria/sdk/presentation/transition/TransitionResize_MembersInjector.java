/*
 * Injects a TransitionResize, whose only injected dependency is the PresentationManager field
 * inherited from Transition.
 */
package com.zalviria.sdk.presentation.transition;

import com.zalviria.sdk.presentation.PresentationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransitionResize_MembersInjector
    implements MembersInjector<TransitionResize> {
  private final Provider<PresentationManager> managerProvider;

  public TransitionResize_MembersInjector(Provider<PresentationManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<TransitionResize> create(
      Provider<PresentationManager> managerProvider) {
    return new TransitionResize_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(TransitionResize instance) {
    // Reuses Transition_MembersInjector.injectManager, so the manager field is assigned in one
    // place for every transition kind.
    Transition_MembersInjector.injectManager(instance, managerProvider.get());
  }
}
