/*
 * Performs Dagger field injection for CheckStorage. injectMembers takes a value from each provider
 * and writes it into the package-private @Inject fields through static setters. The setters assign
 * those fields directly from this class, which is why the fields cannot be private. Only the
 * logger is wrapped with DoubleCheck.lazy, so its Log instance is obtained on the first get() and
 * the same instance is returned afterwards.
 */
package com.zalviria.sdk.checklist.storage;

import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.sdk.utils.StorageUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CheckStorage_MembersInjector implements MembersInjector<CheckStorage> {

    private final Provider<DeviceUtils> deviceUtilsProvider;
    private final Provider<StorageUtils> storageUtilsProvider;
    private final Provider<ResourceManager> resourceManagerProvider;
    private final Provider<Log> logProvider;

    public CheckStorage_MembersInjector(Provider<DeviceUtils> deviceUtilsProvider, Provider<StorageUtils> storageUtilsProvider,
                                        Provider<ResourceManager> resourceManagerProvider, Provider<Log> logProvider) {
        this.deviceUtilsProvider = deviceUtilsProvider;
        this.storageUtilsProvider = storageUtilsProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.logProvider = logProvider;
    }

    /**
     * Static factory that takes the same four providers as the constructor.
     */
    public static MembersInjector<CheckStorage> create(Provider<DeviceUtils> deviceUtilsProvider, Provider<StorageUtils> storageUtilsProvider,
                                                       Provider<ResourceManager> resourceManagerProvider, Provider<Log> logProvider) {
        return new CheckStorage_MembersInjector(deviceUtilsProvider, storageUtilsProvider, resourceManagerProvider, logProvider);
    }

    @Override
    public void injectMembers(CheckStorage instance) {
        injectDeviceUtils(instance, deviceUtilsProvider.get());
        injectStorageUtils(instance, storageUtilsProvider.get());
        injectResourceManager(instance, resourceManagerProvider.get());
        // Log is not resolved here; its provider is asked only when CheckStorage first calls
        // log.get(), which happens only on the insufficient-space path.
        injectLog(instance, DoubleCheck.lazy(logProvider));
    }

    /**
     * Each static inject method sets one field and can be called on its own, without an injector
     * instance.
     */
    public static void injectDeviceUtils(CheckStorage instance, DeviceUtils deviceUtils){
        instance.deviceUtils = deviceUtils;
    }

    public static void injectStorageUtils(CheckStorage instance, StorageUtils storageUtils){
        instance.storageUtils = storageUtils;
    }

    public static void injectResourceManager(CheckStorage instance, ResourceManager resourceManager){
        instance.resourceManager = resourceManager;
    }

    public static void injectLog(CheckStorage instance, Lazy<Log> log){
        instance.log = log;
    }
}
