/*
 * Dagger members injector for CheckTutorial, holding providers for Log and ResourceManager and
 * writing one value from each into the instance's fields when injectMembers runs. The static
 * inject methods set a single field each, so other injection code can fill fields one at a time.
 * Because fields are assigned directly, CheckTutorial's log and resourceManager fields must be
 * visible from this package.
 */
package com.zalviria.sdk.checklist.tutorial;

import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckTutorial_MembersInjector implements MembersInjector<CheckTutorial> {
  private final Provider<Log> logProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public CheckTutorial_MembersInjector(
      Provider<Log> logProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.logProvider = logProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<CheckTutorial> create(
      Provider<Log> logProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new CheckTutorial_MembersInjector(logProvider, resourceManagerProvider);
  }

  public static void injectLog(CheckTutorial instance, Log log) {
    instance.log = log;
  }

  public static void injectResourceManager(
      CheckTutorial instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  @Override
  public void injectMembers(CheckTutorial instance) {
    // Each call asks both providers for a value, so injecting two instances calls get() twice on
    // each provider.
    injectLog(instance, logProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
  }
}
