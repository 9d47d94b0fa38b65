/*
 * Dagger factory that wraps a GetPriceFreezeSummaryDataInteractor into
 * PriceFreezeSummaryInteractors through the module's providePriceFreezeSummaryInteractors. Its
 * input is the type made by the summary data interactor factory, which in turn takes a summary
 * repository. When these factories are wired together, requesting the bundle therefore walks that
 * chain down to the repository.
 */
package com.caltarix.pricefreeze.summary.di;

import com.caltarix.pricefreeze.summary.domain.usecase.GetPriceFreezeSummaryDataInteractor;
import com.caltarix.pricefreeze.summary.presentation.model.PriceFreezeSummaryInteractors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PriceFreezeSummaryModule_ProvidePriceFreezeSummaryInteractorsFactory implements Factory<PriceFreezeSummaryInteractors> {
  private final PriceFreezeSummaryModule module;

  /**
   * Provider of the only interactor this bundle receives here.
   */
  private final Provider<GetPriceFreezeSummaryDataInteractor> getPriceFreezeSummaryDataInteractorProvider;

  public PriceFreezeSummaryModule_ProvidePriceFreezeSummaryInteractorsFactory(
      PriceFreezeSummaryModule module,
      Provider<GetPriceFreezeSummaryDataInteractor> getPriceFreezeSummaryDataInteractorProvider) {
    this.module = module;
    this.getPriceFreezeSummaryDataInteractorProvider = getPriceFreezeSummaryDataInteractorProvider;
  }

  public PriceFreezeSummaryInteractors get() {
    // Each get() fetches the interactor anew from its provider before the module builds the
    // bundle; only the bundle is null-checked.
    return providePriceFreezeSummaryInteractors(this.module, this.getPriceFreezeSummaryDataInteractorProvider.get());
  }

  public static PriceFreezeSummaryModule_ProvidePriceFreezeSummaryInteractorsFactory create(
      PriceFreezeSummaryModule module,
      Provider<GetPriceFreezeSummaryDataInteractor> getPriceFreezeSummaryDataInteractorProvider) {
    return new PriceFreezeSummaryModule_ProvidePriceFreezeSummaryInteractorsFactory(module, getPriceFreezeSummaryDataInteractorProvider);
  }

  public static PriceFreezeSummaryInteractors providePriceFreezeSummaryInteractors(
      PriceFreezeSummaryModule instance,
      GetPriceFreezeSummaryDataInteractor getPriceFreezeSummaryDataInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providePriceFreezeSummaryInteractors(getPriceFreezeSummaryDataInteractor));
  }
}
