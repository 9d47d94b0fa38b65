package garnofen.core.ui.modules.settings.viewmodel;

import garnofen.core.ui.modules.settings.router.SettingsRouterInterface;
import garnofen.core.ui.modules.settings.usecase.SettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingsRouterInterface> routerProvider;

  private final Provider<SettingsUseCase> useCaseProvider;

  public SettingsViewModel_Factory(Provider<SettingsRouterInterface> routerProvider, Provider<SettingsUseCase> useCaseProvider) {
    this.routerProvider = routerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(routerProvider.get(), useCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<SettingsRouterInterface> routerProvider, Provider<SettingsUseCase> useCaseProvider) {
    return new SettingsViewModel_Factory(routerProvider, useCaseProvider);
  }

  public static SettingsViewModel newInstance(SettingsRouterInterface router, SettingsUseCase useCase) {
    return new SettingsViewModel(router, useCase);
  }
}
