/*
 * Exposes the module's Gson instance through a factory with no dependencies. get() delegates to
 * provideGson on each call and rejects a null result.
 */
package com.caltarix.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDataModule_ProvideGsonFactory implements Factory<Gson> {
  private final CommonDataModule module;

  public CommonDataModule_ProvideGsonFactory(CommonDataModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static CommonDataModule_ProvideGsonFactory create(CommonDataModule module) {
    return new CommonDataModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(CommonDataModule instance) {
    // There are no inputs, so the result depends only on the module instance that is passed in.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
