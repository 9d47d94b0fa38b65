/*
 * Supplies GetBookingInteractor objects to Dagger by pulling a BookingsRepository from the stored
 * provider on each get and handing it to the constructor through newInstance.
 */
package com.caltarix.seats.domain.interactor;

import com.caltarix.domain.booking.BookingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookingInteractor_Factory implements Factory<GetBookingInteractor> {
  private final Provider<BookingsRepository> repositoryProvider;

  public GetBookingInteractor_Factory(Provider<BookingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBookingInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBookingInteractor_Factory create(
      Provider<BookingsRepository> repositoryProvider) {
    return new GetBookingInteractor_Factory(repositoryProvider);
  }

  /**
   * Bypasses providers entirely, so callers that already hold a repository can build the
   * interactor directly.
   */
  public static GetBookingInteractor newInstance(BookingsRepository repository) {
    return new GetBookingInteractor(repository);
  }
}
