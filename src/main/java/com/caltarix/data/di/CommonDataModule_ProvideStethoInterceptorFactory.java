package com.caltarix.data.di;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDataModule_ProvideStethoInterceptorFactory implements Factory<StethoInterceptor> {
  private final CommonDataModule module;

  public CommonDataModule_ProvideStethoInterceptorFactory(CommonDataModule module) {
    this.module = module;
  }

  @Override
  public StethoInterceptor get() {
    return provideStethoInterceptor(module);
  }

  public static CommonDataModule_ProvideStethoInterceptorFactory create(CommonDataModule module) {
    return new CommonDataModule_ProvideStethoInterceptorFactory(module);
  }

  public static StethoInterceptor provideStethoInterceptor(CommonDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStethoInterceptor());
  }
}
