/*
 * Supplies UploadBarManager instances to a Dagger graph by asking UploadBarModule to build one
 * from a MembersInjector. Each get() call fetches an injector from the provider and passes it,
 * with the stored module, to the static proxy, which rejects a null result.
 */
package com.zalviria.sdk.uploadbar.di;

import com.zalviria.sdk.uploadbar.UploadBarManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadBarModule_ProvidesUploadBarManagerFactory
  implements Factory<UploadBarManager>
{
  private final Provider<MembersInjector<UploadBarManager>> injectorProvider;
  private final UploadBarModule module;
  
  public UploadBarModule_ProvidesUploadBarManagerFactory(UploadBarModule module, Provider<MembersInjector<UploadBarManager>> injectorProvider)
  {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }
  
  public static UploadBarModule_ProvidesUploadBarManagerFactory create(UploadBarModule module, Provider<MembersInjector<UploadBarManager>> provider)
  {
    return new UploadBarModule_ProvidesUploadBarManagerFactory(module, provider);
  }
  
  public static UploadBarManager proxyProvidesUploadBarManager(UploadBarModule module, MembersInjector<UploadBarManager> injector)
  {
    // A null from the module makes checkNotNull throw NullPointerException with this message, so
    // null never reaches the graph.
    return Preconditions.checkNotNull(module.providesUploadBarManager(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public UploadBarManager get()
  {
    return proxyProvidesUploadBarManager(module, injectorProvider.get());
  }
}
