/*
 * Supplies the current Market. On each get, it passes the Configuration from its provider to
 * AncillariesModule.provideCurrentMarket and rejects a null result.
 */
package com.caltarix.ancillaries.di;

import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.Market;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AncillariesModule_ProvideCurrentMarketFactory implements Factory<Market> {
  private final AncillariesModule module;

  private final Provider<Configuration> configurationProvider;

  public AncillariesModule_ProvideCurrentMarketFactory(AncillariesModule module,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Market get() {
    // The Configuration is read anew on every get, so the Market reflects whatever the provider
    // returns at that moment.
    return provideCurrentMarket(module, configurationProvider.get());
  }

  public static AncillariesModule_ProvideCurrentMarketFactory create(AncillariesModule module,
      Provider<Configuration> configurationProvider) {
    return new AncillariesModule_ProvideCurrentMarketFactory(module, configurationProvider);
  }

  public static Market provideCurrentMarket(AncillariesModule instance,
      Configuration configuration) {
    // The module derives the Market from the Configuration; checkNotNullFromProvides turns a null
    // result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentMarket(configuration));
  }
}
