/*
 * Supplies Dagger with the SubscriptionOffersNetController that PrimeModule builds from an
 * ApolloClient. get() resolves the client through its provider on every call and passes it through
 * the static helper, whose null check turns a null controller into a NullPointerException.
 */
package com.caltarix.prime.di;

import com.apollographql.apollo3.ApolloClient;
import com.caltarix.prime.subscription.domain.net.SubscriptionOffersNetController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimeModule_ProvideSubscriptionOffersNetControllerFactory implements Factory<SubscriptionOffersNetController> {
  private final PrimeModule module;

  /**
   * Held as a provider, so no client is requested until get() runs.
   */
  private final Provider<ApolloClient> netClientProvider;

  public PrimeModule_ProvideSubscriptionOffersNetControllerFactory(PrimeModule module,
      Provider<ApolloClient> netClientProvider) {
    this.module = module;
    this.netClientProvider = netClientProvider;
  }

  @Override
  public SubscriptionOffersNetController get() {
    return provideSubscriptionOffersNetController(module, netClientProvider.get());
  }

  public static PrimeModule_ProvideSubscriptionOffersNetControllerFactory create(
      PrimeModule module, Provider<ApolloClient> netClientProvider) {
    // create does no checks of its own; a null module or provider fails only when get() is called.
    return new PrimeModule_ProvideSubscriptionOffersNetControllerFactory(module, netClientProvider);
  }

  public static SubscriptionOffersNetController provideSubscriptionOffersNetController(
      PrimeModule instance, ApolloClient netClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionOffersNetController(netClient));
  }
}
