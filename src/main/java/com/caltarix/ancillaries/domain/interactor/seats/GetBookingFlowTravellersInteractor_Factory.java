/*
 * Builds GetBookingFlowTravellersInteractor objects through Dagger's Factory contract. The stored
 * travellers-repository provider is queried inside get, and the repository it returns goes to
 * newInstance, which constructs the interactor directly.
 */
package com.caltarix.ancillaries.domain.interactor.seats;

import com.caltarix.ancillaries.domain.repository.bookingflow.AncillariesBookingFlowTravellersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookingFlowTravellersInteractor_Factory
    implements Factory<GetBookingFlowTravellersInteractor> {
  private final Provider<AncillariesBookingFlowTravellersRepository> travellersRepositoryProvider;

  public GetBookingFlowTravellersInteractor_Factory(
      Provider<AncillariesBookingFlowTravellersRepository> travellersRepositoryProvider) {
    this.travellersRepositoryProvider = travellersRepositoryProvider;
  }

  @Override
  public GetBookingFlowTravellersInteractor get() {
    return newInstance(travellersRepositoryProvider.get());
  }

  /**
   * Only wraps the provider without calling it, so no repository is fetched until get runs.
   */
  public static GetBookingFlowTravellersInteractor_Factory create(
      Provider<AncillariesBookingFlowTravellersRepository> travellersRepositoryProvider) {
    return new GetBookingFlowTravellersInteractor_Factory(travellersRepositoryProvider);
  }

  public static GetBookingFlowTravellersInteractor newInstance(
      AncillariesBookingFlowTravellersRepository travellersRepository) {
    return new GetBookingFlowTravellersInteractor(travellersRepository);
  }
}
