/*
 * Fills MainActivity's six injected fields from providers. injectMembers pulls one value from each
 * provider per call, in field order, and writes it through the static setters. These reach the
 * fields only because they are package-private and share this package. The fields stay null until
 * MainActivity calls its component's inject in onCreate, which happens after the duplicate-task
 * check.
 */
package com.zalviria.uzapp.main;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.uploadbar.UploadBarManager;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.uzapp.model.ModelStudy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ModelStudy> modelStudyProvider;

  private final Provider<Log> logProvider;

  private final Provider<DeviceUtils> mDeviceUtilsProvider;

  private final Provider<UploadBarManager> uploadBarManagerProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  /**
   * Only stores the providers. Values are requested later, in injectMembers.
   */
  public MainActivity_MembersInjector(Provider<ModelStudy> modelStudyProvider,
      Provider<Log> logProvider, Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<UploadBarManager> uploadBarManagerProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<ApplicationUtils> applicationUtilsProvider) {
    this.modelStudyProvider = modelStudyProvider;
    this.logProvider = logProvider;
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.uploadBarManagerProvider = uploadBarManagerProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
  }

  /**
   * Builds the same injector as the constructor does.
   */
  public static MembersInjector<MainActivity> create(Provider<ModelStudy> modelStudyProvider,
      Provider<Log> logProvider, Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<UploadBarManager> uploadBarManagerProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<ApplicationUtils> applicationUtilsProvider) {
    return new MainActivity_MembersInjector(modelStudyProvider, logProvider, mDeviceUtilsProvider, uploadBarManagerProvider, presentationManagerProvider, applicationUtilsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() is called once per injection. Whether it returns a shared or a new object depends
    // on how the provider is bound.
    injectModelStudy(instance, modelStudyProvider.get());
    injectLog(instance, logProvider.get());
    injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectUploadBarManager(instance, uploadBarManagerProvider.get());
    injectPresentationManager(instance, presentationManagerProvider.get());
    injectApplicationUtils(instance, applicationUtilsProvider.get());
  }

  /**
   * The static setters can inject a single field on their own and perform no null check.
   */
  public static void injectModelStudy(MainActivity instance, ModelStudy modelStudy) {
    instance.modelStudy = modelStudy;
  }

  public static void injectLog(MainActivity instance, Log log) {
    instance.log = log;
  }

  public static void injectMDeviceUtils(MainActivity instance, DeviceUtils mDeviceUtils) {
    instance.mDeviceUtils = mDeviceUtils;
  }

  public static void injectUploadBarManager(MainActivity instance, UploadBarManager uploadBarManager) {
    instance.uploadBarManager = uploadBarManager;
  }

  /**
   * Assigns the presentation manager whose stateMachine MainActivity reads to detect and quit
   * SDK-less tasks.
   */
  public static void injectPresentationManager(MainActivity instance,
      PresentationManager presentationManager) {
    instance.presentationManager = presentationManager;
  }

  public static void injectApplicationUtils(MainActivity instance,
      ApplicationUtils applicationUtils) {
    instance.applicationUtils = applicationUtils;
  }
}
