/*
 * Builds the deals carousel presenter from eleven inputs: the module, the view, a view coroutine
 * scope, a weekend number, a Friday date, the UI mapper, the deals interactor, a search results
 * page, a city repository keyed by String, a search update interactor and an IO dispatcher. Each
 * get() resolves all ten providers and passes the values, together with the module, to the static
 * helper. The helper calls the module method and rejects a null result. The factory keeps no state
 * beyond the module and the providers.
 */
package com.caltarix.prime.di.deals;

import com.caltarix.domain.bookingflow.interactor.UpdateSearchInteractor;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.repositories.SimpleRepository;
import com.caltarix.prime.deals.domain.GetPrimeDealsInteractor;
import com.caltarix.prime.deals.view.PrimeDealsCarouselWidgetPresenter;
import com.caltarix.prime.deals.view.PrimeDealsCarouselWidgetUiMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Date;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class PrimeDealsCarouselWidgetModule_ProvidePrimeDealsCarouselWidgetPresenterFactory implements Factory<PrimeDealsCarouselWidgetPresenter> {
  private final PrimeDealsCarouselWidgetModule module;

  private final Provider<PrimeDealsCarouselWidgetPresenter.View> viewProvider;

  private final Provider<CoroutineScope> viewScopeProvider;

  /**
   * The value is boxed here but unboxed to int when handed to the static helper, so a provider
   * that yields null throws a NullPointerException at that point.
   */
  private final Provider<Integer> weekendNumberProvider;

  /**
   * The Date is passed to the module as it comes from the provider; this factory does not copy it.
   */
  private final Provider<Date> fridayProvider;

  private final Provider<PrimeDealsCarouselWidgetUiMapper> uiMapperProvider;

  private final Provider<GetPrimeDealsInteractor> getPrimeDealsInteractorProvider;

  private final Provider<Page<Search>> searchResultsPageProvider;

  /**
   * Repository with String keys and City values, forwarded unchanged to the module.
   */
  private final Provider<SimpleRepository<String, City>> simpleCitiesRepositoryProvider;

  private final Provider<UpdateSearchInteractor> updateSearchInteractorProvider;

  /**
   * The dispatcher is supplied from outside alongside the view scope; this factory only forwards
   * it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores references, so construction does no work and no dependency is resolved until get()
   * runs.
   */
  public PrimeDealsCarouselWidgetModule_ProvidePrimeDealsCarouselWidgetPresenterFactory(
      PrimeDealsCarouselWidgetModule module,
      Provider<PrimeDealsCarouselWidgetPresenter.View> viewProvider,
      Provider<CoroutineScope> viewScopeProvider, Provider<Integer> weekendNumberProvider,
      Provider<Date> fridayProvider,
      Provider<PrimeDealsCarouselWidgetUiMapper> uiMapperProvider,
      Provider<GetPrimeDealsInteractor> getPrimeDealsInteractorProvider,
      Provider<Page<Search>> searchResultsPageProvider,
      Provider<SimpleRepository<String, City>> simpleCitiesRepositoryProvider,
      Provider<UpdateSearchInteractor> updateSearchInteractorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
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
    // Each provider is queried once per get(), in the helper's parameter order; all parameter
    // types differ, so a misordered argument would not compile.
    return providePrimeDealsCarouselWidgetPresenter(module, viewProvider.get(), viewScopeProvider.get(), weekendNumberProvider.get(), fridayProvider.get(), uiMapperProvider.get(), getPrimeDealsInteractorProvider.get(), searchResultsPageProvider.get(), simpleCitiesRepositoryProvider.get(), updateSearchInteractorProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same eleven arguments in the same order.
   */
  public static PrimeDealsCarouselWidgetModule_ProvidePrimeDealsCarouselWidgetPresenterFactory create(
      PrimeDealsCarouselWidgetModule module,
      Provider<PrimeDealsCarouselWidgetPresenter.View> viewProvider,
      Provider<CoroutineScope> viewScopeProvider, Provider<Integer> weekendNumberProvider,
      Provider<Date> fridayProvider,
      Provider<PrimeDealsCarouselWidgetUiMapper> uiMapperProvider,
      Provider<GetPrimeDealsInteractor> getPrimeDealsInteractorProvider,
      Provider<Page<Search>> searchResultsPageProvider,
      Provider<SimpleRepository<String, City>> simpleCitiesRepositoryProvider,
      Provider<UpdateSearchInteractor> updateSearchInteractorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PrimeDealsCarouselWidgetModule_ProvidePrimeDealsCarouselWidgetPresenterFactory(module, viewProvider, viewScopeProvider, weekendNumberProvider, fridayProvider, uiMapperProvider, getPrimeDealsInteractorProvider, searchResultsPageProvider, simpleCitiesRepositoryProvider, updateSearchInteractorProvider, ioDispatcherProvider);
  }

  public static PrimeDealsCarouselWidgetPresenter providePrimeDealsCarouselWidgetPresenter(
      PrimeDealsCarouselWidgetModule instance, PrimeDealsCarouselWidgetPresenter.View view,
      CoroutineScope viewScope, int weekendNumber, Date friday,
      PrimeDealsCarouselWidgetUiMapper uiMapper,
      GetPrimeDealsInteractor getPrimeDealsInteractor, Page<Search> searchResultsPage,
      SimpleRepository<String, City> simpleCitiesRepository,
      UpdateSearchInteractor updateSearchInteractor, CoroutineDispatcher ioDispatcher) {
    // Lets callers that already hold concrete values build the presenter without Provider
    // wrappers; a null return from the module method throws a NullPointerException instead of
    // propagating.
    return Preconditions.checkNotNullFromProvides(instance.providePrimeDealsCarouselWidgetPresenter(view, viewScope, weekendNumber, friday, uiMapper, getPrimeDealsInteractor, searchResultsPage, simpleCitiesRepository, updateSearchInteractor, ioDispatcher));
  }
}
