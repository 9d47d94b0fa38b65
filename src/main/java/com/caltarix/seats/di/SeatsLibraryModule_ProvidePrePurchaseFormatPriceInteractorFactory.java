/*
 * Supplies the pre-purchase FormatPriceInteractor by passing the current Market from its provider
 * to SeatsLibraryModule. get reads the market on each call and routes it through the static
 * provide method.
 */
package com.caltarix.seats.di;

import com.caltarix.domain.entities.Market;
import com.caltarix.seats.domain.interactor.FormatPriceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeatsLibraryModule_ProvidePrePurchaseFormatPriceInteractorFactory implements Factory<FormatPriceInteractor> {
  private final SeatsLibraryModule module;

  private final Provider<Market> marketProvider;

  public SeatsLibraryModule_ProvidePrePurchaseFormatPriceInteractorFactory(
      SeatsLibraryModule module, Provider<Market> marketProvider) {
    this.module = module;
    this.marketProvider = marketProvider;
  }

  @Override
  public FormatPriceInteractor get() {
    // Market is fetched per call, so if the provider returns a different Market later, the next
    // interactor is built with that newer value.
    return providePrePurchaseFormatPriceInteractor(module, marketProvider.get());
  }

  public static SeatsLibraryModule_ProvidePrePurchaseFormatPriceInteractorFactory create(
      SeatsLibraryModule module, Provider<Market> marketProvider) {
    return new SeatsLibraryModule_ProvidePrePurchaseFormatPriceInteractorFactory(module, marketProvider);
  }

  public static FormatPriceInteractor providePrePurchaseFormatPriceInteractor(
      SeatsLibraryModule instance, Market market) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePrePurchaseFormatPriceInteractor(market));
  }
}
