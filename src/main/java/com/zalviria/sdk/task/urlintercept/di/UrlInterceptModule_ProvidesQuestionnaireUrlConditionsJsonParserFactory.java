/*
 * Supplies QuestionnaireUrlConditionsJsonParser objects from
 * UrlInterceptModule.providesQuestionnaireUrlConditionsJsonParser. The module and the
 * members-injector provider are stored once and never change. Each get resolves a new injector
 * from the provider and forwards it with the module to the static proxy. The proxy lets no null
 * escape: a null from the module becomes a NullPointerException.
 */
package com.zalviria.sdk.task.urlintercept.di;

import com.zalviria.sdk.task.urlintercept.parser.QuestionnaireUrlConditionsJsonParser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UrlInterceptModule_ProvidesQuestionnaireUrlConditionsJsonParserFactory implements Factory<QuestionnaireUrlConditionsJsonParser> 
{
	private final UrlInterceptModule module;

	/**
	 * Read on every get, so the injector is resolved at request time rather than at construction.
	 */
	private final Provider<MembersInjector<QuestionnaireUrlConditionsJsonParser>> injectorProvider;

	public UrlInterceptModule_ProvidesQuestionnaireUrlConditionsJsonParserFactory(UrlInterceptModule module, Provider<MembersInjector<QuestionnaireUrlConditionsJsonParser>> injectorProvider) {
		this.module = module;
		this.injectorProvider = injectorProvider;
	}

	public static UrlInterceptModule_ProvidesQuestionnaireUrlConditionsJsonParserFactory create(UrlInterceptModule module, Provider<MembersInjector<QuestionnaireUrlConditionsJsonParser>> injectorProvider) {
		// Does nothing but construct; validation and module calls are deferred until get.
		return new UrlInterceptModule_ProvidesQuestionnaireUrlConditionsJsonParserFactory
				(module, injectorProvider);
	}

	public static QuestionnaireUrlConditionsJsonParser proxyProvidesQuestionnaireUrlConditionsJsonParser(UrlInterceptModule module, MembersInjector<QuestionnaireUrlConditionsJsonParser> injector) {
		// Pass-through of the module's result after the null check; the parser is returned exactly
		// as built.
		return Preconditions.checkNotNull(module.providesQuestionnaireUrlConditionsJsonParser(injector), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public QuestionnaireUrlConditionsJsonParser get() {
		return proxyProvidesQuestionnaireUrlConditionsJsonParser(module, injectorProvider.get());
	}
}
