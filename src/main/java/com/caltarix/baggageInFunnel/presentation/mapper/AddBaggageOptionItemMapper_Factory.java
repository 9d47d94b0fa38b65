/*
 * Builds AddBaggageOptionItemMapper for Dagger from a localizables provider and a Market provider.
 * The factory only stores the two providers; get resolves both, localizables first, and then calls
 * newInstance. Callers that already hold both objects can use newInstance directly.
 */
package com.caltarix.baggageInFunnel.presentation.mapper;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.entities.Market;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBaggageOptionItemMapper_Factory implements Factory<AddBaggageOptionItemMapper> {
  private final Provider<GetLocalizablesInterface> localizablesProvider;

  private final Provider<Market> marketProvider;

  public AddBaggageOptionItemMapper_Factory(
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<Market> marketProvider) {
    this.localizablesProvider = localizablesProvider;
    this.marketProvider = marketProvider;
  }

  @Override
  public AddBaggageOptionItemMapper get() {
    // A new mapper is created on each get, and the Market it receives is whatever the provider
    // returns at that moment.
    return newInstance(localizablesProvider.get(), marketProvider.get());
  }

  public static AddBaggageOptionItemMapper_Factory create(
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<Market> marketProvider) {
    return new AddBaggageOptionItemMapper_Factory(localizablesProvider, marketProvider);
  }

  public static AddBaggageOptionItemMapper newInstance(GetLocalizablesInterface localizables,
      Market market) {
    return new AddBaggageOptionItemMapper(localizables, market);
  }
}
