/*
 * Injects a TransitionHideContent, whose only injected dependency is the PresentationManager field
 * it inherits from Transition.
 */
package com.zalviria.sdk.presentation.transition;

import com.zalviria.sdk.presentation.PresentationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransitionHideContent_MembersInjector
    implements MembersInjector<TransitionHideContent> {
  private final Provider<PresentationManager> managerProvider;

  public TransitionHideContent_MembersInjector(Provider<PresentationManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<TransitionHideContent> create(
      Provider<PresentationManager> managerProvider) {
    return new TransitionHideContent_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(TransitionHideContent instance) {
    // Delegates to the base-type setter, so the field is written by the same code
    // Transition_MembersInjector uses. The provider is queried once per call.
    Transition_MembersInjector.injectManager(instance, managerProvider.get());
  }
}
