/*
 * Fills the mContext field of an existing ConnectivityUtils. Each injectMembers call takes a
 * Context from the stored provider and assigns it through the static injectMContext.
 */
package com.zalviria.sdk.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectivityUtils_MembersInjector
        implements MembersInjector<ConnectivityUtils> {
  private final Provider<Context> mContextProvider;

  public ConnectivityUtils_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(ConnectivityUtils instance) {
    injectMContext(instance, mContextProvider.get());
  }

  public static MembersInjector<ConnectivityUtils> create(Provider<Context> mContextProvider) {
    return new ConnectivityUtils_MembersInjector(mContextProvider);
  }

  public static void injectMContext(ConnectivityUtils instance, Context mContext) {
    // A plain field write with no null check, so whatever the provider returns replaces the
    // current value.
    instance.mContext = mContext;
  }
}
