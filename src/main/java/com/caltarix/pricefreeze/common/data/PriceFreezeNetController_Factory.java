/*
 * Dagger factory that builds a PriceFreezeNetController. get() pulls a client from the
 * ApolloClient provider and passes it to the static newInstance.
 */
package com.caltarix.pricefreeze.common.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceFreezeNetController_Factory implements Factory<PriceFreezeNetController> {
  private final Provider<ApolloClient> frontEndClientProvider;

  public PriceFreezeNetController_Factory(Provider<ApolloClient> frontEndClientProvider) {
    this.frontEndClientProvider = frontEndClientProvider;
  }

  @Override
  public PriceFreezeNetController get() {
    // Nothing is cached here, so every call builds a new controller; callers that need one shared
    // instance must wrap this factory.
    return newInstance(frontEndClientProvider.get());
  }

  /**
   * Static entry points let wiring code build the factory, or build a controller directly, without
   * a factory instance.
   */
  public static PriceFreezeNetController_Factory create(
      Provider<ApolloClient> frontEndClientProvider) {
    return new PriceFreezeNetController_Factory(frontEndClientProvider);
  }

  public static PriceFreezeNetController newInstance(ApolloClient frontEndClient) {
    return new PriceFreezeNetController(frontEndClient);
  }
}
