/*
 * Supplies BookSeatsInteractor objects to Dagger. create wraps a provider of
 * SeatsBookingFlowSeatsRepository, and each get call pulls a repository from that provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.caltarix.seats.domain.interactor;

import com.caltarix.seats.domain.repository.SeatsBookingFlowSeatsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookSeatsInteractor_Factory implements Factory<BookSeatsInteractor> {
  private final Provider<SeatsBookingFlowSeatsRepository> bookingFlowRepositoryProvider;

  public BookSeatsInteractor_Factory(
      Provider<SeatsBookingFlowSeatsRepository> bookingFlowRepositoryProvider) {
    this.bookingFlowRepositoryProvider = bookingFlowRepositoryProvider;
  }

  @Override
  public BookSeatsInteractor get() {
    // The provider is asked on every call, so each result is a new interactor; whether its
    // repository is shared depends on the provider's own scoping.
    return newInstance(bookingFlowRepositoryProvider.get());
  }

  public static BookSeatsInteractor_Factory create(
      Provider<SeatsBookingFlowSeatsRepository> bookingFlowRepositoryProvider) {
    return new BookSeatsInteractor_Factory(bookingFlowRepositoryProvider);
  }

  public static BookSeatsInteractor newInstance(
      SeatsBookingFlowSeatsRepository bookingFlowRepository) {
    return new BookSeatsInteractor(bookingFlowRepository);
  }
}
