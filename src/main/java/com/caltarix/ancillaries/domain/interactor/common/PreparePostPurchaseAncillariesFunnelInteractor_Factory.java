/*
 * Supplies PreparePostPurchaseAncillariesFunnelInteractor to dependency injection. It pulls an
 * AncillariesFunnelInfoRepository from its provider and hands it to the constructor. create()
 * stores the provider for the get() calls that follow.
 */
package com.caltarix.ancillaries.domain.interactor.common;

import com.caltarix.ancillaries.domain.repository.common.AncillariesFunnelInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreparePostPurchaseAncillariesFunnelInteractor_Factory implements Factory<PreparePostPurchaseAncillariesFunnelInteractor> {
  private final Provider<AncillariesFunnelInfoRepository> repositoryProvider;

  public PreparePostPurchaseAncillariesFunnelInteractor_Factory(
      Provider<AncillariesFunnelInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PreparePostPurchaseAncillariesFunnelInteractor get() {
    // The repository is looked up anew at each get(), and every call constructs its own
    // interactor.
    return newInstance(repositoryProvider.get());
  }

  public static PreparePostPurchaseAncillariesFunnelInteractor_Factory create(
      Provider<AncillariesFunnelInfoRepository> repositoryProvider) {
    return new PreparePostPurchaseAncillariesFunnelInteractor_Factory(repositoryProvider);
  }

  public static PreparePostPurchaseAncillariesFunnelInteractor newInstance(
      AncillariesFunnelInfoRepository repository) {
    // Shared construction step used by get() and direct callers alike.
    return new PreparePostPurchaseAncillariesFunnelInteractor(repository);
  }
}
