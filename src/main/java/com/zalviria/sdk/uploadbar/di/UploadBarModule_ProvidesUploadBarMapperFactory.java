/*
 * Supplies UploadBarMapper instances to a Dagger graph by asking UploadBarModule to build one from
 * a MembersInjector. Each get() call fetches an injector from the provider and hands it, with the
 * stored module, to the static proxy, which rejects a null result.
 */
package com.zalviria.sdk.uploadbar.di;

import com.zalviria.sdk.uploadbar.UploadBarMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadBarModule_ProvidesUploadBarMapperFactory
  implements Factory<UploadBarMapper>
{
  private final Provider<MembersInjector<UploadBarMapper>> injectorProvider;
  private final UploadBarModule module;
  
  public UploadBarModule_ProvidesUploadBarMapperFactory(UploadBarModule module, Provider<MembersInjector<UploadBarMapper>> injectorProvider)
  {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }
  
  public static UploadBarModule_ProvidesUploadBarMapperFactory create(UploadBarModule module, Provider<MembersInjector<UploadBarMapper>> provider)
  {
    return new UploadBarModule_ProvidesUploadBarMapperFactory(module, provider);
  }
  
  public static UploadBarMapper proxyProvidesUploadBarMapper(UploadBarModule module, MembersInjector<UploadBarMapper> injector)
  {
    // A null from the module makes checkNotNull throw NullPointerException with this message, so
    // null never reaches the graph.
    return Preconditions.checkNotNull(module.providesUploadBarMapper(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public UploadBarMapper get()
  {
    return proxyProvidesUploadBarMapper(module, injectorProvider.get());
  }
}
