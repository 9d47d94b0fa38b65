/*
 * Supplies GetTravellersInformationInteractor objects to Dagger. The stored provider of
 * SeatsTravellersInformationRepository is queried on each get, and its result goes to the
 * constructor through newInstance.
 */
package com.caltarix.seats.domain.interactor;

import com.caltarix.seats.domain.repository.SeatsTravellersInformationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTravellersInformationInteractor_Factory implements Factory<GetTravellersInformationInteractor> {
  private final Provider<SeatsTravellersInformationRepository> travellersInformationRepositoryProvider;

  public GetTravellersInformationInteractor_Factory(
      Provider<SeatsTravellersInformationRepository> travellersInformationRepositoryProvider) {
    this.travellersInformationRepositoryProvider = travellersInformationRepositoryProvider;
  }

  @Override
  public GetTravellersInformationInteractor get() {
    // If the provider yields null, the interactor is still built, and its getTravelers then
    // returns an empty list.
    return newInstance(travellersInformationRepositoryProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get is called.
   */
  public static GetTravellersInformationInteractor_Factory create(
      Provider<SeatsTravellersInformationRepository> travellersInformationRepositoryProvider) {
    return new GetTravellersInformationInteractor_Factory(travellersInformationRepositoryProvider);
  }

  public static GetTravellersInformationInteractor newInstance(
      SeatsTravellersInformationRepository travellersInformationRepository) {
    return new GetTravellersInformationInteractor(travellersInformationRepository);
  }
}
