/*
 * Supplies StudyUtils to the dependency graph by delegating to the module's providesStudyUtils
 * method. get pulls a MembersInjector from the provider and passes it, with the module, to the
 * static proxy, which forwards both to the module and rejects a null result. Nothing is cached
 * here, so each get call asks the module again.
 */
package com.zalviria.sdk.utils.di;

import com.zalviria.sdk.utils.StudyUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvidesStudyUtilsFactory implements Factory<StudyUtils> {
    private final UtilsModule module;

    private final Provider<MembersInjector<StudyUtils>> injectorProvider;

    public UtilsModule_ProvidesStudyUtilsFactory(
            UtilsModule module, Provider<MembersInjector<StudyUtils>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public StudyUtils get() {
        return proxyProvidesStudyUtils(module, injectorProvider.get());
    }

    public static UtilsModule_ProvidesStudyUtilsFactory create(
            UtilsModule module, Provider<MembersInjector<StudyUtils>> injectorProvider) {
        return new UtilsModule_ProvidesStudyUtilsFactory(module, injectorProvider);
    }

    /**
     * The static form lets other generated code call the module method without a factory instance.
     * A null from providesStudyUtils becomes a NullPointerException carrying the message below,
     * rather than an empty dependency.
     */
    public static StudyUtils proxyProvidesStudyUtils(
            UtilsModule instance, MembersInjector<StudyUtils> injector) {
        return Preconditions.checkNotNull(
                instance.providesStudyUtils(injector),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
