/*
 * Fills the injected fields of a TransitionPresent. It sets the PresentationManager inherited from
 * Transition through the shared base setter and sets the ChatHeadsManager directly. The
 * constructor and create only store the two providers; nothing is fetched from them until
 * injectMembers runs.
 */
package com.zalviria.sdk.presentation.transition;

import com.zalviria.sdk.chatheads.ChatHeadsManager;
import com.zalviria.sdk.presentation.PresentationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransitionPresent_MembersInjector
    implements MembersInjector<TransitionPresent> {
  private final Provider<PresentationManager> managerProvider;

  private final Provider<ChatHeadsManager> chatHeadsManagerProvider;

  public TransitionPresent_MembersInjector(
      Provider<PresentationManager> managerProvider,
      Provider<ChatHeadsManager> chatHeadsManagerProvider) {
    this.managerProvider = managerProvider;
    this.chatHeadsManagerProvider = chatHeadsManagerProvider;
  }

  public static MembersInjector<TransitionPresent> create(
      Provider<PresentationManager> managerProvider,
      Provider<ChatHeadsManager> chatHeadsManagerProvider) {
    return new TransitionPresent_MembersInjector(managerProvider, chatHeadsManagerProvider);
  }

  public static void injectChatHeadsManager(
      TransitionPresent instance, ChatHeadsManager chatHeadsManager) {
    instance.chatHeadsManager = chatHeadsManager;
  }

  @Override
  public void injectMembers(TransitionPresent instance) {
    // The base field is filled before the subtype field, and each provider's get() is called on
    // every injection.
    Transition_MembersInjector.injectManager(instance, managerProvider.get());
    injectChatHeadsManager(instance, chatHeadsManagerProvider.get());
  }
}
