/*
 * Dagger factory that builds the shopping-cart seat widget mapper from three dependencies: the
 * seats itinerary repository, the search repository and a localizables interactor. Their providers
 * are kept in final fields from construction onward and are resolved only inside get. newInstance
 * is the direct path when all three values are already in hand.
 */
package com.caltarix.seats.presentation.mapper;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository;
import com.caltarix.seats.domain.repository.SeatsItineraryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatWidgetUiModelMapperImplShoppingCart_Factory implements Factory<SeatWidgetUiModelMapperImplShoppingCart> {
  private final Provider<SeatsItineraryRepository> itineraryRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<GetLocalizablesInterface> localizablesInteractorProvider;

  public SeatWidgetUiModelMapperImplShoppingCart_Factory(
      Provider<SeatsItineraryRepository> itineraryRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GetLocalizablesInterface> localizablesInteractorProvider) {
    this.itineraryRepositoryProvider = itineraryRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.localizablesInteractorProvider = localizablesInteractorProvider;
  }

  @Override
  public SeatWidgetUiModelMapperImplShoppingCart get() {
    // Resolves the itinerary repository, search repository and localizables in that order,
    // matching the mapper constructor, and returns a new mapper on every call.
    return newInstance(itineraryRepositoryProvider.get(), searchRepositoryProvider.get(), localizablesInteractorProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving any of them, so creating the
   * factory has no effect on the dependencies.
   */
  public static SeatWidgetUiModelMapperImplShoppingCart_Factory create(
      Provider<SeatsItineraryRepository> itineraryRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GetLocalizablesInterface> localizablesInteractorProvider) {
    return new SeatWidgetUiModelMapperImplShoppingCart_Factory(itineraryRepositoryProvider, searchRepositoryProvider, localizablesInteractorProvider);
  }

  public static SeatWidgetUiModelMapperImplShoppingCart newInstance(
      SeatsItineraryRepository itineraryRepository, SearchRepository searchRepository,
      GetLocalizablesInterface localizablesInteractor) {
    return new SeatWidgetUiModelMapperImplShoppingCart(itineraryRepository, searchRepository, localizablesInteractor);
  }
}
