/*
 * Builds NotificationIntentManager objects through their Context constructor. get() takes the
 * Context from a provider, while newNotificationIntentManager uses a Context the caller supplies.
 */
package com.zalviria.sdk.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationIntentManager_Factory
  implements Factory<NotificationIntentManager>
{
  private final Provider<Context> contextProvider;
  
  public NotificationIntentManager_Factory(Provider<Context> contextProvider)
  {
    this.contextProvider = contextProvider;
  }
  
  public static NotificationIntentManager_Factory create(Provider<Context> provider)
  {
    return new NotificationIntentManager_Factory(provider);
  }
  
  public static NotificationIntentManager newNotificationIntentManager(Context context)
  {
    return new NotificationIntentManager(context);
  }
  
  @Override
  public NotificationIntentManager get()
  {
    // Each call constructs a new manager from whatever Context the provider returns at that
    // moment.
    return new NotificationIntentManager(contextProvider.get());
  }
}
