/*
 * Supplies PrepareSeatSelectionPageInteractor to dependency injection. It holds three repository
 * providers: seats selected, funnel info, and ancillaries added. Each get() resolves all three and
 * passes them to newInstance, which forwards them to the constructor. create() and the constructor
 * both take the providers in that same order.
 */
package com.caltarix.ancillaries.domain.interactor.common;

import com.caltarix.ancillaries.domain.repository.common.AncillariesAddedRepository;
import com.caltarix.ancillaries.domain.repository.common.AncillariesFunnelInfoRepository;
import com.caltarix.ancillaries.domain.repository.seats.AncillariesSeatsSelectedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepareSeatSelectionPageInteractor_Factory implements Factory<PrepareSeatSelectionPageInteractor> {
  /**
   * Source of the seats-selected repository, the first constructor argument.
   */
  private final Provider<AncillariesSeatsSelectedRepository> repositoryProvider;

  /**
   * Source of the funnel info repository, the second constructor argument.
   */
  private final Provider<AncillariesFunnelInfoRepository> ancillariesFunnelInfoRepoProvider;

  /**
   * Source of the ancillaries-added repository, the third constructor argument.
   */
  private final Provider<AncillariesAddedRepository> ancillariesAddedRepositoryProvider;

  public PrepareSeatSelectionPageInteractor_Factory(
      Provider<AncillariesSeatsSelectedRepository> repositoryProvider,
      Provider<AncillariesFunnelInfoRepository> ancillariesFunnelInfoRepoProvider,
      Provider<AncillariesAddedRepository> ancillariesAddedRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ancillariesFunnelInfoRepoProvider = ancillariesFunnelInfoRepoProvider;
    this.ancillariesAddedRepositoryProvider = ancillariesAddedRepositoryProvider;
  }

  @Override
  public PrepareSeatSelectionPageInteractor get() {
    // The providers are resolved left to right on every call, and their order must match the
    // constructor's parameter order. The repository types differ, so a mismatch would fail to
    // compile rather than silently swap dependencies.
    return newInstance(repositoryProvider.get(), ancillariesFunnelInfoRepoProvider.get(), ancillariesAddedRepositoryProvider.get());
  }

  public static PrepareSeatSelectionPageInteractor_Factory create(
      Provider<AncillariesSeatsSelectedRepository> repositoryProvider,
      Provider<AncillariesFunnelInfoRepository> ancillariesFunnelInfoRepoProvider,
      Provider<AncillariesAddedRepository> ancillariesAddedRepositoryProvider) {
    // The arguments are passed through unchanged to the constructor in the same seats, funnel,
    // added order.
    return new PrepareSeatSelectionPageInteractor_Factory(repositoryProvider, ancillariesFunnelInfoRepoProvider, ancillariesAddedRepositoryProvider);
  }

  public static PrepareSeatSelectionPageInteractor newInstance(
      AncillariesSeatsSelectedRepository repository,
      AncillariesFunnelInfoRepository ancillariesFunnelInfoRepo,
      AncillariesAddedRepository ancillariesAddedRepository) {
    // This is the one place the interactor is constructed, so a change to its constructor
    // signature only needs to be reflected here and in the providers above.
    return new PrepareSeatSelectionPageInteractor(repository, ancillariesFunnelInfoRepo, ancillariesAddedRepository);
  }
}
