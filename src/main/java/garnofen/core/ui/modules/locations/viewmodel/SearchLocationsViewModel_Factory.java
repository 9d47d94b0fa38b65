package garnofen.core.ui.modules.locations.viewmodel;

import garnofen.core.ui.modules.locations.router.SearchLocationsRouter;
import garnofen.core.ui.modules.locations.usecase.SearchLocationsUseCase;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLocationsViewModel_Factory implements Factory<SearchLocationsViewModel> {
  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProviderProvider;

  private final Provider<SearchLocationsUseCase> useCaseProvider;

  private final Provider<SearchLocationsRouter> routerProvider;

  public SearchLocationsViewModel_Factory(Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProviderProvider, Provider<SearchLocationsUseCase> useCaseProvider, Provider<SearchLocationsRouter> routerProvider) {
    this.coroutinesDispatcherProviderProvider = coroutinesDispatcherProviderProvider;
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SearchLocationsViewModel get() {
    return newInstance(coroutinesDispatcherProviderProvider.get(), useCaseProvider.get(), routerProvider.get());
  }

  public static SearchLocationsViewModel_Factory create(Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProviderProvider, Provider<SearchLocationsUseCase> useCaseProvider, Provider<SearchLocationsRouter> routerProvider) {
    return new SearchLocationsViewModel_Factory(coroutinesDispatcherProviderProvider, useCaseProvider, routerProvider);
  }

  public static SearchLocationsViewModel newInstance(CoroutinesDispatcherProvider coroutinesDispatcherProvider, SearchLocationsUseCase useCase, SearchLocationsRouter router) {
    return new SearchLocationsViewModel(coroutinesDispatcherProvider, useCase, router);
  }
}
