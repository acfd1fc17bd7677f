/*
 * Provides UrlInterceptManager objects by calling UrlInterceptModule.providesUrlInterceptManager
 * with a members injector. The injector provider is consulted on each get, and the module result
 * is null-checked before return. The factory itself keeps no instance, so repeated get calls each
 * run the module method.
 */
package com.zalviria.sdk.task.urlintercept.di;

import com.zalviria.sdk.task.urlintercept.UrlInterceptManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UrlInterceptModule_ProvidesUrlInterceptManagerFactory implements Factory<UrlInterceptManager> 
{
	private final UrlInterceptModule module;

	/**
	 * The generic type ties this provider to UrlInterceptManager, the same type the module method
	 * builds and receives an injector for.
	 */
	private final Provider<MembersInjector<UrlInterceptManager>> injectorProvider;

	public UrlInterceptModule_ProvidesUrlInterceptManagerFactory(UrlInterceptModule module, Provider<MembersInjector<UrlInterceptManager>> injectorProvider) {
		this.module = module;
		this.injectorProvider = injectorProvider;
	}

	public static UrlInterceptModule_ProvidesUrlInterceptManagerFactory create(UrlInterceptModule module, Provider<MembersInjector<UrlInterceptManager>> injectorProvider) {
		return new UrlInterceptModule_ProvidesUrlInterceptManagerFactory(module, injectorProvider);
	}

	public static UrlInterceptManager proxyProvidesUrlInterceptManager(UrlInterceptModule module, MembersInjector<UrlInterceptManager> injector) {
		// Throws NullPointerException with the quoted message if the module returns null;
		// otherwise returns the manager as built.
		return Preconditions.checkNotNull(module.providesUrlInterceptManager(injector), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public UrlInterceptManager get() {
		return proxyProvidesUrlInterceptManager(module, injectorProvider.get());
	}
}
