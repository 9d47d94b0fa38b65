/*
 * Produces the post-purchase GetSeatMapInfoInteractor, typed on Booking, by passing the booking
 * seat map repository to the seats module. The generic argument matches the
 * SeatsSeatMapRepositoryInterface<Booking> that the component builder accepts through
 * postPurchaseSeatsMapRepository, so the repository and the interactor stay on the same entity
 * type.
 */
package com.caltarix.seats.di;

import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.seats.domain.interactor.GetSeatMapInfoInteractor;
import com.caltarix.seats.domain.repository.SeatsSeatMapRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeatsLibraryModule_ProvideGetSeatMapInfoInteractorPostPurchaseFactory 
    implements Factory<GetSeatMapInfoInteractor<Booking>> {
  private final SeatsLibraryModule module;

  /**
   * Typed on Booking, so a repository for Itinerary cannot be wired here by mistake; the compiler
   * rejects it.
   */
  private final Provider<SeatsSeatMapRepositoryInterface<Booking>> repositoryProvider;

  public SeatsLibraryModule_ProvideGetSeatMapInfoInteractorPostPurchaseFactory(
      SeatsLibraryModule module,
      Provider<SeatsSeatMapRepositoryInterface<Booking>> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSeatMapInfoInteractor<Booking> get() {
    return provideGetSeatMapInfoInteractorPostPurchase(module, repositoryProvider.get());
  }

  public static SeatsLibraryModule_ProvideGetSeatMapInfoInteractorPostPurchaseFactory create(
      SeatsLibraryModule module,
      Provider<SeatsSeatMapRepositoryInterface<Booking>> repositoryProvider) {
    return new SeatsLibraryModule_ProvideGetSeatMapInfoInteractorPostPurchaseFactory(
        module, repositoryProvider);
  }

  public static GetSeatMapInfoInteractor<Booking> provideGetSeatMapInfoInteractorPostPurchase(
      SeatsLibraryModule module, SeatsSeatMapRepositoryInterface<Booking> repository) {
    // A null from the module ends in NullPointerException rather than a null interactor reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(
        module.provideGetSeatMapInfoInteractorPostPurchase(repository));
  }
}
