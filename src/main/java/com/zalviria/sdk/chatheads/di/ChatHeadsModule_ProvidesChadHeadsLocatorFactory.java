package com.zalviria.sdk.chatheads.di;

import com.zalviria.sdk.chatheads.ChadHeadsLocator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatHeadsModule_ProvidesChadHeadsLocatorFactory implements Factory<ChadHeadsLocator> {
  private final ChatHeadsModule module;

  private final Provider<MembersInjector<ChadHeadsLocator>> injectorProvider;

  public ChatHeadsModule_ProvidesChadHeadsLocatorFactory(
      ChatHeadsModule module, Provider<MembersInjector<ChadHeadsLocator>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public ChadHeadsLocator get() {
    return proxyProvidesChadHeadsLocator(module, injectorProvider.get());
  }

  public static ChatHeadsModule_ProvidesChadHeadsLocatorFactory create(
      ChatHeadsModule module, Provider<MembersInjector<ChadHeadsLocator>> injectorProvider) {
    return new ChatHeadsModule_ProvidesChadHeadsLocatorFactory(module, injectorProvider);
  }

  public static ChadHeadsLocator proxyProvidesChadHeadsLocator(
      ChatHeadsModule instance, MembersInjector<ChadHeadsLocator> injector) {
    return Preconditions.checkNotNull(
        instance.providesChadHeadsLocator(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
