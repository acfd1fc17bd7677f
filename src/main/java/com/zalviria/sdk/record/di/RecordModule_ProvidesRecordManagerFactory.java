/*
 * Supplies RecordManager objects from RecordModule. get() fetches a MembersInjector from its
 * provider on every call and passes it, with the stored module, to the static proxy, which calls
 * providesRecordManager and refuses a null result.
 */
package com.zalviria.sdk.record.di;

import com.zalviria.sdk.record.RecordManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordModule_ProvidesRecordManagerFactory implements Factory<RecordManager> {
    private final RecordModule module;
    private final Provider<MembersInjector<RecordManager>> injectorProvider;

    public RecordModule_ProvidesRecordManagerFactory(RecordModule module, Provider<MembersInjector<RecordManager>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public RecordManager get() {
        return proxyProvidesRecordManager(module, injectorProvider.get());
    }

    /**
     * create builds the same object as the constructor. Neither checks its arguments, so a null
     * module only fails later, when get() calls into it.
     */
    public static RecordModule_ProvidesRecordManagerFactory create(RecordModule module, Provider<MembersInjector<RecordManager>> injector) {
        return new RecordModule_ProvidesRecordManagerFactory(module, injector);
    }

    public static RecordManager proxyProvidesRecordManager(RecordModule instance, MembersInjector<RecordManager> injector) {
        return Preconditions.checkNotNull(instance.providesRecordManager(injector), "Cannot return null from a non-@Nullable @Provides method");
    }
}
