/*
 * Produces a Market for the per-section graph. Each get() pulls a fresh Configuration from its
 * provider and hands it, with the stored module, to the static provideCurrentMarket; that public
 * static form also lets a Market be computed without creating a factory instance.
 */
package com.caltarix.baggageInFunnel.di;

import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.Market;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaggagePerSectionModule_ProvideCurrentMarketFactory implements Factory<Market> {
  private final BaggagePerSectionModule module;

  private final Provider<Configuration> configurationProvider;

  public BaggagePerSectionModule_ProvideCurrentMarketFactory(BaggagePerSectionModule module,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Market get() {
    return provideCurrentMarket(module, configurationProvider.get());
  }

  public static BaggagePerSectionModule_ProvideCurrentMarketFactory create(
      BaggagePerSectionModule module, Provider<Configuration> configurationProvider) {
    return new BaggagePerSectionModule_ProvideCurrentMarketFactory(module, configurationProvider);
  }

  public static Market provideCurrentMarket(BaggagePerSectionModule instance,
      Configuration configuration) {
    // Fails with an exception if the module returns null, so a null Market never leaves this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentMarket(configuration));
  }
}
