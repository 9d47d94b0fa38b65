/*
 * Supplies GetBookingInteractor instances through Dagger's Factory contract. create wraps a
 * repository provider. Each get call pulls a repository from that provider and passes it to
 * newInstance, which builds a new interactor. newInstance can also be called directly when a
 * repository is already in hand.
 */
package com.caltarix.domain.booking.interactor;

import com.caltarix.domain.booking.BookingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookingInteractor_Factory implements Factory<GetBookingInteractor> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public GetBookingInteractor_Factory(Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public GetBookingInteractor get() {
    return newInstance(bookingsRepositoryProvider.get());
  }

  public static GetBookingInteractor_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new GetBookingInteractor_Factory(bookingsRepositoryProvider);
  }

  public static GetBookingInteractor newInstance(BookingsRepository bookingsRepository) {
    return new GetBookingInteractor(bookingsRepository);
  }
}
