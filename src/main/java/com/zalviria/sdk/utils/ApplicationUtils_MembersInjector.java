/*
 * Fills the Context field of an existing ApplicationUtils. Each injectMembers call takes a Context
 * from the stored provider and writes it through the static injectMContext.
 */
package com.zalviria.sdk.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationUtils_MembersInjector
        implements MembersInjector<ApplicationUtils> {
  private final Provider<Context> mContextProvider;

  public ApplicationUtils_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(ApplicationUtils instance) {
    injectMContext(instance, mContextProvider.get());
  }

  public static MembersInjector<ApplicationUtils> create(Provider<Context> mContextProvider) {
    return new ApplicationUtils_MembersInjector(mContextProvider);
  }

  public static void injectMContext(ApplicationUtils instance, Context mContext) {
    // This is a direct write to the package-private field, and it replaces the context the
    // ApplicationUtils constructor stored.
    instance.mContext = mContext;
  }
}
