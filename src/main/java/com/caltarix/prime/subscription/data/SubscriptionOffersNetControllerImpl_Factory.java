/*
 * Supplies SubscriptionOffersNetControllerImpl objects to Dagger. It takes an ApolloClient from a
 * provider and passes it to the constructor. create wraps the provider in a factory, newInstance
 * does the construction, and get is a provider lookup followed by newInstance.
 */
package com.caltarix.prime.subscription.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionOffersNetControllerImpl_Factory implements Factory<SubscriptionOffersNetControllerImpl> {
  private final Provider<ApolloClient> frontEndClientProvider;

  public SubscriptionOffersNetControllerImpl_Factory(Provider<ApolloClient> frontEndClientProvider) {
    this.frontEndClientProvider = frontEndClientProvider;
  }

  @Override
  public SubscriptionOffersNetControllerImpl get() {
    // Each call asks the provider again and builds a new controller, so whether the client is
    // shared depends on how its provider is bound.
    return newInstance(frontEndClientProvider.get());
  }

  public static SubscriptionOffersNetControllerImpl_Factory create(
      Provider<ApolloClient> frontEndClientProvider) {
    return new SubscriptionOffersNetControllerImpl_Factory(frontEndClientProvider);
  }

  public static SubscriptionOffersNetControllerImpl newInstance(ApolloClient frontEndClient) {
    return new SubscriptionOffersNetControllerImpl(frontEndClient);
  }
}
