/*
 * Supplies GetPriceFreezeItineraryByIdInteractorImpl objects through Dagger's Factory contract. It
 * stores two providers, and get() resolves them and calls newInstance. The static create only
 * stores the providers. newInstance builds the interactor straight from a repository and a mapper,
 * without going through any provider.
 */
package com.caltarix.pricefreeze.common.domain;

import com.caltarix.pricefreeze.common.data.mapper.PriceFreezeProductMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPriceFreezeItineraryByIdInteractorImpl_Factory implements Factory<GetPriceFreezeItineraryByIdInteractorImpl> {
  private final Provider<PriceFreezeRepository> priceFreezeRepositoryProvider;

  private final Provider<PriceFreezeProductMapper> mapperProvider;

  public GetPriceFreezeItineraryByIdInteractorImpl_Factory(
      Provider<PriceFreezeRepository> priceFreezeRepositoryProvider,
      Provider<PriceFreezeProductMapper> mapperProvider) {
    this.priceFreezeRepositoryProvider = priceFreezeRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetPriceFreezeItineraryByIdInteractorImpl get() {
    // The repository is resolved before the mapper, and each get() yields a new interactor even
    // when the providers return shared instances.
    return newInstance(priceFreezeRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetPriceFreezeItineraryByIdInteractorImpl_Factory create(
      Provider<PriceFreezeRepository> priceFreezeRepositoryProvider,
      Provider<PriceFreezeProductMapper> mapperProvider) {
    return new GetPriceFreezeItineraryByIdInteractorImpl_Factory(priceFreezeRepositoryProvider, mapperProvider);
  }

  public static GetPriceFreezeItineraryByIdInteractorImpl newInstance(
      PriceFreezeRepository priceFreezeRepository, PriceFreezeProductMapper mapper) {
    return new GetPriceFreezeItineraryByIdInteractorImpl(priceFreezeRepository, mapper);
  }
}
