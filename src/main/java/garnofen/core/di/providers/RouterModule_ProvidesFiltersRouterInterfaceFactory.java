package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.filters.FiltersRouterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvidesFiltersRouterInterfaceFactory implements Factory<FiltersRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesFiltersRouterInterfaceFactory(RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public FiltersRouterInterface get() {
    return providesFiltersRouterInterface(module, routerInterfaceProvider.get());
  }

  public static RouterModule_ProvidesFiltersRouterInterfaceFactory create(RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesFiltersRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  public static FiltersRouterInterface providesFiltersRouterInterface(RouterModule instance, RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.providesFiltersRouterInterface(routerInterface));
  }
}
