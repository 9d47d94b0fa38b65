/*
 * Supplies a Market to the injection graph by having the module derive it from the current
 * Configuration. Each get() fetches a Configuration from its provider and passes it, with the
 * stored module, to the static provideCurrentMarket, so nothing is cached here.
 */
package com.caltarix.baggageInFunnel.di;

import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.Market;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaggageInFunnelFragmentModule_ProvideCurrentMarketFactory implements Factory<Market> {
  private final BaggageInFunnelFragmentModule module;

  private final Provider<Configuration> configurationProvider;

  public BaggageInFunnelFragmentModule_ProvideCurrentMarketFactory(
      BaggageInFunnelFragmentModule module, Provider<Configuration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Market get() {
    // The Configuration is read at call time, so a later get() reflects whatever the provider
    // returns then.
    return provideCurrentMarket(module, configurationProvider.get());
  }

  public static BaggageInFunnelFragmentModule_ProvideCurrentMarketFactory create(
      BaggageInFunnelFragmentModule module, Provider<Configuration> configurationProvider) {
    return new BaggageInFunnelFragmentModule_ProvideCurrentMarketFactory(module, configurationProvider);
  }

  public static Market provideCurrentMarket(BaggageInFunnelFragmentModule instance,
      Configuration configuration) {
    // checkNotNullFromProvides throws rather than return when the module gives back null, so
    // consumers never receive a null Market.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentMarket(configuration));
  }
}
