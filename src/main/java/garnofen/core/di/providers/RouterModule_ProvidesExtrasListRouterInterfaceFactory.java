package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.extras.module.ExtrasListRouterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvidesExtrasListRouterInterfaceFactory implements Factory<ExtrasListRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesExtrasListRouterInterfaceFactory(RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public ExtrasListRouterInterface get() {
    return providesExtrasListRouterInterface(module, routerInterfaceProvider.get());
  }

  public static RouterModule_ProvidesExtrasListRouterInterfaceFactory create(RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesExtrasListRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  public static ExtrasListRouterInterface providesExtrasListRouterInterface(RouterModule instance, RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.providesExtrasListRouterInterface(routerInterface));
  }
}
