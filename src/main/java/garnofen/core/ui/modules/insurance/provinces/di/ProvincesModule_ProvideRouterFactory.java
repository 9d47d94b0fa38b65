package garnofen.core.ui.modules.insurance.provinces.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.insurance.provinces.router.ProvincesRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvincesModule_ProvideRouterFactory implements Factory<ProvincesRouter> {
  private final ProvincesModule module;

  private final Provider<RouterInterface> routerProvider;

  public ProvincesModule_ProvideRouterFactory(ProvincesModule module, Provider<RouterInterface> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ProvincesRouter get() {
    return provideRouter(module, routerProvider.get());
  }

  public static ProvincesModule_ProvideRouterFactory create(ProvincesModule module, Provider<RouterInterface> routerProvider) {
    return new ProvincesModule_ProvideRouterFactory(module, routerProvider);
  }

  public static ProvincesRouter provideRouter(ProvincesModule instance, RouterInterface router) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(router));
  }
}
