/*
 * Application entry point that sets up startup services in a fixed order. onCreate turns on crash
 * reporting, builds the SDK coordinator with a callback that forwards SDK log lines to
 * Crashlytics, and then builds the app's Dagger component. The coordinator is kept in a field so
 * other code can reach it through the getter.
 */
package com.zalviria.uzapp;

import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.log.LogEventCallback;
import com.zalviria.uzapp.dagger.DaggerFactory;

public class App extends Application {

    private CoordinatorInit sdkCoordinatorInit;

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs before initSdk because the SDK's log callback writes to Crashlytics.
        initFirebaseCrashlytics();

        initSdk();

        initAppDagger();
    }

    private void initAppDagger() {
        DaggerFactory.createAppComponent(this);
    }

    private void initFirebaseCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    private void initSdk() {
        sdkCoordinatorInit = new CoordinatorInit(this, new LogEventCallback() {
            @Override
            public void onRegisterEventLog(String logLevel, String log) {
                // Each SDK log entry becomes one Crashlytics breadcrumb, for example "WARN: queue
                // full".
                FirebaseCrashlytics.getInstance().log(logLevel + ": " + log);
            }
        });
    }

    public CoordinatorInit getSdkCoordinatorInit() {
        return sdkCoordinatorInit;
    }
}
