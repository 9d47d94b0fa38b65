/*
 * Supplies GetPriceFreezeItinerariesInteractorImpl objects to Dagger. The factory keeps one
 * provider for the repository and one for the mapper. Each get() reads both providers and hands
 * the values to newInstance, which calls the constructor. create only wraps the two providers, and
 * newInstance can also be called directly with ready values.
 */
package com.caltarix.pricefreeze.common.domain;

import com.caltarix.pricefreeze.common.data.mapper.PriceFreezeProductMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPriceFreezeItinerariesInteractorImpl_Factory implements Factory<GetPriceFreezeItinerariesInteractorImpl> {
  private final Provider<PriceFreezeRepository> priceFreezeRepositoryProvider;

  private final Provider<PriceFreezeProductMapper> mapperProvider;

  public GetPriceFreezeItinerariesInteractorImpl_Factory(
      Provider<PriceFreezeRepository> priceFreezeRepositoryProvider,
      Provider<PriceFreezeProductMapper> mapperProvider) {
    this.priceFreezeRepositoryProvider = priceFreezeRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetPriceFreezeItinerariesInteractorImpl get() {
    // Both providers are asked on every get(), so whether callers share a repository or mapper
    // depends on how those providers are scoped.
    return newInstance(priceFreezeRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetPriceFreezeItinerariesInteractorImpl_Factory create(
      Provider<PriceFreezeRepository> priceFreezeRepositoryProvider,
      Provider<PriceFreezeProductMapper> mapperProvider) {
    return new GetPriceFreezeItinerariesInteractorImpl_Factory(priceFreezeRepositoryProvider, mapperProvider);
  }

  public static GetPriceFreezeItinerariesInteractorImpl newInstance(
      PriceFreezeRepository priceFreezeRepository, PriceFreezeProductMapper mapper) {
    return new GetPriceFreezeItinerariesInteractorImpl(priceFreezeRepository, mapper);
  }
}
