/*
 * Hands out InterceptorValidation objects made by
 * UrlInterceptModule.providesInterceptorValidationUrl. The create method and the public
 * constructor are equivalent; both only store the module and the injector provider. Work happens
 * in get, which resolves an injector, delegates to the static proxy, and fails with
 * NullPointerException if the module yields null.
 */
package com.zalviria.sdk.task.urlintercept.di;

import com.zalviria.sdk.task.urlintercept.interceptor.InterceptorValidation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UrlInterceptModule_ProvidesInterceptorValidationUrlFactory implements Factory<InterceptorValidation> {
	private final UrlInterceptModule module;

	/**
	 * Holds a provider rather than the injector itself, so resolving the injector waits until get
	 * is called.
	 */
	private final Provider<MembersInjector<InterceptorValidation>> injectorProvider;

	public UrlInterceptModule_ProvidesInterceptorValidationUrlFactory(UrlInterceptModule module, Provider<MembersInjector<InterceptorValidation>> injectorProvider) {
		this.module = module;
		this.injectorProvider = injectorProvider;
	}

	public static UrlInterceptModule_ProvidesInterceptorValidationUrlFactory create(UrlInterceptModule module, Provider<MembersInjector<InterceptorValidation>> injectorProvider) {
		return new UrlInterceptModule_ProvidesInterceptorValidationUrlFactory(module, injectorProvider);
	}

	public static InterceptorValidation proxyProvidesInterceptorValidationUrl(UrlInterceptModule module, MembersInjector<InterceptorValidation> injector) {
		return Preconditions.checkNotNull(module.providesInterceptorValidationUrl(injector), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public InterceptorValidation get() {
		// Every call reaches the module again, so any sharing of instances depends on the module,
		// not on this factory.
		return proxyProvidesInterceptorValidationUrl(module, injectorProvider.get());
	}
}
