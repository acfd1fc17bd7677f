/*
 * Keeps one AppComponent in a static field for the whole process, built from the SDK's
 * CoordinatorInit component and an AppModule wrapping the Application. createAppComponent must run
 * before getAppComponent, which returns null until then.
 */
package com.zalviria.uzapp.dagger;

import android.app.Application;

import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.uzapp.dagger.component.AppComponent;
import com.zalviria.uzapp.dagger.component.DaggerAppComponent;
import com.zalviria.uzapp.dagger.modules.AppModule;

public class DaggerFactory {
    private static AppComponent appComponent;
    private static CoordinatorInit sdkCoordinatorInit;

    public static void createAppComponent(Application application) {
        // No StudyModule is passed, so build supplies a default one; calling this again replaces
        // the stored component, and with it the ModelStudy that component had cached.
        appComponent = DaggerAppComponent.builder()
                .coordinatorInitComponent(CoordinatorInit.Companion.getComponent())
                .appModule(new AppModule(application))
                .build();
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    private static void initSdk(Application application) {
        sdkCoordinatorInit = new CoordinatorInit(application,
                (message, type) -> {
                });
    }

    public static CoordinatorInit getSdkCoordinatorInit() {
        return sdkCoordinatorInit;
    }
}
