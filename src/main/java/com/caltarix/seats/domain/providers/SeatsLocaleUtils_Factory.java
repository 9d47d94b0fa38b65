/*
 * Dagger factory that builds a SeatsLocaleUtils from a Market, which it reaches through a
 * javax.inject Provider held from construction onward.
 */
package com.caltarix.seats.domain.providers;

import com.caltarix.domain.entities.Market;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatsLocaleUtils_Factory implements Factory<SeatsLocaleUtils> {
  private final Provider<Market> marketProvider;

  public SeatsLocaleUtils_Factory(Provider<Market> marketProvider) {
    this.marketProvider = marketProvider;
  }

  @Override
  public SeatsLocaleUtils get() {
    // Reads the market from the provider on every call, so each get() constructs a new
    // SeatsLocaleUtils and the factory keeps none.
    return newInstance(marketProvider.get());
  }

  public static SeatsLocaleUtils_Factory create(Provider<Market> marketProvider) {
    return new SeatsLocaleUtils_Factory(marketProvider);
  }

  public static SeatsLocaleUtils newInstance(Market market) {
    return new SeatsLocaleUtils(market);
  }
}
