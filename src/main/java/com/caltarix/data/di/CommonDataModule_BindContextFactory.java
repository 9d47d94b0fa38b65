package com.caltarix.data.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_BindContextFactory implements Factory<Context> {
  private final CommonDataModule module;

  private final Provider<Application> applicationProvider;

  public CommonDataModule_BindContextFactory(CommonDataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return bindContext(module, applicationProvider.get());
  }

  public static CommonDataModule_BindContextFactory create(CommonDataModule module, Provider<Application> applicationProvider) {
    return new CommonDataModule_BindContextFactory(module, applicationProvider);
  }

  public static Context bindContext(CommonDataModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.bindContext(application));
  }
}
