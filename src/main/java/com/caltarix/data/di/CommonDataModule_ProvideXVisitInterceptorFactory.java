package com.caltarix.data.di;

import com.caltarix.data.net.provider.XVisitInterceptor;
import com.caltarix.data.storage.PreferencesController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvideXVisitInterceptorFactory implements Factory<XVisitInterceptor> {
  private final CommonDataModule module;

  private final Provider<PreferencesController> preferencesControllerProvider;

  public CommonDataModule_ProvideXVisitInterceptorFactory(CommonDataModule module, Provider<PreferencesController> preferencesControllerProvider) {
    this.module = module;
    this.preferencesControllerProvider = preferencesControllerProvider;
  }

  @Override
  public XVisitInterceptor get() {
    return provideXVisitInterceptor(module, preferencesControllerProvider.get());
  }

  public static CommonDataModule_ProvideXVisitInterceptorFactory create(CommonDataModule module, Provider<PreferencesController> preferencesControllerProvider) {
    return new CommonDataModule_ProvideXVisitInterceptorFactory(module, preferencesControllerProvider);
  }

  public static XVisitInterceptor provideXVisitInterceptor(CommonDataModule instance, PreferencesController preferencesController) {
    return Preconditions.checkNotNullFromProvides(instance.provideXVisitInterceptor(preferencesController));
  }
}
