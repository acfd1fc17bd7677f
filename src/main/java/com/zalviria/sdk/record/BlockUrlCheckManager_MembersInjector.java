/*
 * Dagger members injector that gives a BlockUrlCheckManager its Log. It stores the Provider
 * itself, so the manager resolves the Log at each log.get() call.
 */
package com.zalviria.sdk.record;

import com.zalviria.sdk.log.Log;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockUrlCheckManager_MembersInjector implements MembersInjector<BlockUrlCheckManager> {
  private final Provider<Log> logProvider;

  public BlockUrlCheckManager_MembersInjector(Provider<Log> logProvider) {  
    this.logProvider = logProvider;
  }

  public static MembersInjector<BlockUrlCheckManager> create(Provider<Log> logProvider) {  
      return new BlockUrlCheckManager_MembersInjector(logProvider);
  }

  @Override
  public void injectMembers(BlockUrlCheckManager instance) {
    injectLog(instance, logProvider);
  }

  /**
   * Assigns the field directly, which needs it non-private and in the same package.
   */
  public static void injectLog(BlockUrlCheckManager instance, Provider<Log> logProvider) {
    instance.log = logProvider;
  }
}
