package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.countrysearch.router.CountrySearchRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvidesCountrySearchRouterFactory implements Factory<CountrySearchRouter> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesCountrySearchRouterFactory(RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public CountrySearchRouter get() {
    return providesCountrySearchRouter(module, routerInterfaceProvider.get());
  }

  public static RouterModule_ProvidesCountrySearchRouterFactory create(RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesCountrySearchRouterFactory(module, routerInterfaceProvider);
  }

  public static CountrySearchRouter providesCountrySearchRouter(RouterModule instance, RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.providesCountrySearchRouter(routerInterface));
  }
}
