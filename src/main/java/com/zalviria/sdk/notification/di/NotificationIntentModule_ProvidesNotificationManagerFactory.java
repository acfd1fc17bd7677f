/*
 * Supplies NotificationIntentManager instances through
 * NotificationIntentModule.providesNotificationManager rather than by calling the constructor. On
 * every get() it passes the module a MembersInjector and a Context, each taken from its own
 * provider. Unlike NotificationIntentManager_Factory, which constructs the manager itself, this
 * path leaves both construction and injection to the module method. The result is null-checked
 * before it is returned.
 */
package com.zalviria.sdk.notification.di;

import android.content.Context;

import com.zalviria.sdk.notification.NotificationIntentManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationIntentModule_ProvidesNotificationManagerFactory
  implements Factory<NotificationIntentManager>
{
  private final NotificationIntentModule module;
  private final Provider<MembersInjector<NotificationIntentManager>> injectorProvider;
  private final Provider<Context> contextProvider;
  
  public NotificationIntentModule_ProvidesNotificationManagerFactory(NotificationIntentModule module, Provider<MembersInjector<NotificationIntentManager>> injectorProvider, Provider<Context> contextProvider)
  {
    this.module = module;
    this.injectorProvider = injectorProvider;
    this.contextProvider = contextProvider;
  }
  
  public static NotificationIntentModule_ProvidesNotificationManagerFactory create(NotificationIntentModule module, Provider<MembersInjector<NotificationIntentManager>> injectorProvider, Provider<Context> contextProvider)
  {
    return new NotificationIntentModule_ProvidesNotificationManagerFactory(module, injectorProvider, contextProvider);
  }
  
  public static NotificationIntentManager proxyProvidesNotificationManager(NotificationIntentModule module, MembersInjector<NotificationIntentManager> injector, Context context)
  {
    // The injector and the context are forwarded in the module method's parameter order. A null
    // return becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesNotificationManager(injector, context), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public NotificationIntentManager get()
  {
    // Both providers are queried on each call, injector first and then context, and nothing is
    // cached between calls.
    return proxyProvidesNotificationManager(module, injectorProvider.get(), contextProvider.get());
  }
}
