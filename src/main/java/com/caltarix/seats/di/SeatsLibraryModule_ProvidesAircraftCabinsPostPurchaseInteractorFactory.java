/*
 * Produces the post-purchase AircraftCabinsInteractor, which the module builds from a
 * BookingsRepository and a SeatsSelectedBookingIdRepository. Both repositories are held as
 * providers and resolved only inside get, so constructing the factory triggers no lookups. get
 * passes them, together with the module, to the static method, which delegates and null-checks the
 * result. It returns the same AircraftCabinsInteractor type as the pre-purchase factory, but from
 * different inputs.
 */
package com.caltarix.seats.di;

import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.seats.domain.interactor.AircraftCabinsInteractor;
import com.caltarix.seats.domain.repository.SeatsSelectedBookingIdRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeatsLibraryModule_ProvidesAircraftCabinsPostPurchaseInteractorFactory implements Factory<AircraftCabinsInteractor> {
  private final SeatsLibraryModule module;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<SeatsSelectedBookingIdRepository> seatsSelectedBookingIdRepositoryProvider;

  public SeatsLibraryModule_ProvidesAircraftCabinsPostPurchaseInteractorFactory(
      SeatsLibraryModule module, Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<SeatsSelectedBookingIdRepository> seatsSelectedBookingIdRepositoryProvider) {
    this.module = module;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.seatsSelectedBookingIdRepositoryProvider = seatsSelectedBookingIdRepositoryProvider;
  }

  @Override
  public AircraftCabinsInteractor get() {
    // Each get call resolves both repositories anew, and this class keeps no result between calls.
    return providesAircraftCabinsPostPurchaseInteractor(module, bookingsRepositoryProvider.get(), seatsSelectedBookingIdRepositoryProvider.get());
  }

  public static SeatsLibraryModule_ProvidesAircraftCabinsPostPurchaseInteractorFactory create(
      SeatsLibraryModule module, Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<SeatsSelectedBookingIdRepository> seatsSelectedBookingIdRepositoryProvider) {
    return new SeatsLibraryModule_ProvidesAircraftCabinsPostPurchaseInteractorFactory(module, bookingsRepositoryProvider, seatsSelectedBookingIdRepositoryProvider);
  }

  public static AircraftCabinsInteractor providesAircraftCabinsPostPurchaseInteractor(
      SeatsLibraryModule instance, BookingsRepository bookingsRepository,
      SeatsSelectedBookingIdRepository seatsSelectedBookingIdRepository) {
    // Throws a NullPointerException if providesAircraftCabinsPostPurchaseInteractor returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAircraftCabinsPostPurchaseInteractor(bookingsRepository, seatsSelectedBookingIdRepository));
  }
}
