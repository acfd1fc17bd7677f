/*
 * Produces InterceptorUrlConditions by calling
 * UrlInterceptModule.providesInterceptorQuestionnaireUrlConditions with a members injector. The
 * injector comes from a provider on each get. The result goes through a null check before it is
 * returned, so callers of get never receive null.
 */
package com.zalviria.sdk.task.urlintercept.di;

import com.zalviria.sdk.task.urlintercept.interceptor.InterceptorUrlConditions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UrlInterceptModule_ProvidesInterceptorQuestionnaireUrlConditionsFactory implements Factory<InterceptorUrlConditions> {
	private final UrlInterceptModule module;

	/**
	 * The type argument must match the object the module builds, because the module receives this
	 * injector for that same InterceptorUrlConditions type.
	 */
	private final Provider<MembersInjector<InterceptorUrlConditions>> injectorProvider;

	public UrlInterceptModule_ProvidesInterceptorQuestionnaireUrlConditionsFactory(UrlInterceptModule module, Provider<MembersInjector<InterceptorUrlConditions>> injectorProvider) {
		this.module = module;
		this.injectorProvider = injectorProvider;
	}

	public static UrlInterceptModule_ProvidesInterceptorQuestionnaireUrlConditionsFactory create(UrlInterceptModule module, Provider<MembersInjector<InterceptorUrlConditions>> injectorProvider) 
	{
		return new UrlInterceptModule_ProvidesInterceptorQuestionnaireUrlConditionsFactory(module, injectorProvider);
	}

	public static InterceptorUrlConditions proxyProvidesInterceptorQuestionnaireUrlConditions(UrlInterceptModule module, MembersInjector<InterceptorUrlConditions> injector) 
	{
		// A null from the module is a failure, not an empty value: checkNotNull throws with the
		// quoted message.
		return Preconditions.checkNotNull(module.providesInterceptorQuestionnaireUrlConditions(injector), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public InterceptorUrlConditions get() 
	{
		// The provider is asked first, then the module, once per call with no caching.
		return proxyProvidesInterceptorQuestionnaireUrlConditions(module, injectorProvider.get());
	}


}
