/*
 * Builds GetRetentionFlowTypeInteractor for Dagger from a provider of a
 * SuspendableEitherRepository that is keyed by Unit and yields PrimeRetentionFlowType values. get
 * takes one repository from the provider and passes it through newInstance to the constructor.
 */
package com.caltarix.prime.retention.domain;

import com.caltarix.domain.repositories.SuspendableEitherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class GetRetentionFlowTypeInteractor_Factory implements Factory<GetRetentionFlowTypeInteractor> {
  /**
   * Typed by the repository interface, so the interactor receives whichever object is bound to
   * that exact generic type.
   */
  private final Provider<SuspendableEitherRepository<Unit, PrimeRetentionFlowType>> retentionFlowTypeRepositoryProvider;

  public GetRetentionFlowTypeInteractor_Factory(
      Provider<SuspendableEitherRepository<Unit, PrimeRetentionFlowType>> retentionFlowTypeRepositoryProvider) {
    this.retentionFlowTypeRepositoryProvider = retentionFlowTypeRepositoryProvider;
  }

  @Override
  public GetRetentionFlowTypeInteractor get() {
    // A repository is requested on each call, so sharing between interactors depends on the
    // provider's scoping.
    return newInstance(retentionFlowTypeRepositoryProvider.get());
  }

  public static GetRetentionFlowTypeInteractor_Factory create(
      Provider<SuspendableEitherRepository<Unit, PrimeRetentionFlowType>> retentionFlowTypeRepositoryProvider) {
    return new GetRetentionFlowTypeInteractor_Factory(retentionFlowTypeRepositoryProvider);
  }

  public static GetRetentionFlowTypeInteractor newInstance(
      SuspendableEitherRepository<Unit, PrimeRetentionFlowType> retentionFlowTypeRepository) {
    return new GetRetentionFlowTypeInteractor(retentionFlowTypeRepository);
  }
}
