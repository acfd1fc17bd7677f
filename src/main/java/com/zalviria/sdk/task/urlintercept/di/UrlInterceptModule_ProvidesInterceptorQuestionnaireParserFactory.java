/*
 * Supplies InterceptQuestionnaireJsonParser objects through
 * UrlInterceptModule.providesInterceptorQuestionnaireParser. The module and the injector provider
 * are fixed at construction. Each get first pulls a members injector from the provider, then
 * passes it to the static proxy, which calls the module and turns a null result into a
 * NullPointerException.
 */
package com.zalviria.sdk.task.urlintercept.di;

import com.zalviria.sdk.task.urlintercept.parser.InterceptQuestionnaireJsonParser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UrlInterceptModule_ProvidesInterceptorQuestionnaireParserFactory implements Factory<InterceptQuestionnaireJsonParser> {
	private final UrlInterceptModule module;

	/**
	 * The provider is read lazily on every get rather than once here, so the injector is only
	 * resolved when a parser is requested.
	 */
	private final Provider<MembersInjector<InterceptQuestionnaireJsonParser>> injectorProvider;

	public UrlInterceptModule_ProvidesInterceptorQuestionnaireParserFactory(UrlInterceptModule module, Provider<MembersInjector<InterceptQuestionnaireJsonParser>> injectorProvider) {
		this.module = module;
		this.injectorProvider = injectorProvider;
	}

	public static UrlInterceptModule_ProvidesInterceptorQuestionnaireParserFactory create(UrlInterceptModule module, Provider<MembersInjector<InterceptQuestionnaireJsonParser>> injectorProvider) {
		return new UrlInterceptModule_ProvidesInterceptorQuestionnaireParserFactory(module, injectorProvider);
	}

	public static InterceptQuestionnaireJsonParser proxyProvidesInterceptorQuestionnaireParser(UrlInterceptModule module, MembersInjector<InterceptQuestionnaireJsonParser> injector) {
		return Preconditions.checkNotNull(module.providesInterceptorQuestionnaireParser(injector), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public InterceptQuestionnaireJsonParser get() {
		// Each call builds through the module anew; no instance is kept between calls.
		return proxyProvidesInterceptorQuestionnaireParser(module, injectorProvider.get());
	}
}
