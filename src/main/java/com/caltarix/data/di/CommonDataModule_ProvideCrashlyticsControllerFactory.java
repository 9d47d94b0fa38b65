package com.caltarix.data.di;

import com.caltarix.domain.common.tracking.CrashlyticsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDataModule_ProvideCrashlyticsControllerFactory implements Factory<CrashlyticsController> {
  private final CommonDataModule module;

  public CommonDataModule_ProvideCrashlyticsControllerFactory(CommonDataModule module) {
    this.module = module;
  }

  @Override
  public CrashlyticsController get() {
    return provideCrashlyticsController(module);
  }

  public static CommonDataModule_ProvideCrashlyticsControllerFactory create(CommonDataModule module) {
    return new CommonDataModule_ProvideCrashlyticsControllerFactory(module);
  }

  public static CrashlyticsController provideCrashlyticsController(CommonDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsController());
  }
}
