/*
 * Resolves the current Market from the app Configuration by delegating to the seats module.
 */
package com.caltarix.seats.di;

import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.Market;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeatsLibraryModule_ProvideCurrentMarketFactory implements Factory<Market> {
  private final SeatsLibraryModule module;

  private final Provider<Configuration> configurationProvider;

  public SeatsLibraryModule_ProvideCurrentMarketFactory(
      SeatsLibraryModule module, Provider<Configuration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Market get() {
    // Reads a fresh Configuration on each call, so the market comes from whatever configuration
    // the provider yields at that moment.
    return provideCurrentMarket(module, configurationProvider.get());
  }

  public static SeatsLibraryModule_ProvideCurrentMarketFactory create(
      SeatsLibraryModule module, Provider<Configuration> configurationProvider) {
    return new SeatsLibraryModule_ProvideCurrentMarketFactory(module, configurationProvider);
  }

  public static Market provideCurrentMarket(
      SeatsLibraryModule module, Configuration configuration) {
    // A null Market from the module throws NullPointerException here, so users of this factory
    // never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideCurrentMarket(configuration));
  }
}
