/*
 * Dagger factory that assembles a PrimeDealsCarouselWidgetPresenter from ten providers: the
 * widget's view and its coroutine scope, a weekend number and a Friday date, a UI mapper, the
 * deals interactor, a search results page, a city repository, a search-updating interactor and an
 * IO dispatcher. The constructor only stores the providers. get resolves them, one value each, in
 * the order the presenter constructor declares its parameters. create and newInstance mirror the
 * two constructors, so other wiring code can build either the factory or the presenter directly.
 */
package com.caltarix.prime.deals.view;

import com.caltarix.domain.bookingflow.interactor.UpdateSearchInteractor;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.repositories.SimpleRepository;
import com.caltarix.prime.deals.domain.GetPrimeDealsInteractor;

import dagger.internal.Factory;

import java.util.Date;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class PrimeDealsCarouselWidgetPresenter_Factory implements Factory<PrimeDealsCarouselWidgetPresenter> {
  private final Provider<PrimeDealsCarouselWidgetPresenter.View> viewProvider;

  private final Provider<CoroutineScope> viewScopeProvider;

  /**
   * Boxed Integer provider; newInstance takes a primitive int, so get unboxes the value, and a
   * provider returning null would throw a NullPointerException at that call.
   */
  private final Provider<Integer> weekendNumberProvider;

  /**
   * Supplies the Date passed to the presenter as friday; whether each get returns a new or a
   * shared object depends on how that binding is scoped.
   */
  private final Provider<Date> fridayProvider;

  private final Provider<PrimeDealsCarouselWidgetUiMapper> uiMapperProvider;

  private final Provider<GetPrimeDealsInteractor> getPrimeDealsInteractorProvider;

  /**
   * Page parameterised by Search, handed unchanged to the presenter.
   */
  private final Provider<Page<Search>> searchResultsPageProvider;

  /**
   * Repository keyed by String that yields City values.
   */
  private final Provider<SimpleRepository<String, City>> simpleCitiesRepositoryProvider;

  private final Provider<UpdateSearchInteractor> updateSearchInteractorProvider;

  /**
   * Dispatcher handed to the presenter as its ioDispatcher, separate from the view scope above.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PrimeDealsCarouselWidgetPresenter_Factory(
      Provider<PrimeDealsCarouselWidgetPresenter.View> viewProvider,
      Provider<CoroutineScope> viewScopeProvider, Provider<Integer> weekendNumberProvider,
      Provider<Date> fridayProvider, Provider<PrimeDealsCarouselWidgetUiMapper> uiMapperProvider,
      Provider<GetPrimeDealsInteractor> getPrimeDealsInteractorProvider,
      Provider<Page<Search>> searchResultsPageProvider,
      Provider<SimpleRepository<String, City>> simpleCitiesRepositoryProvider,
      Provider<UpdateSearchInteractor> updateSearchInteractorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.viewProvider = viewProvider;
    this.viewScopeProvider = viewScopeProvider;
    this.weekendNumberProvider = weekendNumberProvider;
    this.fridayProvider = fridayProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getPrimeDealsInteractorProvider = getPrimeDealsInteractorProvider;
    this.searchResultsPageProvider = searchResultsPageProvider;
    this.simpleCitiesRepositoryProvider = simpleCitiesRepositoryProvider;
    this.updateSearchInteractorProvider = updateSearchInteractorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PrimeDealsCarouselWidgetPresenter get() {
    // Calls each provider once per get, in field order, and unboxes the weekend number to int on
    // the way to newInstance. Every call therefore builds a new presenter from freshly resolved
    // values.
    return newInstance(viewProvider.get(), viewScopeProvider.get(), weekendNumberProvider.get(), fridayProvider.get(), uiMapperProvider.get(), getPrimeDealsInteractorProvider.get(), searchResultsPageProvider.get(), simpleCitiesRepositoryProvider.get(), updateSearchInteractorProvider.get(), ioDispatcherProvider.get());
  }

  public static PrimeDealsCarouselWidgetPresenter_Factory create(
      Provider<PrimeDealsCarouselWidgetPresenter.View> viewProvider,
      Provider<CoroutineScope> viewScopeProvider, Provider<Integer> weekendNumberProvider,
      Provider<Date> fridayProvider, Provider<PrimeDealsCarouselWidgetUiMapper> uiMapperProvider,
      Provider<GetPrimeDealsInteractor> getPrimeDealsInteractorProvider,
      Provider<Page<Search>> searchResultsPageProvider,
      Provider<SimpleRepository<String, City>> simpleCitiesRepositoryProvider,
      Provider<UpdateSearchInteractor> updateSearchInteractorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only wraps the providers; nothing is resolved until get is called on the returned factory.
    return new PrimeDealsCarouselWidgetPresenter_Factory(viewProvider, viewScopeProvider, weekendNumberProvider, fridayProvider, uiMapperProvider, getPrimeDealsInteractorProvider, searchResultsPageProvider, simpleCitiesRepositoryProvider, updateSearchInteractorProvider, ioDispatcherProvider);
  }

  public static PrimeDealsCarouselWidgetPresenter newInstance(PrimeDealsCarouselWidgetPresenter.View view,
      CoroutineScope viewScope, int weekendNumber, Date friday,
      PrimeDealsCarouselWidgetUiMapper uiMapper, GetPrimeDealsInteractor getPrimeDealsInteractor,
      Page<Search> searchResultsPage, SimpleRepository<String, City> simpleCitiesRepository,
      UpdateSearchInteractor updateSearchInteractor, CoroutineDispatcher ioDispatcher) {
    // Builds the presenter from values that are already resolved, without going through any
    // provider.
    return new PrimeDealsCarouselWidgetPresenter(view, viewScope, weekendNumber, friday, uiMapper, getPrimeDealsInteractor, searchResultsPage, simpleCitiesRepository, updateSearchInteractor, ioDispatcher);
  }
}
