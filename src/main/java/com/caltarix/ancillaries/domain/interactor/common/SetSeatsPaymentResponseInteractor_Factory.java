/*
 * Supplies SetSeatsPaymentResponseInteractor to dependency injection. It resolves an
 * AncillariesFunnelInfoRepository from its provider and passes it into the constructor. create()
 * wraps the provider, and newInstance builds from a ready repository.
 */
package com.caltarix.ancillaries.domain.interactor.common;

import com.caltarix.ancillaries.domain.repository.common.AncillariesFunnelInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSeatsPaymentResponseInteractor_Factory implements Factory<SetSeatsPaymentResponseInteractor> {
  private final Provider<AncillariesFunnelInfoRepository> ancillariesFunnelInfoRepoProvider;

  public SetSeatsPaymentResponseInteractor_Factory(
      Provider<AncillariesFunnelInfoRepository> ancillariesFunnelInfoRepoProvider) {
    this.ancillariesFunnelInfoRepoProvider = ancillariesFunnelInfoRepoProvider;
  }

  @Override
  public SetSeatsPaymentResponseInteractor get() {
    // A fresh provider lookup and a separate interactor are produced at each get(); nothing is
    // reused between calls.
    return newInstance(ancillariesFunnelInfoRepoProvider.get());
  }

  public static SetSeatsPaymentResponseInteractor_Factory create(
      Provider<AncillariesFunnelInfoRepository> ancillariesFunnelInfoRepoProvider) {
    return new SetSeatsPaymentResponseInteractor_Factory(ancillariesFunnelInfoRepoProvider);
  }

  public static SetSeatsPaymentResponseInteractor newInstance(
      AncillariesFunnelInfoRepository ancillariesFunnelInfoRepo) {
    // get() delegates here, keeping the constructor call in one spot.
    return new SetSeatsPaymentResponseInteractor(ancillariesFunnelInfoRepo);
  }
}
