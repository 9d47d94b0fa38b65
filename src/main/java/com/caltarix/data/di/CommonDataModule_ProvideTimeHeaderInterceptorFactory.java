package com.caltarix.data.di;

import com.caltarix.data.net.provider.TimeHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDataModule_ProvideTimeHeaderInterceptorFactory implements Factory<TimeHeaderInterceptor> {
  private final CommonDataModule module;

  public CommonDataModule_ProvideTimeHeaderInterceptorFactory(CommonDataModule module) {
    this.module = module;
  }

  @Override
  public TimeHeaderInterceptor get() {
    return provideTimeHeaderInterceptor(module);
  }

  public static CommonDataModule_ProvideTimeHeaderInterceptorFactory create(CommonDataModule module) {
    return new CommonDataModule_ProvideTimeHeaderInterceptorFactory(module);
  }

  public static TimeHeaderInterceptor provideTimeHeaderInterceptor(CommonDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeHeaderInterceptor());
  }
}
