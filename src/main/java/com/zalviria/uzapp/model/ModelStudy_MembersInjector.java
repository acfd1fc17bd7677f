/*
 * Fills ModelStudy's package-visible log and context fields from two Dagger providers.
 * injectMembers takes one value from each provider on every call and assigns log before context.
 * The static inject methods let a component set a single field without creating an injector.
 */
package com.zalviria.uzapp.model;

import android.content.Context;

import com.zalviria.sdk.log.Log;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelStudy_MembersInjector implements MembersInjector<ModelStudy> {
  private final Provider<Log> logProvider;

  private final Provider<Context> contextProvider;

  public ModelStudy_MembersInjector(Provider<Log> logProvider, Provider<Context> contextProvider) {
    this.logProvider = logProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ModelStudy> create(Provider<Log> logProvider, Provider<Context> contextProvider) {
    return new ModelStudy_MembersInjector(logProvider, contextProvider);
  }

  @Override
  public void injectMembers(ModelStudy instance) {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are scoped.
    injectLog(instance, logProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectLog(ModelStudy instance, Log log) {
    instance.log = log;
  }

  public static void injectContext(ModelStudy instance, Context context) {
    instance.context = context;
  }
}
