/*
 * Fills four fields of a CheckScreenShare instance from providers supplied at construction. Three
 * dependencies are fetched at injection time. The log is wrapped in a Lazy through DoubleCheck, so
 * it is created on the first get() and then cached for later calls. The static setters assign the
 * instance's fields directly, so those fields must be visible from this package.
 */
package com.zalviria.sdk.checklist.screenshare;

import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayHandler;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CheckScreenShare_MembersInjector implements MembersInjector<CheckScreenShare> {
    /**
     * No provider is queried until injectMembers runs, so building the injector resolves nothing.
     */
    private final Provider<ResourceManager> resourceManagerProvider;
    private final Provider<DeviceUtils> deviceUtilsProvider;
    private final Provider<Log> logProvider;
    private final Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider;

    public CheckScreenShare_MembersInjector(Provider<ResourceManager> resourceManagerProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<Log> logProvider, Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider) {
        this.resourceManagerProvider = resourceManagerProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
        this.logProvider = logProvider;
        this.virtualDisplayHandlerProvider = virtualDisplayHandlerProvider;
    }

    /**
     * Returns a new injector on each call; the providers are stored as given.
     */
    public static MembersInjector<CheckScreenShare> create(Provider<ResourceManager> resourceManagerProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<Log> logProvider, Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider) {
        return new CheckScreenShare_MembersInjector(resourceManagerProvider, deviceUtilsProvider, logProvider, virtualDisplayHandlerProvider);
    }

    @Override
    public void injectMembers(CheckScreenShare instance) {
        injectResourceManager(instance, this.resourceManagerProvider.get());
        injectDeviceUtils(instance, this.deviceUtilsProvider.get());
        injectLog(instance, DoubleCheck.lazy(this.logProvider));
        injectVirtualDisplayHandler(instance, this.virtualDisplayHandlerProvider.get());
    }

    /**
     * Each static setter can set one dependency alone without touching the other fields.
     */
    public static void injectResourceManager(CheckScreenShare instance, ResourceManager resourceManager) {
        instance.resourceManager = resourceManager;
    }

    public static void injectDeviceUtils(CheckScreenShare instance, DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }

    /**
     * Stores the Lazy itself, so callers must call get() on it to reach the log.
     */
    public static void injectLog(CheckScreenShare instance, Lazy<Log> log) {
        instance.log = log;
    }

    public static void injectVirtualDisplayHandler(CheckScreenShare instance, VirtualDisplayHandler virtualDisplayHandler) {
        instance.virtualDisplayHandler = virtualDisplayHandler;
    }
}
