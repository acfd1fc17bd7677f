/*
 * Dagger members injector that fills the manager's gesture manager and log fields from providers.
 * injectMembers fetches one value from each provider per call, the gesture manager first and then
 * the log. The static inject methods assign a single field directly, without a provider.
 */
package com.zalviria.sdk.touch.automaticIntercept;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.touch.GestureManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutomaticTouchInterceptManager_MembersInjector implements MembersInjector<AutomaticTouchInterceptManager> {
  private final Provider<GestureManager> gestureManagerProvider;
  private final Provider<Log> logProvider;

  public AutomaticTouchInterceptManager_MembersInjector(
      Provider<GestureManager> gestureManagerProvider, Provider<Log> logProvider) {
    this.gestureManagerProvider = gestureManagerProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<AutomaticTouchInterceptManager> create(
      Provider<GestureManager> gestureManagerProvider, Provider<Log> logProvider) {
    return new AutomaticTouchInterceptManager_MembersInjector(
        gestureManagerProvider, logProvider);
  }

  @Override
  public void injectMembers(AutomaticTouchInterceptManager instance) {
    injectGestureManager(instance, gestureManagerProvider.get());
    injectLog(instance, logProvider.get());
  }

  public static void injectGestureManager(
      AutomaticTouchInterceptManager instance, GestureManager gestureManager) {
    // Direct assignment from outside the class works because the manager's injected fields are
    // package-private and this class is in the same package.
    instance.gestureManager = gestureManager;
  }

  public static void injectLog(AutomaticTouchInterceptManager instance, Log log) {
    instance.log = log;
  }
}
