/*
 * Fills the injected fields of a TransitionDismiss through Dagger's MembersInjector contract. The
 * injector holds one provider for the PresentationManager and one for the ChatHeadsManager. The
 * manager field belongs to the Transition base type, so it is assigned through
 * Transition_MembersInjector.injectManager, while the chat-heads field is set here.
 */
package com.zalviria.sdk.presentation.transition;

import com.zalviria.sdk.chatheads.ChatHeadsManager;
import com.zalviria.sdk.presentation.PresentationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransitionDismiss_MembersInjector
    implements MembersInjector<TransitionDismiss> {
  private final Provider<PresentationManager> managerProvider;

  private final Provider<ChatHeadsManager> chatHeadsManagerProvider;

  public TransitionDismiss_MembersInjector(
      Provider<PresentationManager> managerProvider,
      Provider<ChatHeadsManager> chatHeadsManagerProvider) {
    this.managerProvider = managerProvider;
    this.chatHeadsManagerProvider = chatHeadsManagerProvider;
  }

  public static MembersInjector<TransitionDismiss> create(
      Provider<PresentationManager> managerProvider,
      Provider<ChatHeadsManager> chatHeadsManagerProvider) {
    return new TransitionDismiss_MembersInjector(managerProvider, chatHeadsManagerProvider);
  }

  public static void injectChatHeadsManager(
      TransitionDismiss instance, ChatHeadsManager chatHeadsManager) {
    instance.chatHeadsManager = chatHeadsManager;
  }

  @Override
  public void injectMembers(TransitionDismiss instance) {
    // The manager is set first, then the chat-heads manager. Both providers are asked again on
    // every injectMembers call, so whether instances are shared depends on how they are bound.
    Transition_MembersInjector.injectManager(instance, managerProvider.get());
    injectChatHeadsManager(instance, chatHeadsManagerProvider.get());
  }
}
