/*
 * Populates the nine injected fields of a SystemInformationPacket. The constructor and create only
 * keep the providers. injectMembers then resolves eight of them immediately and wraps only the
 * UrlGenerator provider in DoubleCheck.lazy, so the URL generator is not obtained until the packet
 * first calls urlGenerator.get() inside request, and that value is then reused. The static inject
 * methods each assign one field from a ready value, skipping providers entirely.
 */
package com.zalviria.sdk.tracking;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.Networking;
import com.zalviria.sdk.queue.QueueManager;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.urls.UrlGenerator;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.ConnectivityUtils;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SystemInformationPacket_MembersInjector
    implements MembersInjector<SystemInformationPacket> {
  /**
   * One provider per injected field of the packet, listed in the same order as the constructor
   * parameters.
   */
  private final Provider<SystemInfoModel> mSystemInfoModelProvider;

  private final Provider<DeviceUtils> mDeviceUtilsProvider;

  private final Provider<ApplicationUtils> mApplicationUtilsProvider;

  private final Provider<UrlGenerator> urlGeneratorProvider;

  private final Provider<Networking> networkingProvider;

  private final Provider<Log> logProvider;

  private final Provider<QueueManager> queueManagerProvider;

  private final Provider<ConnectivityUtils> connectivityUtilsProvider;

  private final Provider<StudyManager> studyManagerProvider;

  /**
   * Stores the providers without calling any of them, so building the injector does not create any
   * dependency.
   */
  public SystemInformationPacket_MembersInjector(
      Provider<SystemInfoModel> mSystemInfoModelProvider,
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ApplicationUtils> mApplicationUtilsProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<Networking> networkingProvider,
      Provider<Log> logProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<ConnectivityUtils> connectivityUtilsProvider,
      Provider<StudyManager> studyManagerProvider) {
    this.mSystemInfoModelProvider = mSystemInfoModelProvider;
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.mApplicationUtilsProvider = mApplicationUtilsProvider;
    this.urlGeneratorProvider = urlGeneratorProvider;
    this.networkingProvider = networkingProvider;
    this.logProvider = logProvider;
    this.queueManagerProvider = queueManagerProvider;
    this.connectivityUtilsProvider = connectivityUtilsProvider;
    this.studyManagerProvider = studyManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it adds no caching of its
   * own.
   */
  public static MembersInjector<SystemInformationPacket> create(
      Provider<SystemInfoModel> mSystemInfoModelProvider,
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ApplicationUtils> mApplicationUtilsProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<Networking> networkingProvider,
      Provider<Log> logProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<ConnectivityUtils> connectivityUtilsProvider,
      Provider<StudyManager> studyManagerProvider) {
    return new SystemInformationPacket_MembersInjector(
        mSystemInfoModelProvider,
        mDeviceUtilsProvider,
        mApplicationUtilsProvider,
        urlGeneratorProvider,
        networkingProvider,
        logProvider,
        queueManagerProvider,
        connectivityUtilsProvider,
        studyManagerProvider);
  }

  @Override
  public void injectMembers(SystemInformationPacket instance) {
    // Resolved eagerly, so the packet works on whatever model instance this provider returns;
    // gatherSystemInfo writes into that same instance before every post.
    instance.mSystemInfoModel = mSystemInfoModelProvider.get();
    instance.mDeviceUtils = mDeviceUtilsProvider.get();
    instance.mApplicationUtils = mApplicationUtilsProvider.get();
    // The only deferred dependency; the returned Lazy calls the provider at most once and hands
    // back that result on later get calls.
    instance.urlGenerator = DoubleCheck.lazy(urlGeneratorProvider);
    instance.networking = networkingProvider.get();
    instance.log = logProvider.get();
    // A plain instance rather than a Lazy, unlike the QueueManager field that
    // ClickStreamPostOperation receives.
    instance.queueManager = queueManagerProvider.get();
    instance.connectivityUtils = connectivityUtilsProvider.get();
    // The packet reads the user code from this manager each time it gathers system info.
    instance.studyManager = studyManagerProvider.get();
  }

  /**
   * The static setters assign a field with no provider involved, for callers that already hold the
   * dependency; they can be called one at a time and in any order.
   */
  public static void injectMSystemInfoModel(
      SystemInformationPacket instance, SystemInfoModel mSystemInfoModel) {
    instance.mSystemInfoModel = mSystemInfoModel;
  }

  public static void injectMDeviceUtils(
      SystemInformationPacket instance, DeviceUtils mDeviceUtils) {
    instance.mDeviceUtils = mDeviceUtils;
  }

  public static void injectMApplicationUtils(
      SystemInformationPacket instance, ApplicationUtils mApplicationUtils) {
    instance.mApplicationUtils = mApplicationUtils;
  }

  /**
   * Takes a Lazy rather than a UrlGenerator, matching the type of the field it fills.
   */
  public static void injectUrlGenerator(
      SystemInformationPacket instance, Lazy<UrlGenerator> urlGenerator) {
    instance.urlGenerator = urlGenerator;
  }

  public static void injectNetworking(
      SystemInformationPacket instance, Networking networking) {
    instance.networking = networking;
  }

  public static void injectLog(SystemInformationPacket instance, Log log) {
    instance.log = log;
  }

  /**
   * Replaces the manager that request reports success and failure to.
   */
  public static void injectQueueManager(
      SystemInformationPacket instance, QueueManager queueManager) {
    instance.queueManager = queueManager;
  }

  public static void injectConnectivityUtils(
      SystemInformationPacket instance, ConnectivityUtils connectivityUtils) {
    instance.connectivityUtils = connectivityUtils;
  }

  public static void injectStudyManager(
      SystemInformationPacket instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }
}
