package com.caltarix.data.di;

import com.caltarix.domain.di.ConfigurationInjector;
import com.caltarix.domain.entities.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvideConfigurationFactory implements Factory<Configuration> {
  private final CommonDataModule module;

  private final Provider<ConfigurationInjector> configurationInjectorProvider;

  public CommonDataModule_ProvideConfigurationFactory(CommonDataModule module, Provider<ConfigurationInjector> configurationInjectorProvider) {
    this.module = module;
    this.configurationInjectorProvider = configurationInjectorProvider;
  }

  @Override
  public Configuration get() {
    return provideConfiguration(module, configurationInjectorProvider.get());
  }

  public static CommonDataModule_ProvideConfigurationFactory create(CommonDataModule module, Provider<ConfigurationInjector> configurationInjectorProvider) {
    return new CommonDataModule_ProvideConfigurationFactory(module, configurationInjectorProvider);
  }

  public static Configuration provideConfiguration(CommonDataModule instance, ConfigurationInjector configurationInjector) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfiguration(configurationInjector));
  }
}
