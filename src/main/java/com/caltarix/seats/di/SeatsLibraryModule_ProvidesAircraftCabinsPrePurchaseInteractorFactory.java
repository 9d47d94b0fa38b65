/*
 * Produces the pre-purchase AircraftCabinsInteractor from a single SeatsSeatMapRepository, unlike
 * the post-purchase variant, which takes two booking repositories. get resolves the repository
 * provider each time and passes it with the module to the static method. That method delegates to
 * SeatsLibraryModule and rejects a null result.
 */
package com.caltarix.seats.di;

import com.caltarix.seats.domain.interactor.AircraftCabinsInteractor;
import com.caltarix.seats.domain.repository.SeatsSeatMapRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeatsLibraryModule_ProvidesAircraftCabinsPrePurchaseInteractorFactory implements Factory<AircraftCabinsInteractor> {
  private final SeatsLibraryModule module;

  private final Provider<SeatsSeatMapRepository> seatMapRepositoryProvider;

  public SeatsLibraryModule_ProvidesAircraftCabinsPrePurchaseInteractorFactory(
      SeatsLibraryModule module, Provider<SeatsSeatMapRepository> seatMapRepositoryProvider) {
    this.module = module;
    this.seatMapRepositoryProvider = seatMapRepositoryProvider;
  }

  @Override
  public AircraftCabinsInteractor get() {
    // No caching happens in this factory, so any sharing has to come from the provider or from a
    // wrapper around this factory.
    return providesAircraftCabinsPrePurchaseInteractor(module, seatMapRepositoryProvider.get());
  }

  public static SeatsLibraryModule_ProvidesAircraftCabinsPrePurchaseInteractorFactory create(
      SeatsLibraryModule module, Provider<SeatsSeatMapRepository> seatMapRepositoryProvider) {
    return new SeatsLibraryModule_ProvidesAircraftCabinsPrePurchaseInteractorFactory(module, seatMapRepositoryProvider);
  }

  public static AircraftCabinsInteractor providesAircraftCabinsPrePurchaseInteractor(
      SeatsLibraryModule instance, SeatsSeatMapRepository seatMapRepository) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAircraftCabinsPrePurchaseInteractor(seatMapRepository));
  }
}
