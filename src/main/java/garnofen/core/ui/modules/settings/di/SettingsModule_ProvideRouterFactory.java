package garnofen.core.ui.modules.settings.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.settings.router.SettingsRouterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class SettingsModule_ProvideRouterFactory implements Factory<SettingsRouterInterface> {
  private final SettingsModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public SettingsModule_ProvideRouterFactory(SettingsModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public SettingsRouterInterface get() {
    return provideRouter(module, routerInterfaceProvider.get());
  }

  public static SettingsModule_ProvideRouterFactory create(SettingsModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new SettingsModule_ProvideRouterFactory(module, routerInterfaceProvider);
  }

  public static SettingsRouterInterface provideRouter(SettingsModule instance, RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(routerInterface));
  }
}
