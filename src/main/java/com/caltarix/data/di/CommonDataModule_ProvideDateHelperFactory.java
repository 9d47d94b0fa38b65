package com.caltarix.data.di;

import android.content.Context;

import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.helpers.DateHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvideDateHelperFactory implements Factory<DateHelperInterface> {
  private final CommonDataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  public CommonDataModule_ProvideDateHelperFactory(CommonDataModule module, Provider<Context> contextProvider, Provider<Configuration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DateHelperInterface get() {
    return provideDateHelper(module, contextProvider.get(), configurationProvider.get());
  }

  public static CommonDataModule_ProvideDateHelperFactory create(CommonDataModule module, Provider<Context> contextProvider, Provider<Configuration> configurationProvider) {
    return new CommonDataModule_ProvideDateHelperFactory(module, contextProvider, configurationProvider);
  }

  public static DateHelperInterface provideDateHelper(CommonDataModule instance, Context context, Configuration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateHelper(context, configuration));
  }
}
