/*
 * Supplies AncillariesBookingsRepositoryImpl instances for Dagger by adapting a general
 * BookingsRepository provider. get resolves that provider, and newInstance wraps the result in the
 * ancillaries-specific implementation.
 */
package com.caltarix.ancillaries.domain.repository.booking;

import com.caltarix.domain.booking.BookingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AncillariesBookingsRepositoryImpl_Factory
    implements Factory<AncillariesBookingsRepositoryImpl> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public AncillariesBookingsRepositoryImpl_Factory(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public AncillariesBookingsRepositoryImpl get() {
    // Each call constructs a new wrapper. The wrapped BookingsRepository may be shared, depending
    // on how its provider is bound.
    return newInstance(bookingsRepositoryProvider.get());
  }

  public static AncillariesBookingsRepositoryImpl_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new AncillariesBookingsRepositoryImpl_Factory(bookingsRepositoryProvider);
  }

  public static AncillariesBookingsRepositoryImpl newInstance(
      BookingsRepository bookingsRepository) {
    return new AncillariesBookingsRepositoryImpl(bookingsRepository);
  }
}
