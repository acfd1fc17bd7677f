/*
 * Supplies SessionReplayVideoInformationObservable objects from RecordModule. The constructor or
 * create stores the module and the injector provider. Each get() then resolves the injector and
 * routes it through the static proxy, which calls the module's provides method and checks the
 * result.
 */
package com.zalviria.sdk.record.di;

import com.zalviria.sdk.observable.SessionReplayVideoInformationObservable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordModule_ProvidesSessionReplayVideoInformationObservableFactory implements Factory<SessionReplayVideoInformationObservable> {
    private final RecordModule module;
    private final Provider<MembersInjector<SessionReplayVideoInformationObservable>> injectorProvider;

    public RecordModule_ProvidesSessionReplayVideoInformationObservableFactory(RecordModule module, Provider<MembersInjector<SessionReplayVideoInformationObservable>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public SessionReplayVideoInformationObservable get() {
        return proxyProvidesSessionReplayVideoInformationObservable(module, injectorProvider.get());
    }

    /**
     * create is a static shortcut for the constructor and adds no caching. Each call returns a
     * separate factory around the same module reference.
     */
    public static RecordModule_ProvidesSessionReplayVideoInformationObservableFactory create(RecordModule module, Provider<MembersInjector<SessionReplayVideoInformationObservable>> injector) {
        return new RecordModule_ProvidesSessionReplayVideoInformationObservableFactory(module, injector);
    }

    public static SessionReplayVideoInformationObservable proxyProvidesSessionReplayVideoInformationObservable(RecordModule instance, MembersInjector<SessionReplayVideoInformationObservable> injector) {
        // A null return from the module becomes a NullPointerException carrying this message,
        // instead of a null reaching whoever injected this type.
        return Preconditions.checkNotNull(instance.providesSessionReplayVideoInformationObservable(injector), "Cannot return null from a non-@Nullable @Provides method");
    }
}
