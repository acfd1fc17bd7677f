/*
 * Supplies BlockUrlCheckManager objects to the dependency graph by delegating to RecordModule.
 * Each get() call pulls a MembersInjector from the provider and hands it, with the stored module,
 * to the static proxy. The proxy calls the module's provides method and rejects a null result.
 */
package com.zalviria.sdk.record.di;

import com.zalviria.sdk.record.BlockUrlCheckManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordModule_ProvidesBlockUrlCheckManagerFactory implements Factory<BlockUrlCheckManager> {
    private final RecordModule module;
    private final Provider<MembersInjector<BlockUrlCheckManager>> injectorProvider;

    public RecordModule_ProvidesBlockUrlCheckManagerFactory(RecordModule module, Provider<MembersInjector<BlockUrlCheckManager>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public BlockUrlCheckManager get() {
        // The injector is fetched on every call rather than kept in a field, so the provider alone
        // decides whether the same injector comes back each time.
        return proxyProvidesBlockUrlCheckManager(module, injectorProvider.get());
    }

    public static RecordModule_ProvidesBlockUrlCheckManagerFactory create(RecordModule module, Provider<MembersInjector<BlockUrlCheckManager>> injector) {
        return new RecordModule_ProvidesBlockUrlCheckManagerFactory(module, injector);
    }

    public static BlockUrlCheckManager proxyProvidesBlockUrlCheckManager(RecordModule instance, MembersInjector<BlockUrlCheckManager> injector) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so get() never hands out null.
        return Preconditions.checkNotNull(instance.providesBlockUrlCheckManager(injector), "Cannot return null from a non-@Nullable @Provides method");
    }
}
