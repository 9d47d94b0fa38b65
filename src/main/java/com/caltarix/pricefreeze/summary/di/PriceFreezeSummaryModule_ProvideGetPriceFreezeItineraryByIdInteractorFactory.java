/*
 * Dagger factory that supplies a GetPriceFreezeItineraryByIdInteractor by passing a
 * PriceFreezeRepository and a PriceFreezeProductMapper, taken from their providers, to the
 * module's provide method. The instance get() path reads both providers on every call. The static
 * provide method lets callers that already hold the dependencies skip the providers, and both
 * paths end in the same null check.
 */
package com.caltarix.pricefreeze.summary.di;

import com.caltarix.domain.entities.mytrips.usecase.GetPriceFreezeItineraryByIdInteractor;
import com.caltarix.pricefreeze.common.data.mapper.PriceFreezeProductMapper;
import com.caltarix.pricefreeze.common.domain.PriceFreezeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PriceFreezeSummaryModule_ProvideGetPriceFreezeItineraryByIdInteractorFactory implements Factory<GetPriceFreezeItineraryByIdInteractor> {
  /**
   * Module whose provide method actually builds the interactor; the factory only gathers its
   * arguments.
   */
  private final PriceFreezeSummaryModule module;

  private final Provider<PriceFreezeRepository> repositoryProvider;

  private final Provider<PriceFreezeProductMapper> mapperProvider;

  public PriceFreezeSummaryModule_ProvideGetPriceFreezeItineraryByIdInteractorFactory(
      PriceFreezeSummaryModule module, Provider<PriceFreezeRepository> repositoryProvider,
      Provider<PriceFreezeProductMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public GetPriceFreezeItineraryByIdInteractor get() {
    return provideGetPriceFreezeItineraryByIdInteractor(this.module, this.repositoryProvider.get(), this.mapperProvider.get());
  }

  public static PriceFreezeSummaryModule_ProvideGetPriceFreezeItineraryByIdInteractorFactory create(
      PriceFreezeSummaryModule module, Provider<PriceFreezeRepository> repositoryProvider,
      Provider<PriceFreezeProductMapper> mapperProvider) {
    return new PriceFreezeSummaryModule_ProvideGetPriceFreezeItineraryByIdInteractorFactory(module, repositoryProvider, mapperProvider);
  }

  public static GetPriceFreezeItineraryByIdInteractor provideGetPriceFreezeItineraryByIdInteractor(
      PriceFreezeSummaryModule instance, PriceFreezeRepository repository,
      PriceFreezeProductMapper mapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPriceFreezeItineraryByIdInteractor(repository, mapper));
  }
}
