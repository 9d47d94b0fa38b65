/*
 * Supplies the remote source of membership subscription offers, with the same Unit key and
 * Either<MslError, List<MembershipSubscriptionOffer>> result type as the cache source. get() asks
 * its provider for a SubscriptionOffersNetController and lets PrimeModule wrap it. Because both
 * sources share one type, the repository factory receives each through its own provider, and the
 * right provider must be wired to each slot.
 */
package com.caltarix.prime.di;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.prime.subscription.MembershipSubscriptionOffer;
import com.caltarix.domain.repositories.SuspendableSimpleSource;
import com.caltarix.prime.subscription.domain.net.SubscriptionOffersNetController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

public final class PrimeModule_ProvideSubscriptionOffersRemoteSourceFactory implements Factory<SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>>> {
  private final PrimeModule module;

  /**
   * Queried at each get(), never at construction.
   */
  private final Provider<SubscriptionOffersNetController> subscriptionOffersNetControllerProvider;

  public PrimeModule_ProvideSubscriptionOffersRemoteSourceFactory(PrimeModule module,
      Provider<SubscriptionOffersNetController> subscriptionOffersNetControllerProvider) {
    this.module = module;
    this.subscriptionOffersNetControllerProvider = subscriptionOffersNetControllerProvider;
  }

  @Override
  public SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>> get() {
    // The controller is resolved before the module method runs, so a failure inside the
    // controller's provider surfaces from this call.
    return provideSubscriptionOffersRemoteSource(module, subscriptionOffersNetControllerProvider.get());
  }

  public static PrimeModule_ProvideSubscriptionOffersRemoteSourceFactory create(
      PrimeModule module,
      Provider<SubscriptionOffersNetController> subscriptionOffersNetControllerProvider) {
    return new PrimeModule_ProvideSubscriptionOffersRemoteSourceFactory(module, subscriptionOffersNetControllerProvider);
  }

  public static SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>> provideSubscriptionOffersRemoteSource(
      PrimeModule instance, SubscriptionOffersNetController subscriptionOffersNetController) {
    // A null from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionOffersRemoteSource(subscriptionOffersNetController));
  }
}
