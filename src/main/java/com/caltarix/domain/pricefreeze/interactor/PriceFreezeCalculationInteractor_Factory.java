/*
 * Dagger factory that builds a PriceFreezeCalculationInteractor from a
 * ShoppingCartPriceFreezeItinerariesRepository provider; create wraps the provider once, and get
 * then builds one new interactor per call.
 */
package com.caltarix.domain.pricefreeze.interactor;

import com.caltarix.domain.pricefreeze.repository.ShoppingCartPriceFreezeItinerariesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceFreezeCalculationInteractor_Factory implements Factory<PriceFreezeCalculationInteractor> {
  /**
   * Kept as a Provider rather than the repository itself, so each get call resolves the dependency
   * again and the provider decides whether instances are shared.
   */
  private final Provider<ShoppingCartPriceFreezeItinerariesRepository> shoppingCartPriceFreezeItinerariesRepositoryProvider;

  public PriceFreezeCalculationInteractor_Factory(
      Provider<ShoppingCartPriceFreezeItinerariesRepository> shoppingCartPriceFreezeItinerariesRepositoryProvider) {
    this.shoppingCartPriceFreezeItinerariesRepositoryProvider = shoppingCartPriceFreezeItinerariesRepositoryProvider;
  }

  @Override
  public PriceFreezeCalculationInteractor get() {
    return newInstance(shoppingCartPriceFreezeItinerariesRepositoryProvider.get());
  }

  public static PriceFreezeCalculationInteractor_Factory create(
      Provider<ShoppingCartPriceFreezeItinerariesRepository> shoppingCartPriceFreezeItinerariesRepositoryProvider) {
    return new PriceFreezeCalculationInteractor_Factory(shoppingCartPriceFreezeItinerariesRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds the repository can construct the interactor directly
   * without going through a factory instance.
   */
  public static PriceFreezeCalculationInteractor newInstance(
      ShoppingCartPriceFreezeItinerariesRepository shoppingCartPriceFreezeItinerariesRepository) {
    return new PriceFreezeCalculationInteractor(shoppingCartPriceFreezeItinerariesRepository);
  }
}
