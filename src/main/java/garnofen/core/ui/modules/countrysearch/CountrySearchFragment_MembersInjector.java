/*
 * Fills a CountrySearchFragment's presenter and view fields for Dagger. injectMembers gets the
 * presenter first and then the view from their providers, assigning each through a static setter.
 * DaggerCountrySearchComponent calls the same static setters directly with its own cached
 * providers.
 */
package garnofen.core.ui.modules.countrysearch;

import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter;
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountrySearchFragment_MembersInjector implements MembersInjector<CountrySearchFragment> {
  private final Provider<CountrySearchPresenter> countrySearchPresenterProvider;

  private final Provider<CountrySearchView> viewProvider;

  public CountrySearchFragment_MembersInjector(
      Provider<CountrySearchPresenter> countrySearchPresenterProvider,
      Provider<CountrySearchView> viewProvider) {
    this.countrySearchPresenterProvider = countrySearchPresenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<CountrySearchFragment> create(
      Provider<CountrySearchPresenter> countrySearchPresenterProvider,
      Provider<CountrySearchView> viewProvider) {
    return new CountrySearchFragment_MembersInjector(countrySearchPresenterProvider, viewProvider);
  }

  /**
   * When these providers come from DaggerCountrySearchComponent, building the presenter already
   * requests the view from a cached provider. The view fetched next is therefore the same instance
   * the presenter received.
   */
  @Override
  public void injectMembers(CountrySearchFragment instance) {
    injectCountrySearchPresenter(instance, countrySearchPresenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectCountrySearchPresenter(CountrySearchFragment instance,
      CountrySearchPresenter countrySearchPresenter) {
    instance.countrySearchPresenter = countrySearchPresenter;
  }

  public static void injectView(CountrySearchFragment instance, CountrySearchView view) {
    instance.view = view;
  }
}
