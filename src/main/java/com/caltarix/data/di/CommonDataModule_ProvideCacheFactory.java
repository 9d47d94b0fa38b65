package com.caltarix.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class CommonDataModule_ProvideCacheFactory implements Factory<Cache> {
  private final CommonDataModule module;

  private final Provider<Context> contextProvider;

  public CommonDataModule_ProvideCacheFactory(CommonDataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideCache(module, contextProvider.get());
  }

  public static CommonDataModule_ProvideCacheFactory create(CommonDataModule module, Provider<Context> contextProvider) {
    return new CommonDataModule_ProvideCacheFactory(module, contextProvider);
  }

  public static Cache provideCache(CommonDataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCache(context));
  }
}
