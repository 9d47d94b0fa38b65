/*
 * Dagger factory that produces a PriceFreezeNetController from an ApolloClient supplied by
 * apoloClientProvider, leaving construction to the module's providePriceFreezeNetController.
 */
package com.caltarix.pricefreeze.summary.di;

import com.apollographql.apollo3.ApolloClient;
import com.caltarix.pricefreeze.common.data.PriceFreezeNetController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PriceFreezeSummaryModule_ProvidePriceFreezeNetControllerFactory implements Factory<PriceFreezeNetController> {
  private final PriceFreezeSummaryModule module;

  /**
   * Supplies the ApolloClient; it is read on each get() and its result is not kept in the factory.
   */
  private final Provider<ApolloClient> apoloClientProvider;

  public PriceFreezeSummaryModule_ProvidePriceFreezeNetControllerFactory(
      PriceFreezeSummaryModule module, Provider<ApolloClient> apoloClientProvider) {
    this.module = module;
    this.apoloClientProvider = apoloClientProvider;
  }

  public PriceFreezeNetController get() {
    return providePriceFreezeNetController(this.module, this.apoloClientProvider.get());
  }

  /**
   * Does the same as the constructor: it wires the module and provider without calling either.
   */
  public static PriceFreezeSummaryModule_ProvidePriceFreezeNetControllerFactory create(
      PriceFreezeSummaryModule module, Provider<ApolloClient> apoloClientProvider) {
    return new PriceFreezeSummaryModule_ProvidePriceFreezeNetControllerFactory(module, apoloClientProvider);
  }

  public static PriceFreezeNetController providePriceFreezeNetController(
      PriceFreezeSummaryModule instance, ApolloClient apoloClient) {
    // Rejects a null controller from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePriceFreezeNetController(apoloClient));
  }
}
