/*
 * Produces the pre-purchase GetSeatMapInfoInteractor, typed on Itinerary, by passing the itinerary
 * seat map repository to the seats module. The generic argument matches the
 * SeatsSeatMapRepositoryInterface<Itinerary> that the component builder accepts through
 * prePurchaseSeatsMapRepository, so the repository and the interactor stay on the same entity
 * type.
 */
package com.caltarix.seats.di;

import com.caltarix.domain.entities.shoppingcart.response.Itinerary;
import com.caltarix.seats.domain.interactor.GetSeatMapInfoInteractor;
import com.caltarix.seats.domain.repository.SeatsSeatMapRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeatsLibraryModule_ProvideGetSeatMapInfoInteractorPrePurchaseFactory
    implements Factory<GetSeatMapInfoInteractor<Itinerary>> {
  private final SeatsLibraryModule module;

  /**
   * Typed on Itinerary, so a Booking repository cannot be wired here by mistake; the compiler
   * rejects it.
   */
  private final Provider<SeatsSeatMapRepositoryInterface<Itinerary>> repositoryProvider;

  public SeatsLibraryModule_ProvideGetSeatMapInfoInteractorPrePurchaseFactory(
      SeatsLibraryModule module,
      Provider<SeatsSeatMapRepositoryInterface<Itinerary>> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSeatMapInfoInteractor<Itinerary> get() {
    // Each call reads the repository and asks the module for an interactor again; repeated get
    // calls share nothing through this class.
    return provideGetSeatMapInfoInteractorPrePurchase(module, repositoryProvider.get());
  }

  public static SeatsLibraryModule_ProvideGetSeatMapInfoInteractorPrePurchaseFactory create(
      SeatsLibraryModule module,
      Provider<SeatsSeatMapRepositoryInterface<Itinerary>> repositoryProvider) {
    return new SeatsLibraryModule_ProvideGetSeatMapInfoInteractorPrePurchaseFactory(
        module, repositoryProvider);
  }

  public static GetSeatMapInfoInteractor<Itinerary> provideGetSeatMapInfoInteractorPrePurchase(
      SeatsLibraryModule module, SeatsSeatMapRepositoryInterface<Itinerary> repository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideGetSeatMapInfoInteractorPrePurchase(repository));
  }
}
