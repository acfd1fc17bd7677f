/*
 * Builds ValidationJsonParser objects by way of
 * UrlInterceptModule.providesInterceptorValidationUrlParser. On each get the stored injector
 * provider yields a members injector, which goes with the module into the static proxy. The proxy
 * returns the module's result unchanged, or throws NullPointerException with a fixed message if
 * that result is null.
 */
package com.zalviria.sdk.task.urlintercept.di;

import com.zalviria.sdk.task.urlintercept.parser.ValidationJsonParser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UrlInterceptModule_ProvidesInterceptorValidationUrlParserFactory implements Factory<ValidationJsonParser> {
	private final UrlInterceptModule module;

	private final Provider<MembersInjector<ValidationJsonParser>> injectorProvider;

	public UrlInterceptModule_ProvidesInterceptorValidationUrlParserFactory(UrlInterceptModule module, Provider<MembersInjector<ValidationJsonParser>> injectorProvider) {
		this.module = module;
		this.injectorProvider = injectorProvider;
	}

	public static UrlInterceptModule_ProvidesInterceptorValidationUrlParserFactory create(UrlInterceptModule module, Provider<MembersInjector<ValidationJsonParser>> injectorProvider) {
		return new UrlInterceptModule_ProvidesInterceptorValidationUrlParserFactory(module, injectorProvider);
	}

	/**
	 * Kept static and separate from get so the same null-checked call can be made with an injector
	 * supplied directly.
	 */
	public static ValidationJsonParser proxyProvidesInterceptorValidationUrlParser(UrlInterceptModule module, MembersInjector<ValidationJsonParser> injector) {
		return Preconditions.checkNotNull(module.providesInterceptorValidationUrlParser(injector), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public ValidationJsonParser get() {
		// The module method runs on every call; no parser is stored in this factory.
		return proxyProvidesInterceptorValidationUrlParser(module, injectorProvider.get());
	}
}
