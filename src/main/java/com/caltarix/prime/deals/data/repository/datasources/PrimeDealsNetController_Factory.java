/*
 * Dagger factory that builds a PrimeDealsNetController from an ApolloClient provider. get asks the
 * provider for a client on every call and passes it to newInstance, so each call yields a new
 * controller. create and newInstance let other wiring code build the factory or the controller
 * directly.
 */
package com.caltarix.prime.deals.data.repository.datasources;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimeDealsNetController_Factory implements Factory<PrimeDealsNetController> {
  private final Provider<ApolloClient> frontEndClientProvider;

  public PrimeDealsNetController_Factory(Provider<ApolloClient> frontEndClientProvider) {
    this.frontEndClientProvider = frontEndClientProvider;
  }

  @Override
  public PrimeDealsNetController get() {
    return newInstance(frontEndClientProvider.get());
  }

  public static PrimeDealsNetController_Factory create(
      Provider<ApolloClient> frontEndClientProvider) {
    return new PrimeDealsNetController_Factory(frontEndClientProvider);
  }

  public static PrimeDealsNetController newInstance(ApolloClient frontEndClient) {
    return new PrimeDealsNetController(frontEndClient);
  }
}
