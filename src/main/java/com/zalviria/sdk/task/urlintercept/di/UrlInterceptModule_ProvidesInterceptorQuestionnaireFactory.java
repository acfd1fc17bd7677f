/*
 * Supplies InterceptorQuestionnaire objects by calling
 * UrlInterceptModule.providesInterceptorQuestionnaire. The factory is built through create with a
 * module and a provider of the members injector. Each get call asks that provider for a fresh
 * injector, passes it to the module method, and rejects a null result.
 */
package com.zalviria.sdk.task.urlintercept.di;

import com.zalviria.sdk.task.urlintercept.interceptor.InterceptorQuestionnaire;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UrlInterceptModule_ProvidesInterceptorQuestionnaireFactory implements Factory<InterceptorQuestionnaire> {
	private final UrlInterceptModule module;

	private final Provider<MembersInjector<InterceptorQuestionnaire>> injectorProvider;

	public UrlInterceptModule_ProvidesInterceptorQuestionnaireFactory(UrlInterceptModule module, Provider<MembersInjector<InterceptorQuestionnaire>> injectorProvider) {
		this.module = module;
		this.injectorProvider = injectorProvider;
	}

	public static UrlInterceptModule_ProvidesInterceptorQuestionnaireFactory create(UrlInterceptModule module, Provider<MembersInjector<InterceptorQuestionnaire>> injectorProvider) {
		return new UrlInterceptModule_ProvidesInterceptorQuestionnaireFactory(module, injectorProvider);
	}

	/**
	 * Static, so a caller that already holds a module and an injector can get the object without
	 * building a factory; checkNotNull throws NullPointerException with the message below if the
	 * module returns null.
	 */
	public static InterceptorQuestionnaire proxyProvidesInterceptorQuestionnaire(UrlInterceptModule module, MembersInjector<InterceptorQuestionnaire> injector) {
		return Preconditions.checkNotNull(module.providesInterceptorQuestionnaire(injector), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public InterceptorQuestionnaire get() {
		// Nothing is cached, so each call runs the module method again.
		return proxyProvidesInterceptorQuestionnaire(module, injectorProvider.get());
	}
}
