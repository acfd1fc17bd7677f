/*
 * Dagger factory that produces a ValidModel by calling the module's providesValidModel method.
 * get() delegates to the static proxy, which throws a NullPointerException with the fixed message
 * if the module returns null. The factory adds no caching, so each get() calls the module again.
 */
package com.zalviria.sdk.json.intercept.valid.di;

import com.zalviria.sdk.json.intercept.valid.ValidModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidModule_ProvidesValidModelFactory implements Factory<ValidModel> {
  private final ValidModule module;

  public ValidModule_ProvidesValidModelFactory(ValidModule module) {  
    this.module = module;
  }

  @Override
  public ValidModel get() {  
    return proxyProvidesValidModel(module);
  }

  public static ValidModule_ProvidesValidModelFactory create(ValidModule module) {  
    return new ValidModule_ProvidesValidModelFactory(module);
  }

  public static ValidModel proxyProvidesValidModel(ValidModule instance) {  
    return Preconditions.checkNotNull(instance.providesValidModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
