/*
 * Dagger members injector for ResourceManager's three @Inject fields. networking and cache are
 * taken straight from their providers, while the log provider is wrapped in DoubleCheck.lazy, so
 * no Log is obtained until ResourceManager first calls log.get() and later calls reuse that one
 * instance. Each static inject method is a single field assignment usable on its own.
 */
package com.zalviria.sdk.json.ui;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.Networking;
import com.zalviria.sdk.utils.CacheData;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ResourceManager_MembersInjector implements MembersInjector<ResourceManager> {
  private final Provider<Networking> networkingProvider;
  private final Provider<Log> logProvider;
  private final Provider<CacheData> cacheProvider;

  public ResourceManager_MembersInjector(Provider<Networking> networkingProvider, Provider<Log> logProvider, Provider<CacheData> cacheProvider) {  
    this.networkingProvider = networkingProvider;
    this.logProvider = logProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public void injectMembers(ResourceManager instance) {  
    // This runs on every injectMembers call, so injecting twice replaces all three fields with new
    // provider results.
    injectNetworking(instance, networkingProvider.get());
    injectLog(instance, DoubleCheck.lazy(logProvider));
    injectCache(instance, cacheProvider.get());
  }

  public static MembersInjector<ResourceManager> create(Provider<Networking> networkingProvider, Provider<Log> logProvider, Provider<CacheData> cacheProvider) {  
    return new ResourceManager_MembersInjector(networkingProvider, logProvider, cacheProvider);
  }

  public static void injectNetworking(ResourceManager instance, Networking networking) {  
    instance.networking = networking;
  }

  public static void injectLog(ResourceManager instance, Lazy<Log> log) {  
    instance.log = log;
  }

  public static void injectCache(ResourceManager instance, CacheData cache) {  
    instance.cache = cache;
  }
}
