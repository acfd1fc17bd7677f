/*
 * Injects the PresentationManager into the manager field of any Transition. Its static
 * injectManager is the shared setter every subtype injector above calls, so each transition kind
 * gets its manager through this one assignment.
 */
package com.zalviria.sdk.presentation.transition;

import com.zalviria.sdk.presentation.PresentationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Transition_MembersInjector implements MembersInjector<Transition> {
  private final Provider<PresentationManager> managerProvider;

  public Transition_MembersInjector(Provider<PresentationManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<Transition> create(Provider<PresentationManager> managerProvider) {
    return new Transition_MembersInjector(managerProvider);
  }

  /**
   * Static so that subtype injectors can reuse it without holding an instance of this injector.
   */
  public static void injectManager(Transition instance, PresentationManager manager) {
    instance.manager = manager;
  }

  @Override
  public void injectMembers(Transition instance) {
    injectManager(instance, managerProvider.get());
  }
}
