/*
 * Supplies GetAncillariesBookingInteractor to dependency injection by resolving an
 * AncillariesBookingsRepository and passing it to the constructor. create() wraps a provider, and
 * newInstance builds directly from a repository.
 */
package com.caltarix.ancillaries.domain.interactor.booking;

import com.caltarix.ancillaries.domain.repository.booking.AncillariesBookingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAncillariesBookingInteractor_Factory implements Factory<GetAncillariesBookingInteractor> {
  private final Provider<AncillariesBookingsRepository> repositoryProvider;

  public GetAncillariesBookingInteractor_Factory(
      Provider<AncillariesBookingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAncillariesBookingInteractor get() {
    // The repository is requested from the provider on every call, and each call returns a
    // separate interactor.
    return newInstance(repositoryProvider.get());
  }

  public static GetAncillariesBookingInteractor_Factory create(
      Provider<AncillariesBookingsRepository> repositoryProvider) {
    return new GetAncillariesBookingInteractor_Factory(repositoryProvider);
  }

  public static GetAncillariesBookingInteractor newInstance(
      AncillariesBookingsRepository repository) {
    // This is the single construction point that both get() and direct callers use.
    return new GetAncillariesBookingInteractor(repository);
  }
}
