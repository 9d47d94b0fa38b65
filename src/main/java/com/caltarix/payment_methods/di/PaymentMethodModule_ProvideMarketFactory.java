/*
 * Supplies a Market by passing a Configuration to the payment-method module's provideMarket. get()
 * reads the configuration provider on every call, so nothing is cached here. The static
 * provideMarket lets a component call the module directly with a configuration it already holds.
 */
package com.caltarix.payment_methods.di;

import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.Market;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodModule_ProvideMarketFactory implements Factory<Market> {
  private final PaymentMethodModule module;

  private final Provider<Configuration> configurationProvider;

  public PaymentMethodModule_ProvideMarketFactory(PaymentMethodModule module,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Market get() {
    return provideMarket(module, configurationProvider.get());
  }

  public static PaymentMethodModule_ProvideMarketFactory create(PaymentMethodModule module,
      Provider<Configuration> configurationProvider) {
    return new PaymentMethodModule_ProvideMarketFactory(module, configurationProvider);
  }

  public static Market provideMarket(PaymentMethodModule instance,
      Configuration configuration) {
    // A null Market from the module throws NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideMarket(configuration));
  }
}
