/*
 * Supplies GetSeatsSelectedInteractor objects to Dagger. create stores a provider of
 * SeatsBookingFlowSeatsRepository without calling it, and each get call asks that provider for a
 * repository and passes it to the constructor via newInstance.
 */
package com.caltarix.seats.domain.interactor;

import com.caltarix.seats.domain.repository.SeatsBookingFlowSeatsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSeatsSelectedInteractor_Factory implements Factory<GetSeatsSelectedInteractor> {
  private final Provider<SeatsBookingFlowSeatsRepository> bookingFlowSeatsRepositoryProvider;

  public GetSeatsSelectedInteractor_Factory(
      Provider<SeatsBookingFlowSeatsRepository> bookingFlowSeatsRepositoryProvider) {
    this.bookingFlowSeatsRepositoryProvider = bookingFlowSeatsRepositoryProvider;
  }

  @Override
  public GetSeatsSelectedInteractor get() {
    // A new interactor is built on every call; whether callers share one repository rests with the
    // provider they supplied.
    return newInstance(bookingFlowSeatsRepositoryProvider.get());
  }

  public static GetSeatsSelectedInteractor_Factory create(
      Provider<SeatsBookingFlowSeatsRepository> bookingFlowSeatsRepositoryProvider) {
    return new GetSeatsSelectedInteractor_Factory(bookingFlowSeatsRepositoryProvider);
  }

  public static GetSeatsSelectedInteractor newInstance(
      SeatsBookingFlowSeatsRepository bookingFlowSeatsRepository) {
    return new GetSeatsSelectedInteractor(bookingFlowSeatsRepository);
  }
}
