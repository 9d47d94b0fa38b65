package garnofen.core.ui.modules.vehicle.detail.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.vehicle.detail.VehicleDetailRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDetailsModule_ProvideRouterFactory implements Factory<VehicleDetailRouter> {
  private final VehicleDetailsModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public VehicleDetailsModule_ProvideRouterFactory(VehicleDetailsModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public VehicleDetailRouter get() {
    return provideRouter(module, routerInterfaceProvider.get());
  }

  public static VehicleDetailsModule_ProvideRouterFactory create(VehicleDetailsModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new VehicleDetailsModule_ProvideRouterFactory(module, routerInterfaceProvider);
  }

  public static VehicleDetailRouter provideRouter(VehicleDetailsModule instance, RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(routerInterface));
  }
}
