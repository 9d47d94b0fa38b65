/*
 * Dagger factory producing GetPrimeDealsInteractor instances from a provider of
 * PrimeDealsNetController. The provider is stored unresolved and asked for a controller only when
 * get runs, so the controller binding's scope decides whether instances are shared.
 */
package com.caltarix.prime.deals.domain;

import com.caltarix.prime.deals.data.repository.datasources.PrimeDealsNetController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrimeDealsInteractor_Factory implements Factory<GetPrimeDealsInteractor> {
  private final Provider<PrimeDealsNetController> primeDealsNetControllerProvider;

  public GetPrimeDealsInteractor_Factory(
      Provider<PrimeDealsNetController> primeDealsNetControllerProvider) {
    this.primeDealsNetControllerProvider = primeDealsNetControllerProvider;
  }

  @Override
  public GetPrimeDealsInteractor get() {
    // Resolves the controller on each call and builds a new interactor around it through
    // newInstance.
    return newInstance(primeDealsNetControllerProvider.get());
  }

  public static GetPrimeDealsInteractor_Factory create(
      Provider<PrimeDealsNetController> primeDealsNetControllerProvider) {
    return new GetPrimeDealsInteractor_Factory(primeDealsNetControllerProvider);
  }

  public static GetPrimeDealsInteractor newInstance(
      PrimeDealsNetController primeDealsNetController) {
    return new GetPrimeDealsInteractor(primeDealsNetController);
  }
}
