package com.caltarix.ancillaries.domain.interactor.common;

import com.caltarix.domain.entities.Market;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates CalculatePriceInteractor instances for injection, passing in the Market taken from its
 * provider.
 */
public final class CalculatePriceInteractor_Factory implements Factory<CalculatePriceInteractor> {
  private final Provider<Market> marketProvider;

  public CalculatePriceInteractor_Factory(Provider<Market> marketProvider) {
    this.marketProvider = marketProvider;
  }

  @Override
  public CalculatePriceInteractor get() {
    // The Market is read at each get(), so every interactor receives the value current at creation
    // time.
    return newInstance(marketProvider.get());
  }

  public static CalculatePriceInteractor_Factory create(Provider<Market> marketProvider) {
    return new CalculatePriceInteractor_Factory(marketProvider);
  }

  public static CalculatePriceInteractor newInstance(Market market) {
    return new CalculatePriceInteractor(market);
  }
}
