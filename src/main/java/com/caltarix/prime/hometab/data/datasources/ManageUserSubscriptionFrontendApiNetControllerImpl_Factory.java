/*
 * Dagger factory that builds the frontend subscription net controller from an ApolloClient
 * supplied by a provider.
 */
package com.caltarix.prime.hometab.data.datasources;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageUserSubscriptionFrontendApiNetControllerImpl_Factory implements Factory<ManageUserSubscriptionFrontendApiNetControllerImpl> {
  /**
   * Read on each get call, so every get builds a fresh controller; whether the client is shared
   * depends on the provider's scope.
   */
  private final Provider<ApolloClient> frontEndClientProvider;

  public ManageUserSubscriptionFrontendApiNetControllerImpl_Factory(
      Provider<ApolloClient> frontEndClientProvider) {
    this.frontEndClientProvider = frontEndClientProvider;
  }

  @Override
  public ManageUserSubscriptionFrontendApiNetControllerImpl get() {
    return newInstance(frontEndClientProvider.get());
  }

  public static ManageUserSubscriptionFrontendApiNetControllerImpl_Factory create(
      Provider<ApolloClient> frontEndClientProvider) {
    return new ManageUserSubscriptionFrontendApiNetControllerImpl_Factory(frontEndClientProvider);
  }

  /**
   * Lets callers that already hold a client skip the provider; get delegates here so construction
   * lives in one place.
   */
  public static ManageUserSubscriptionFrontendApiNetControllerImpl newInstance(
      ApolloClient frontEndClient) {
    return new ManageUserSubscriptionFrontendApiNetControllerImpl(frontEndClient);
  }
}
