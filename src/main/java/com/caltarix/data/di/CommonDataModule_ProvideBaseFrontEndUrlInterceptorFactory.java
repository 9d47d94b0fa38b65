package com.caltarix.data.di;

import com.caltarix.data.net.provider.BaseFrontEndUrlInterceptor;
import com.caltarix.data.storage.FrontEndDomainHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvideBaseFrontEndUrlInterceptorFactory implements Factory<BaseFrontEndUrlInterceptor> {
  private final CommonDataModule module;

  private final Provider<FrontEndDomainHelper> frontEndDomainHelperProvider;

  public CommonDataModule_ProvideBaseFrontEndUrlInterceptorFactory(CommonDataModule module, Provider<FrontEndDomainHelper> frontEndDomainHelperProvider) {
    this.module = module;
    this.frontEndDomainHelperProvider = frontEndDomainHelperProvider;
  }

  @Override
  public BaseFrontEndUrlInterceptor get() {
    return provideBaseFrontEndUrlInterceptor(module, frontEndDomainHelperProvider.get());
  }

  public static CommonDataModule_ProvideBaseFrontEndUrlInterceptorFactory create(CommonDataModule module, Provider<FrontEndDomainHelper> frontEndDomainHelperProvider) {
    return new CommonDataModule_ProvideBaseFrontEndUrlInterceptorFactory(module, frontEndDomainHelperProvider);
  }

  public static BaseFrontEndUrlInterceptor provideBaseFrontEndUrlInterceptor(CommonDataModule instance, FrontEndDomainHelper frontEndDomainHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseFrontEndUrlInterceptor(frontEndDomainHelper));
  }
}
