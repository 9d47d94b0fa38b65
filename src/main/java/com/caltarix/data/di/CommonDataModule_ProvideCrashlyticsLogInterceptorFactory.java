package com.caltarix.data.di;

import com.caltarix.data.net.provider.CrashlyticsLogInterceptor;
import com.caltarix.domain.common.tracking.CrashlyticsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvideCrashlyticsLogInterceptorFactory implements Factory<CrashlyticsLogInterceptor> {
  private final CommonDataModule module;

  private final Provider<CrashlyticsController> crashlyticsControllerProvider;

  public CommonDataModule_ProvideCrashlyticsLogInterceptorFactory(CommonDataModule module, Provider<CrashlyticsController> crashlyticsControllerProvider) {
    this.module = module;
    this.crashlyticsControllerProvider = crashlyticsControllerProvider;
  }

  @Override
  public CrashlyticsLogInterceptor get() {
    return provideCrashlyticsLogInterceptor(module, crashlyticsControllerProvider.get());
  }

  public static CommonDataModule_ProvideCrashlyticsLogInterceptorFactory create(CommonDataModule module, Provider<CrashlyticsController> crashlyticsControllerProvider) {
    return new CommonDataModule_ProvideCrashlyticsLogInterceptorFactory(module, crashlyticsControllerProvider);
  }

  public static CrashlyticsLogInterceptor provideCrashlyticsLogInterceptor(CommonDataModule instance, CrashlyticsController crashlyticsController) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsLogInterceptor(crashlyticsController));
  }
}
