/*
 * Dagger module that supplies the Application given at construction wherever a Context is
 * injected.
 */
package com.zalviria.uzapp.dagger.modules;

import android.app.Application;
import android.content.Context;

import dagger.Provides;

@dagger.Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    Context providesContext() {
        return application;
    }
}
