/*
 * Supplies InvitationManager instances by calling InvitationModule.providesInvitationManager. Each
 * get call fetches a MembersInjector from the held provider and gives it, with the module, to the
 * static proxy, which refuses a null result.
 */
package com.zalviria.sdk.invitation.di;

import com.zalviria.sdk.invitation.InvitationManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvitationModule_ProvidesInvitationManagerFactory implements Factory<InvitationManager> {
  private final InvitationModule module;

  private final Provider<MembersInjector<InvitationManager>> injectorProvider;

  public InvitationModule_ProvidesInvitationManagerFactory(InvitationModule module, Provider<MembersInjector<InvitationManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public InvitationManager get() {
    // The injector is looked up again on each get, not cached from an earlier call.
    return proxyProvidesInvitationManager(module, injectorProvider.get());
  }

  public static InvitationModule_ProvidesInvitationManagerFactory create(InvitationModule module, Provider<MembersInjector<InvitationManager>> injectorProvider) {
    return new InvitationModule_ProvidesInvitationManagerFactory(module, injectorProvider);
  }

  public static InvitationManager proxyProvidesInvitationManager(InvitationModule instance, MembersInjector<InvitationManager> injector) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // get never yields null.
    return Preconditions.checkNotNull(instance.providesInvitationManager(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
