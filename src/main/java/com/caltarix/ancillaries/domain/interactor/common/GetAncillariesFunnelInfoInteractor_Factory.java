/*
 * Supplies GetAncillariesFunnelInfoInteractor to dependency injection. It obtains an
 * AncillariesFunnelInfoRepository from its provider and passes it to the constructor. Both the
 * factory instance and the static newInstance lead to the same constructor call.
 */
package com.caltarix.ancillaries.domain.interactor.common;

import com.caltarix.ancillaries.domain.repository.common.AncillariesFunnelInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAncillariesFunnelInfoInteractor_Factory implements Factory<GetAncillariesFunnelInfoInteractor> {
  private final Provider<AncillariesFunnelInfoRepository> ancillariesFunnelInfoRepoProvider;

  public GetAncillariesFunnelInfoInteractor_Factory(
      Provider<AncillariesFunnelInfoRepository> ancillariesFunnelInfoRepoProvider) {
    this.ancillariesFunnelInfoRepoProvider = ancillariesFunnelInfoRepoProvider;
  }

  @Override
  public GetAncillariesFunnelInfoInteractor get() {
    // Each invocation asks the provider again and returns a separate interactor; no instance is
    // cached here.
    return newInstance(ancillariesFunnelInfoRepoProvider.get());
  }

  public static GetAncillariesFunnelInfoInteractor_Factory create(
      Provider<AncillariesFunnelInfoRepository> ancillariesFunnelInfoRepoProvider) {
    return new GetAncillariesFunnelInfoInteractor_Factory(ancillariesFunnelInfoRepoProvider);
  }

  public static GetAncillariesFunnelInfoInteractor newInstance(
      AncillariesFunnelInfoRepository ancillariesFunnelInfoRepo) {
    // Callers holding a repository can build an interactor without a factory.
    return new GetAncillariesFunnelInfoInteractor(ancillariesFunnelInfoRepo);
  }
}
