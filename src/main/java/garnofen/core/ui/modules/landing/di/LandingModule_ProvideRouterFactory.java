package garnofen.core.ui.modules.landing.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.landing.router.LandingRouterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingModule_ProvideRouterFactory implements Factory<LandingRouterInterface> {
  private final LandingModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public LandingModule_ProvideRouterFactory(LandingModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public LandingRouterInterface get() {
    return provideRouter(module, routerInterfaceProvider.get());
  }

  public static LandingModule_ProvideRouterFactory create(LandingModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new LandingModule_ProvideRouterFactory(module, routerInterfaceProvider);
  }

  public static LandingRouterInterface provideRouter(LandingModule instance, RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(routerInterface));
  }
}
