/*
 * Fills the four dependency fields of an already built TaskBrowser from Dagger providers. A caller
 * gets an injector through create or the constructor, with one provider per dependency, and then
 * calls injectMembers on the instance. Each call asks every provider for a value and writes it
 * straight into the matching field. The order is fixed: model, log, application utilities, then
 * permission utilities. The static inject methods can also be used on their own to set a single
 * field.
 */
package com.zalviria.uzapp.browser.view.multiplebrowser;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.PermissionsUtils;
import com.zalviria.uzapp.model.ModelStudy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskBrowser_MembersInjector implements MembersInjector<TaskBrowser> {
  private final Provider<ModelStudy> modelProvider;

  private final Provider<Log> logProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  private final Provider<PermissionsUtils> permissionsUtilsProvider;

  public TaskBrowser_MembersInjector(Provider<ModelStudy> modelProvider,
      Provider<Log> logProvider, Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider) {
    this.modelProvider = modelProvider;
    this.logProvider = logProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
    this.permissionsUtilsProvider = permissionsUtilsProvider;
  }

  public static MembersInjector<TaskBrowser> create(Provider<ModelStudy> modelProvider,
      Provider<Log> logProvider, Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider) {
    return new TaskBrowser_MembersInjector(modelProvider, logProvider, applicationUtilsProvider, permissionsUtilsProvider);
  }

  @Override
  public void injectMembers(TaskBrowser instance) {
    // Providers are asked anew on every call, so whether two TaskBrowsers share an instance
    // depends on how each provider is scoped.
    injectModel(instance, modelProvider.get());
    injectLog(instance, logProvider.get());
    injectApplicationUtils(instance, applicationUtilsProvider.get());
    injectPermissionsUtils(instance, permissionsUtilsProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is not private and TaskBrowser
   * is in the same package.
   */
  public static void injectModel(TaskBrowser instance, ModelStudy model) {
    instance.model = model;
  }

  public static void injectLog(TaskBrowser instance, Log log) {
    instance.log = log;
  }

  public static void injectApplicationUtils(TaskBrowser instance,
      ApplicationUtils applicationUtils) {
    instance.applicationUtils = applicationUtils;
  }

  public static void injectPermissionsUtils(TaskBrowser instance,
      PermissionsUtils permissionsUtils) {
    instance.permissionsUtils = permissionsUtils;
  }
}
