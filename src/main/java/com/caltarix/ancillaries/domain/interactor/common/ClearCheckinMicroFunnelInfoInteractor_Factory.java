/*
 * Supplies ClearCheckinMicroFunnelInfoInteractor to dependency injection. It resolves an
 * AncillariesFunnelInfoRepository and passes it to the constructor. create() captures the
 * provider, and newInstance builds directly.
 */
package com.caltarix.ancillaries.domain.interactor.common;

import com.caltarix.ancillaries.domain.repository.common.AncillariesFunnelInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearCheckinMicroFunnelInfoInteractor_Factory implements Factory<ClearCheckinMicroFunnelInfoInteractor> {
  private final Provider<AncillariesFunnelInfoRepository> ancillariesFunnelInfoRepoProvider;

  public ClearCheckinMicroFunnelInfoInteractor_Factory(
      Provider<AncillariesFunnelInfoRepository> ancillariesFunnelInfoRepoProvider) {
    this.ancillariesFunnelInfoRepoProvider = ancillariesFunnelInfoRepoProvider;
  }

  @Override
  public ClearCheckinMicroFunnelInfoInteractor get() {
    // The repository is resolved lazily at each call rather than in the constructor, so the
    // provider is not touched until an interactor is actually requested.
    return newInstance(ancillariesFunnelInfoRepoProvider.get());
  }

  public static ClearCheckinMicroFunnelInfoInteractor_Factory create(
      Provider<AncillariesFunnelInfoRepository> ancillariesFunnelInfoRepoProvider) {
    return new ClearCheckinMicroFunnelInfoInteractor_Factory(ancillariesFunnelInfoRepoProvider);
  }

  public static ClearCheckinMicroFunnelInfoInteractor newInstance(
      AncillariesFunnelInfoRepository ancillariesFunnelInfoRepo) {
    // get() routes through here, so construction logic stays in one place.
    return new ClearCheckinMicroFunnelInfoInteractor(ancillariesFunnelInfoRepo);
  }
}
