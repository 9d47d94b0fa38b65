/*
 * Supplies RemoveAllSeatsSelectedInteractor objects to Dagger, taking a
 * SeatsBookingFlowSeatsRepository from the stored provider on each get and handing it to the
 * constructor through newInstance.
 */
package com.caltarix.seats.domain.interactor;

import com.caltarix.seats.domain.repository.SeatsBookingFlowSeatsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveAllSeatsSelectedInteractor_Factory implements Factory<RemoveAllSeatsSelectedInteractor> {
  private final Provider<SeatsBookingFlowSeatsRepository> seatsBookingFlowRepositoryProvider;

  public RemoveAllSeatsSelectedInteractor_Factory(
      Provider<SeatsBookingFlowSeatsRepository> seatsBookingFlowRepositoryProvider) {
    this.seatsBookingFlowRepositoryProvider = seatsBookingFlowRepositoryProvider;
  }

  @Override
  public RemoveAllSeatsSelectedInteractor get() {
    // No caching happens here: two get calls give two interactors, possibly over the same
    // repository if the provider returns one shared instance.
    return newInstance(seatsBookingFlowRepositoryProvider.get());
  }

  public static RemoveAllSeatsSelectedInteractor_Factory create(
      Provider<SeatsBookingFlowSeatsRepository> seatsBookingFlowRepositoryProvider) {
    return new RemoveAllSeatsSelectedInteractor_Factory(seatsBookingFlowRepositoryProvider);
  }

  /**
   * Usable without Dagger when a repository is already at hand.
   */
  public static RemoveAllSeatsSelectedInteractor newInstance(
      SeatsBookingFlowSeatsRepository seatsBookingFlowRepository) {
    return new RemoveAllSeatsSelectedInteractor(seatsBookingFlowRepository);
  }
}
