/*
 * Dagger factory for PriceFreezeRepositoryImpl. It combines a net controller provider with an A/B
 * test controller provider and builds the repository from what they supply.
 */
package com.caltarix.pricefreeze.common.data;

import com.caltarix.domain.data.ab.ABTestController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceFreezeRepositoryImpl_Factory implements Factory<PriceFreezeRepositoryImpl> {
  private final Provider<PriceFreezeNetController> priceFreezeNetControllerProvider;

  private final Provider<ABTestController> abTestControllerProvider;

  public PriceFreezeRepositoryImpl_Factory(
      Provider<PriceFreezeNetController> priceFreezeNetControllerProvider,
      Provider<ABTestController> abTestControllerProvider) {
    this.priceFreezeNetControllerProvider = priceFreezeNetControllerProvider;
    this.abTestControllerProvider = abTestControllerProvider;
  }

  @Override
  public PriceFreezeRepositoryImpl get() {
    // Both providers are queried on every call, the net controller first and the A/B test
    // controller second, and a new repository is built each time with no caching.
    return newInstance(priceFreezeNetControllerProvider.get(), abTestControllerProvider.get());
  }

  /**
   * Static helpers: create() wraps the two providers in a new factory, and newInstance() builds a
   * repository straight from ready instances without a factory.
   */
  public static PriceFreezeRepositoryImpl_Factory create(
      Provider<PriceFreezeNetController> priceFreezeNetControllerProvider,
      Provider<ABTestController> abTestControllerProvider) {
    return new PriceFreezeRepositoryImpl_Factory(priceFreezeNetControllerProvider, abTestControllerProvider);
  }

  public static PriceFreezeRepositoryImpl newInstance(
      PriceFreezeNetController priceFreezeNetController, ABTestController abTestController) {
    return new PriceFreezeRepositoryImpl(priceFreezeNetController, abTestController);
  }
}
