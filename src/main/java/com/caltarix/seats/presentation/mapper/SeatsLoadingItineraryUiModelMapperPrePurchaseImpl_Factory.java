/*
 * Dagger factory for the pre-purchase loading itinerary mapper, which needs localizables, the
 * current Market and the search repository. Unlike the post-purchase counterpart it takes three
 * providers. All of them are held in final fields and read only when get is invoked.
 */
package com.caltarix.seats.presentation.mapper;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatsLoadingItineraryUiModelMapperPrePurchaseImpl_Factory implements Factory<SeatsLoadingItineraryUiModelMapperPrePurchaseImpl> {
  private final Provider<GetLocalizablesInterface> localizablesProvider;

  private final Provider<Market> marketProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public SeatsLoadingItineraryUiModelMapperPrePurchaseImpl_Factory(
      Provider<GetLocalizablesInterface> localizablesProvider, Provider<Market> marketProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.localizablesProvider = localizablesProvider;
    this.marketProvider = marketProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SeatsLoadingItineraryUiModelMapperPrePurchaseImpl get() {
    // Reads localizables, market and search repository in constructor order and constructs a new
    // mapper on each call. So a different Market returned by the provider reaches only mappers
    // built afterwards.
    return newInstance(localizablesProvider.get(), marketProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static SeatsLoadingItineraryUiModelMapperPrePurchaseImpl_Factory create(
      Provider<GetLocalizablesInterface> localizablesProvider, Provider<Market> marketProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SeatsLoadingItineraryUiModelMapperPrePurchaseImpl_Factory(localizablesProvider, marketProvider, searchRepositoryProvider);
  }

  public static SeatsLoadingItineraryUiModelMapperPrePurchaseImpl newInstance(
      GetLocalizablesInterface localizables, Market market, SearchRepository searchRepository) {
    return new SeatsLoadingItineraryUiModelMapperPrePurchaseImpl(localizables, market, searchRepository);
  }
}
