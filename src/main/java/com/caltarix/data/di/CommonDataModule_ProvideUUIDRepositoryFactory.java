package com.caltarix.data.di;

import com.caltarix.data.configuration.UUIDRepository;
import com.caltarix.data.storage.PreferencesController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvideUUIDRepositoryFactory implements Factory<UUIDRepository> {
  private final CommonDataModule module;

  private final Provider<PreferencesController> preferencesControllerProvider;

  public CommonDataModule_ProvideUUIDRepositoryFactory(CommonDataModule module, Provider<PreferencesController> preferencesControllerProvider) {
    this.module = module;
    this.preferencesControllerProvider = preferencesControllerProvider;
  }

  @Override
  public UUIDRepository get() {
    return provideUUIDRepository(module, preferencesControllerProvider.get());
  }

  public static CommonDataModule_ProvideUUIDRepositoryFactory create(CommonDataModule module, Provider<PreferencesController> preferencesControllerProvider) {
    return new CommonDataModule_ProvideUUIDRepositoryFactory(module, preferencesControllerProvider);
  }

  public static UUIDRepository provideUUIDRepository(CommonDataModule instance, PreferencesController preferencesController) {
    return Preconditions.checkNotNullFromProvides(instance.provideUUIDRepository(preferencesController));
  }
}
