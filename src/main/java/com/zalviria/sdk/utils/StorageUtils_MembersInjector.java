/*
 * Fills the mContext field of a StorageUtils instance, taking a new value from the Context
 * provider each time injectMembers runs; injectMContext sets the same field directly, without a
 * provider.
 */
package com.zalviria.sdk.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageUtils_MembersInjector implements MembersInjector<StorageUtils> {
  private final Provider<Context> mContextProvider;

  public StorageUtils_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<StorageUtils> create(Provider<Context> mContextProvider) {
    return new StorageUtils_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(StorageUtils instance) {
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(StorageUtils instance, Context mContext) {
    instance.mContext = mContext;
  }
}
