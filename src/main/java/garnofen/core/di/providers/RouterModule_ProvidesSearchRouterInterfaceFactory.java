package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.search.SearchRouterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvidesSearchRouterInterfaceFactory implements Factory<SearchRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesSearchRouterInterfaceFactory(RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public SearchRouterInterface get() {
    return providesSearchRouterInterface(module, routerInterfaceProvider.get());
  }

  public static RouterModule_ProvidesSearchRouterInterfaceFactory create(RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesSearchRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  public static SearchRouterInterface providesSearchRouterInterface(RouterModule instance, RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchRouterInterface(routerInterface));
  }
}
