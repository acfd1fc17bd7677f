/*
 * Fills CameraRecord's injected fields from three providers. injectMembers wraps the Log provider
 * in DoubleCheck.lazy, so the logger is obtained on the first get() and then reused. The
 * VideoManager and DeviceUtils are fetched immediately. The static inject methods assign straight
 * into the package-visible fields and can be called on their own.
 */
package com.zalviria.sdk.camera;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.record.video.VideoManager;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CameraRecord_MembersInjector implements MembersInjector<CameraRecord> {

    /**
     * Kept for the injector's lifetime; every injectMembers call asks them again, so each instance
     * gets whatever the providers return at that moment.
     */
    private final Provider<Log> logProvider;
    private final Provider<VideoManager> videoManagerProvider;
    private final Provider<DeviceUtils> mDeviceUtilsProvider;

    public CameraRecord_MembersInjector(Provider<Log> logProvider, Provider<VideoManager> videoManagerProvider, Provider<DeviceUtils> mDeviceUtilsProvider) {
        this.logProvider = logProvider;
        this.videoManagerProvider = videoManagerProvider;
        this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    }

    /**
     * Factory equivalent to the constructor, returning the injector typed as MembersInjector.
     */
    public static MembersInjector<CameraRecord> create(Provider<Log> logProvider, Provider<VideoManager> videoManagerProvider, Provider<DeviceUtils> mDeviceUtilsProvider) {
        return new CameraRecord_MembersInjector(logProvider, videoManagerProvider, mDeviceUtilsProvider);
    }

    @Override
    public void injectMembers(CameraRecord instance) {
        injectLog(instance, DoubleCheck.lazy(logProvider));
        injectVideoManager(instance, videoManagerProvider.get());
        injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    }

    public static void injectLog(CameraRecord instance, Lazy<Log> log) {
        instance.log = log;
    }

    public static void injectVideoManager(CameraRecord instance, VideoManager videoManager) {
        instance.videoManager = videoManager;
    }

    public static void injectMDeviceUtils(CameraRecord instance, DeviceUtils mDeviceUtils) {
        instance.mDeviceUtils = mDeviceUtils;
    }
}
