/*
 * Supplies AncillariesSeatsSelectedInteractor instances through Dagger's Factory contract. The
 * factory holds a provider for the seats-selected repository, and each get call takes a repository
 * from it and passes it to newInstance, which calls the interactor's constructor.
 */
package com.caltarix.ancillaries.domain.interactor.seats;

import com.caltarix.ancillaries.domain.repository.seats.AncillariesSeatsSelectedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AncillariesSeatsSelectedInteractor_Factory implements Factory<AncillariesSeatsSelectedInteractor> {
  private final Provider<AncillariesSeatsSelectedRepository> repositoryProvider;

  public AncillariesSeatsSelectedInteractor_Factory(
      Provider<AncillariesSeatsSelectedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AncillariesSeatsSelectedInteractor get() {
    // The provider is queried again on every call, so whether interactors share a repository
    // depends on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static AncillariesSeatsSelectedInteractor_Factory create(
      Provider<AncillariesSeatsSelectedRepository> repositoryProvider) {
    return new AncillariesSeatsSelectedInteractor_Factory(repositoryProvider);
  }

  public static AncillariesSeatsSelectedInteractor newInstance(
      AncillariesSeatsSelectedRepository repository) {
    return new AncillariesSeatsSelectedInteractor(repository);
  }
}
