/*
 * Dagger factory that builds the pre-purchase traveller itinerary mapper from the search
 * repository and a localizables interactor. It keeps one provider for each, set through create or
 * the constructor. It resolves them only in get, which passes the values to newInstance and from
 * there to the mapper constructor.
 */
package com.caltarix.seats.presentation.mapper;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatsTravellerItineraryUiModelPrePurchaseMapper_Factory implements Factory<SeatsTravellerItineraryUiModelPrePurchaseMapper> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<GetLocalizablesInterface> localizablesInteractorProvider;

  public SeatsTravellerItineraryUiModelPrePurchaseMapper_Factory(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GetLocalizablesInterface> localizablesInteractorProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.localizablesInteractorProvider = localizablesInteractorProvider;
  }

  @Override
  public SeatsTravellerItineraryUiModelPrePurchaseMapper get() {
    // The search repository is passed first and the localizables second, the order the mapper
    // constructor takes, and every call produces a new mapper.
    return newInstance(searchRepositoryProvider.get(), localizablesInteractorProvider.get());
  }

  public static SeatsTravellerItineraryUiModelPrePurchaseMapper_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GetLocalizablesInterface> localizablesInteractorProvider) {
    return new SeatsTravellerItineraryUiModelPrePurchaseMapper_Factory(searchRepositoryProvider, localizablesInteractorProvider);
  }

  public static SeatsTravellerItineraryUiModelPrePurchaseMapper newInstance(
      SearchRepository searchRepository, GetLocalizablesInterface localizablesInteractor) {
    return new SeatsTravellerItineraryUiModelPrePurchaseMapper(searchRepository, localizablesInteractor);
  }
}
