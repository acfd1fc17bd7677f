/*
 * Supplies SessionReplayCaptureBitmapObservable objects by delegating to RecordModule. The factory
 * keeps the module and an injector provider. get() resolves the injector, then the static proxy
 * calls providesSessionReplayCaptureBitmapObservable with it and turns a null result into an
 * exception.
 */
package com.zalviria.sdk.record.di;

import com.zalviria.sdk.observable.SessionReplayCaptureBitmapObservable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordModule_ProvidesSessionReplayCaptureBitmapObservableFactory implements Factory<SessionReplayCaptureBitmapObservable> {
    private final RecordModule module;
    private final Provider<MembersInjector<SessionReplayCaptureBitmapObservable>> injectorProvider;

    public RecordModule_ProvidesSessionReplayCaptureBitmapObservableFactory(RecordModule module, Provider<MembersInjector<SessionReplayCaptureBitmapObservable>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public SessionReplayCaptureBitmapObservable get() {
        // The provider is asked first; if resolving the injector fails, the module's provides
        // method is never reached.
        return proxyProvidesSessionReplayCaptureBitmapObservable(module, injectorProvider.get());
    }

    public static RecordModule_ProvidesSessionReplayCaptureBitmapObservableFactory create(RecordModule module, Provider<MembersInjector<SessionReplayCaptureBitmapObservable>> injector) {
        return new RecordModule_ProvidesSessionReplayCaptureBitmapObservableFactory(module, injector);
    }

    /**
     * This method is static, so a module and an injector can be passed in directly without
     * building a factory instance.
     */
    public static SessionReplayCaptureBitmapObservable proxyProvidesSessionReplayCaptureBitmapObservable(RecordModule instance, MembersInjector<SessionReplayCaptureBitmapObservable> injector) {
        return Preconditions.checkNotNull(instance.providesSessionReplayCaptureBitmapObservable(injector), "Cannot return null from a non-@Nullable @Provides method");
    }
}
