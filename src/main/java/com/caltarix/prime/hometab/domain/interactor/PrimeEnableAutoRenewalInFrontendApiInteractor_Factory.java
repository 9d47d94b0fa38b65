/*
 * Dagger factory producing the auto-renewal interactor from a subscription net controller obtained
 * through a provider.
 */
package com.caltarix.prime.hometab.domain.interactor;

import com.caltarix.prime.hometab.domain.data.datasources.ManageUserSubscriptionFrontendApiNetController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimeEnableAutoRenewalInFrontendApiInteractor_Factory implements Factory<PrimeEnableAutoRenewalInFrontendApiInteractor> {
  /**
   * Typed to the domain-layer interface, so the Dagger module decides which implementation is
   * bound, not this factory.
   */
  private final Provider<ManageUserSubscriptionFrontendApiNetController> manageUserSubscriptionNetControllerProvider;

  public PrimeEnableAutoRenewalInFrontendApiInteractor_Factory(
      Provider<ManageUserSubscriptionFrontendApiNetController> manageUserSubscriptionNetControllerProvider) {
    this.manageUserSubscriptionNetControllerProvider = manageUserSubscriptionNetControllerProvider;
  }

  @Override
  public PrimeEnableAutoRenewalInFrontendApiInteractor get() {
    // Resolves the provider on each call, so each get yields a new interactor; controller reuse
    // depends on its binding scope.
    return newInstance(manageUserSubscriptionNetControllerProvider.get());
  }

  public static PrimeEnableAutoRenewalInFrontendApiInteractor_Factory create(
      Provider<ManageUserSubscriptionFrontendApiNetController> manageUserSubscriptionNetControllerProvider) {
    return new PrimeEnableAutoRenewalInFrontendApiInteractor_Factory(manageUserSubscriptionNetControllerProvider);
  }

  /**
   * Plain constructor call shared by get and by callers that already hold a controller, keeping
   * construction in one place.
   */
  public static PrimeEnableAutoRenewalInFrontendApiInteractor newInstance(
      ManageUserSubscriptionFrontendApiNetController manageUserSubscriptionNetController) {
    return new PrimeEnableAutoRenewalInFrontendApiInteractor(manageUserSubscriptionNetController);
  }
}
