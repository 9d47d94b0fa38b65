package garnofen.core.ui.modules.locations.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.locations.router.SearchLocationsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchLocationsModule_ProvideRouterFactory implements Factory<SearchLocationsRouter> {
  private final SearchLocationsModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public SearchLocationsModule_ProvideRouterFactory(SearchLocationsModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public SearchLocationsRouter get() {
    return provideRouter(module, routerInterfaceProvider.get());
  }

  public static SearchLocationsModule_ProvideRouterFactory create(SearchLocationsModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new SearchLocationsModule_ProvideRouterFactory(module, routerInterfaceProvider);
  }

  public static SearchLocationsRouter provideRouter(SearchLocationsModule instance, RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(routerInterface));
  }
}
