/*
 * Supplies VideoManager objects from RecordModule. get() resolves a MembersInjector from the
 * provider and passes it, together with the module, to the static proxy. The proxy calls
 * providesVideoManager and rejects a null result.
 */
package com.zalviria.sdk.record.di;

import com.zalviria.sdk.record.video.VideoManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordModule_ProvidesVideoManagerFactory implements Factory<VideoManager> {
    private final RecordModule module;
    private final Provider<MembersInjector<VideoManager>> injectorProvider;

    public RecordModule_ProvidesVideoManagerFactory(RecordModule module, Provider<MembersInjector<VideoManager>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public VideoManager get() {
        // Each call goes back to both the provider and the module; this factory keeps nothing from
        // earlier calls.
        return proxyProvidesVideoManager(module, injectorProvider.get());
    }

    public static RecordModule_ProvidesVideoManagerFactory create(RecordModule module, Provider<MembersInjector<VideoManager>> injector) {
        return new RecordModule_ProvidesVideoManagerFactory(module, injector);
    }

    public static VideoManager proxyProvidesVideoManager(RecordModule instance, MembersInjector<VideoManager> injector) {
        return Preconditions.checkNotNull(instance.providesVideoManager(injector), "Cannot return null from a non-@Nullable @Provides method");
    }
}
