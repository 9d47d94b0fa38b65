package com.caltarix.data.di;

import android.content.Context;

import com.caltarix.data.storage.PreferencesController;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.session.SessionController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvideSessionControllerFactory implements Factory<SessionController> {
  private final CommonDataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CrashlyticsController> crashlyticsControllerProvider;

  private final Provider<PreferencesController> preferencesControllerProvider;

  public CommonDataModule_ProvideSessionControllerFactory(CommonDataModule module, Provider<Context> contextProvider, Provider<CrashlyticsController> crashlyticsControllerProvider, Provider<PreferencesController> preferencesControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.crashlyticsControllerProvider = crashlyticsControllerProvider;
    this.preferencesControllerProvider = preferencesControllerProvider;
  }

  @Override
  public SessionController get() {
    return provideSessionController(module, contextProvider.get(), crashlyticsControllerProvider.get(), preferencesControllerProvider.get());
  }

  public static CommonDataModule_ProvideSessionControllerFactory create(CommonDataModule module, Provider<Context> contextProvider, Provider<CrashlyticsController> crashlyticsControllerProvider, Provider<PreferencesController> preferencesControllerProvider) {
    return new CommonDataModule_ProvideSessionControllerFactory(module, contextProvider, crashlyticsControllerProvider, preferencesControllerProvider);
  }

  public static SessionController provideSessionController(CommonDataModule instance, Context context, CrashlyticsController crashlyticsController, PreferencesController preferencesController) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionController(context, crashlyticsController, preferencesController));
  }
}
