/*
 * Supplies SeatsAvailableInteractor objects to Dagger, pulling a SeatsSeatMapRepository from the
 * stored provider on every get and passing it to the constructor via newInstance.
 */
package com.caltarix.seats.domain.interactor;

import com.caltarix.seats.domain.repository.SeatsSeatMapRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatsAvailableInteractor_Factory implements Factory<SeatsAvailableInteractor> {
  private final Provider<SeatsSeatMapRepository> seatsSeatMapRepositoryProvider;

  public SeatsAvailableInteractor_Factory(
      Provider<SeatsSeatMapRepository> seatsSeatMapRepositoryProvider) {
    this.seatsSeatMapRepositoryProvider = seatsSeatMapRepositoryProvider;
  }

  @Override
  public SeatsAvailableInteractor get() {
    return newInstance(seatsSeatMapRepositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so the repository is only fetched when get runs, once
   * per call.
   */
  public static SeatsAvailableInteractor_Factory create(
      Provider<SeatsSeatMapRepository> seatsSeatMapRepositoryProvider) {
    return new SeatsAvailableInteractor_Factory(seatsSeatMapRepositoryProvider);
  }

  public static SeatsAvailableInteractor newInstance(
      SeatsSeatMapRepository seatsSeatMapRepository) {
    return new SeatsAvailableInteractor(seatsSeatMapRepository);
  }
}
