/*
 * Dagger factory for the CountrySearchPresenter built by CountrySearchModule.providePresenter from
 * a view, an interactor and a router. get() reads the three providers in that order and forwards
 * them through the static providePresenter, which calls the module and throws on null. In the
 * search screen's graph, the view and interactor come from module factories and the router from
 * the AppComponent.
 */
package garnofen.core.ui.modules.countrysearch.di;

import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor;
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter;
import garnofen.core.ui.modules.countrysearch.router.CountrySearchRouter;
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySearchModule_ProvidePresenterFactory implements Factory<CountrySearchPresenter> {
  private final CountrySearchModule module;

  private final Provider<CountrySearchView> viewProvider;

  private final Provider<CountrySearchInteractor> interactorProvider;

  private final Provider<CountrySearchRouter> routerProvider;

  public CountrySearchModule_ProvidePresenterFactory(CountrySearchModule module,
      Provider<CountrySearchView> viewProvider, Provider<CountrySearchInteractor> interactorProvider,
      Provider<CountrySearchRouter> routerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Builds a new presenter on each get(). DaggerCountrySearchComponent wraps this factory in
   * DoubleCheck, so one component hands its fragment a single presenter.
   */
  @Override
  public CountrySearchPresenter get() {
    return providePresenter(module, viewProvider.get(), interactorProvider.get(), routerProvider.get());
  }

  public static CountrySearchModule_ProvidePresenterFactory create(CountrySearchModule module,
      Provider<CountrySearchView> viewProvider, Provider<CountrySearchInteractor> interactorProvider,
      Provider<CountrySearchRouter> routerProvider) {
    return new CountrySearchModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, routerProvider);
  }

  public static CountrySearchPresenter providePresenter(CountrySearchModule instance,
      CountrySearchView view, CountrySearchInteractor interactor, CountrySearchRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, interactor, router));
  }
}
