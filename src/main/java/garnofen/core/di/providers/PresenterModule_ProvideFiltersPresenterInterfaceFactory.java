package garnofen.core.di.providers;

import garnofen.core.ui.modules.filters.Filters;
import garnofen.core.ui.modules.filters.FiltersInteractor;
import garnofen.core.ui.modules.filters.FiltersRouterInterface;
import garnofen.core.ui.modules.filters.presenter.FiltersPresenter;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideFiltersPresenterInterfaceFactory implements Factory<FiltersPresenter> {
  private final PresenterModule module;

  private final Provider<Filters> filtersProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<FiltersRouterInterface> routerProvider;

  private final Provider<Tagging> taggingProvider;

  private final Provider<FiltersInteractor> filtersInteractorProvider;

  public PresenterModule_ProvideFiltersPresenterInterfaceFactory(PresenterModule module, Provider<Filters> filtersProvider, Provider<Languages> languagesProvider, Provider<FiltersRouterInterface> routerProvider, Provider<Tagging> taggingProvider, Provider<FiltersInteractor> filtersInteractorProvider) {
    this.module = module;
    this.filtersProvider = filtersProvider;
    this.languagesProvider = languagesProvider;
    this.routerProvider = routerProvider;
    this.taggingProvider = taggingProvider;
    this.filtersInteractorProvider = filtersInteractorProvider;
  }

  @Override
  public FiltersPresenter get() {
    return provideFiltersPresenterInterface(module, filtersProvider.get(), languagesProvider.get(), routerProvider.get(), taggingProvider.get(), filtersInteractorProvider.get());
  }

  public static PresenterModule_ProvideFiltersPresenterInterfaceFactory create(PresenterModule module, Provider<Filters> filtersProvider, Provider<Languages> languagesProvider, Provider<FiltersRouterInterface> routerProvider, Provider<Tagging> taggingProvider, Provider<FiltersInteractor> filtersInteractorProvider) {
    return new PresenterModule_ProvideFiltersPresenterInterfaceFactory(module, filtersProvider, languagesProvider, routerProvider, taggingProvider, filtersInteractorProvider);
  }

  public static FiltersPresenter provideFiltersPresenterInterface(PresenterModule instance, Filters filters, Languages languages, FiltersRouterInterface router, Tagging tagging, FiltersInteractor filtersInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersPresenterInterface(filters, languages, router, tagging, filtersInteractor));
  }
}
