/*
 * Produces SubscriptionOffersRemoteSource objects that wrap a SubscriptionOffersNetController. The
 * factory depends on that domain-level interface, not on any concrete class, so whichever
 * controller the graph binds to the interface is the one handed in.
 */
package com.caltarix.prime.subscription.data.repositories.datasources;

import com.caltarix.prime.subscription.domain.net.SubscriptionOffersNetController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionOffersRemoteSource_Factory implements Factory<SubscriptionOffersRemoteSource> {
  private final Provider<SubscriptionOffersNetController> netControllerProvider;

  public SubscriptionOffersRemoteSource_Factory(
      Provider<SubscriptionOffersNetController> netControllerProvider) {
    this.netControllerProvider = netControllerProvider;
  }

  @Override
  public SubscriptionOffersRemoteSource get() {
    // The controller is fetched from the provider on every get, so each remote source gets
    // whatever the binding returns at that moment.
    return newInstance(netControllerProvider.get());
  }

  public static SubscriptionOffersRemoteSource_Factory create(
      Provider<SubscriptionOffersNetController> netControllerProvider) {
    return new SubscriptionOffersRemoteSource_Factory(netControllerProvider);
  }

  public static SubscriptionOffersRemoteSource newInstance(
      SubscriptionOffersNetController netController) {
    return new SubscriptionOffersRemoteSource(netController);
  }
}
