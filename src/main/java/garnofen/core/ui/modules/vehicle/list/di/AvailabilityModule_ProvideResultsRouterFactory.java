package garnofen.core.ui.modules.vehicle.list.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.vehicle.list.VehicleListRouterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AvailabilityModule_ProvideResultsRouterFactory implements Factory<VehicleListRouterInterface> {
  private final AvailabilityModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public AvailabilityModule_ProvideResultsRouterFactory(AvailabilityModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public VehicleListRouterInterface get() {
    return provideResultsRouter(module, routerInterfaceProvider.get());
  }

  public static AvailabilityModule_ProvideResultsRouterFactory create(AvailabilityModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new AvailabilityModule_ProvideResultsRouterFactory(module, routerInterfaceProvider);
  }

  public static VehicleListRouterInterface provideResultsRouter(AvailabilityModule instance, RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultsRouter(routerInterface));
  }
}
