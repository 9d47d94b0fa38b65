/*
 * Supplies the subscription management network controller. Each get() takes an ApolloClient, which
 * is a GraphQL client, from its provider and passes it to PrimeModule, which returns the
 * controller for that client.
 */
package com.caltarix.prime.di;

import com.apollographql.apollo3.ApolloClient;
import com.caltarix.prime.hometab.domain.data.datasources.ManageUserSubscriptionFrontendApiNetController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimeModule_ProvideManageUserSubscriptionFrontendApiNetControllerFactory implements Factory<ManageUserSubscriptionFrontendApiNetController> {
  private final PrimeModule module;

  /**
   * This is a Provider and not a client instance, so the ApolloClient is requested only when get()
   * runs, not when the factory is created.
   */
  private final Provider<ApolloClient> netClientProvider;

  public PrimeModule_ProvideManageUserSubscriptionFrontendApiNetControllerFactory(
      PrimeModule module, Provider<ApolloClient> netClientProvider) {
    this.module = module;
    this.netClientProvider = netClientProvider;
  }

  @Override
  public ManageUserSubscriptionFrontendApiNetController get() {
    return provideManageUserSubscriptionFrontendApiNetController(module, netClientProvider.get());
  }

  public static PrimeModule_ProvideManageUserSubscriptionFrontendApiNetControllerFactory create(
      PrimeModule module, Provider<ApolloClient> netClientProvider) {
    return new PrimeModule_ProvideManageUserSubscriptionFrontendApiNetControllerFactory(module, netClientProvider);
  }

  public static ManageUserSubscriptionFrontendApiNetController provideManageUserSubscriptionFrontendApiNetController(
      PrimeModule instance, ApolloClient netClient) {
    // Rejects a null controller with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideManageUserSubscriptionFrontendApiNetController(netClient));
  }
}
