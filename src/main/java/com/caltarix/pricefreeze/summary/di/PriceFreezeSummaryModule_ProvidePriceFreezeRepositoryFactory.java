/*
 * Dagger factory that builds the PriceFreezeRepository from a PriceFreezeNetController and an
 * ABTestController, leaving construction to the module's providePriceFreezeRepository. The types
 * in this package line up as a chain. The net controller factory produces the controller type this
 * factory consumes, and the repository made here is the type the itinerary-by-id interactor
 * factory consumes.
 */
package com.caltarix.pricefreeze.summary.di;

import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.pricefreeze.common.data.PriceFreezeNetController;
import com.caltarix.pricefreeze.common.domain.PriceFreezeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PriceFreezeSummaryModule_ProvidePriceFreezeRepositoryFactory implements Factory<PriceFreezeRepository> {
  private final PriceFreezeSummaryModule module;

  private final Provider<PriceFreezeNetController> netControllerProvider;

  /**
   * Provides the ABTestController passed as the repository's second argument.
   */
  private final Provider<ABTestController> abTestControllerProvider;

  public PriceFreezeSummaryModule_ProvidePriceFreezeRepositoryFactory(
      PriceFreezeSummaryModule module, Provider<PriceFreezeNetController> netControllerProvider,
      Provider<ABTestController> abTestControllerProvider) {
    this.module = module;
    this.netControllerProvider = netControllerProvider;
    this.abTestControllerProvider = abTestControllerProvider;
  }

  public PriceFreezeRepository get() {
    // Both providers are called on every get(), in argument order: the net controller first, then
    // the AB test controller.
    return providePriceFreezeRepository(this.module, this.netControllerProvider.get(), this.abTestControllerProvider.get());
  }

  public static PriceFreezeSummaryModule_ProvidePriceFreezeRepositoryFactory create(
      PriceFreezeSummaryModule module, Provider<PriceFreezeNetController> netControllerProvider,
      Provider<ABTestController> abTestControllerProvider) {
    return new PriceFreezeSummaryModule_ProvidePriceFreezeRepositoryFactory(module, netControllerProvider, abTestControllerProvider);
  }

  public static PriceFreezeRepository providePriceFreezeRepository(
      PriceFreezeSummaryModule instance, PriceFreezeNetController netController,
      ABTestController abTestController) {
    return Preconditions.checkNotNullFromProvides(instance.providePriceFreezeRepository(netController, abTestController));
  }
}
