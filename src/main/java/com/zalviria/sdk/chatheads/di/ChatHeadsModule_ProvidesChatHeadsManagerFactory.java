package com.zalviria.sdk.chatheads.di;

import com.zalviria.sdk.chatheads.ChatHeadsManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatHeadsModule_ProvidesChatHeadsManagerFactory implements Factory<ChatHeadsManager> {
  private final ChatHeadsModule module;

  private final Provider<MembersInjector<ChatHeadsManager>> injectorProvider;

  public ChatHeadsModule_ProvidesChatHeadsManagerFactory(
      ChatHeadsModule module, Provider<MembersInjector<ChatHeadsManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public ChatHeadsManager get() {
    return proxyProvidesChatHeadsManager(module, injectorProvider.get());
  }

  public static ChatHeadsModule_ProvidesChatHeadsManagerFactory create(
      ChatHeadsModule module, Provider<MembersInjector<ChatHeadsManager>> injectorProvider) {
    return new ChatHeadsModule_ProvidesChatHeadsManagerFactory(module, injectorProvider);
  }

  public static ChatHeadsManager proxyProvidesChatHeadsManager(
      ChatHeadsModule instance, MembersInjector<ChatHeadsManager> injector) {
    return Preconditions.checkNotNull(
        instance.providesChatHeadsManager(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
