/*
 * Supplies UpdateSelectedBookingIdInteractor objects to Dagger. create stores a provider of
 * SeatsSelectedBookingIdRepository, and each get call resolves it and passes the repository to the
 * constructor through newInstance.
 */
package com.caltarix.seats.domain.interactor;

import com.caltarix.seats.domain.repository.SeatsSelectedBookingIdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSelectedBookingIdInteractor_Factory implements Factory<UpdateSelectedBookingIdInteractor> {
  private final Provider<SeatsSelectedBookingIdRepository> seatsSelectedBookingIdRepositoryProvider;

  public UpdateSelectedBookingIdInteractor_Factory(
      Provider<SeatsSelectedBookingIdRepository> seatsSelectedBookingIdRepositoryProvider) {
    this.seatsSelectedBookingIdRepositoryProvider = seatsSelectedBookingIdRepositoryProvider;
  }

  @Override
  public UpdateSelectedBookingIdInteractor get() {
    // The provider is resolved on every call, so a new interactor comes back each time; whether
    // the repository is shared depends on the provider's scope.
    return newInstance(seatsSelectedBookingIdRepositoryProvider.get());
  }

  public static UpdateSelectedBookingIdInteractor_Factory create(
      Provider<SeatsSelectedBookingIdRepository> seatsSelectedBookingIdRepositoryProvider) {
    return new UpdateSelectedBookingIdInteractor_Factory(seatsSelectedBookingIdRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the interactor without going through a
   * provider.
   */
  public static UpdateSelectedBookingIdInteractor newInstance(
      SeatsSelectedBookingIdRepository seatsSelectedBookingIdRepository) {
    return new UpdateSelectedBookingIdInteractor(seatsSelectedBookingIdRepository);
  }
}
