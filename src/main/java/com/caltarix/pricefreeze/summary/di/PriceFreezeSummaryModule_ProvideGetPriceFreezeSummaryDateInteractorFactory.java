/*
 * Dagger factory for GetPriceFreezeSummaryDataInteractor that feeds the
 * PriceFreezeSummaryRepository from its provider into the module's
 * provideGetPriceFreezeSummaryDateInteractor method. get() asks the provider for a repository on
 * each call, so whether callers share one repository depends on how that provider is bound.
 */
package com.caltarix.pricefreeze.summary.di;

import com.caltarix.pricefreeze.summary.data.PriceFreezeSummaryRepository;
import com.caltarix.pricefreeze.summary.domain.usecase.GetPriceFreezeSummaryDataInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PriceFreezeSummaryModule_ProvideGetPriceFreezeSummaryDateInteractorFactory implements Factory<GetPriceFreezeSummaryDataInteractor> {
  private final PriceFreezeSummaryModule module;

  private final Provider<PriceFreezeSummaryRepository> repositoryProvider;

  public PriceFreezeSummaryModule_ProvideGetPriceFreezeSummaryDateInteractorFactory(
      PriceFreezeSummaryModule module,
      Provider<PriceFreezeSummaryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public GetPriceFreezeSummaryDataInteractor get() {
    // The provider is read here, not in the constructor, so the repository is obtained only when
    // an interactor is requested.
    return provideGetPriceFreezeSummaryDateInteractor(this.module, this.repositoryProvider.get());
  }

  public static PriceFreezeSummaryModule_ProvideGetPriceFreezeSummaryDateInteractorFactory create(
      PriceFreezeSummaryModule module,
      Provider<PriceFreezeSummaryRepository> repositoryProvider) {
    return new PriceFreezeSummaryModule_ProvideGetPriceFreezeSummaryDateInteractorFactory(module, repositoryProvider);
  }

  public static GetPriceFreezeSummaryDataInteractor provideGetPriceFreezeSummaryDateInteractor(
      PriceFreezeSummaryModule instance, PriceFreezeSummaryRepository repository) {
    // A null from the module method ends in a NullPointerException rather than a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPriceFreezeSummaryDateInteractor(repository));
  }
}
