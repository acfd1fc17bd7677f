/*
 * Fills the injected fields of a TransitionShowContent. It gives it a PresentationManager through
 * the Transition base setter and a ChatHeadsManager through its own setter. The two providers are
 * kept from construction and queried only inside injectMembers.
 */
package com.zalviria.sdk.presentation.transition;

import com.zalviria.sdk.chatheads.ChatHeadsManager;
import com.zalviria.sdk.presentation.PresentationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransitionShowContent_MembersInjector
    implements MembersInjector<TransitionShowContent> {
  private final Provider<PresentationManager> managerProvider;

  private final Provider<ChatHeadsManager> chatHeadsManagerProvider;

  public TransitionShowContent_MembersInjector(
      Provider<PresentationManager> managerProvider,
      Provider<ChatHeadsManager> chatHeadsManagerProvider) {
    this.managerProvider = managerProvider;
    this.chatHeadsManagerProvider = chatHeadsManagerProvider;
  }

  public static MembersInjector<TransitionShowContent> create(
      Provider<PresentationManager> managerProvider,
      Provider<ChatHeadsManager> chatHeadsManagerProvider) {
    return new TransitionShowContent_MembersInjector(managerProvider, chatHeadsManagerProvider);
  }

  public static void injectChatHeadsManager(
      TransitionShowContent instance, ChatHeadsManager chatHeadsManager) {
    instance.chatHeadsManager = chatHeadsManager;
  }

  @Override
  public void injectMembers(TransitionShowContent instance) {
    // The inherited manager is set before the chat-heads manager; a new get() is made on each
    // provider every time an instance is injected.
    Transition_MembersInjector.injectManager(instance, managerProvider.get());
    injectChatHeadsManager(instance, chatHeadsManagerProvider.get());
  }
}
