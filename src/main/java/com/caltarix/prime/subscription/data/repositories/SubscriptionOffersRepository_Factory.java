/*
 * Builds SubscriptionOffersRepository objects from two sources of one identical type, each taking
 * Unit and yielding either an MslError or a list of MembershipSubscriptionOffer. Both sources are
 * resolved through their providers only when get runs, then handed to newInstance in a fixed
 * order: cache first, remote second.
 */
package com.caltarix.prime.subscription.data.repositories;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.prime.subscription.MembershipSubscriptionOffer;
import com.caltarix.domain.repositories.SuspendableSimpleSource;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

public final class SubscriptionOffersRepository_Factory implements Factory<SubscriptionOffersRepository> {
  /**
   * Both provider fields share the exact same generic type, so nothing at compile time stops them
   * being swapped; only their position tells the cache source from the remote one.
   */
  private final Provider<SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>>> cacheSourceProvider;

  private final Provider<SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>>> remoteSourceProvider;

  public SubscriptionOffersRepository_Factory(
      Provider<SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>>> cacheSourceProvider,
      Provider<SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>>> remoteSourceProvider) {
    this.cacheSourceProvider = cacheSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public SubscriptionOffersRepository get() {
    // Argument order carries the meaning here: the cache provider's value becomes the first
    // constructor argument and the remote provider's the second, so swapping the arguments to
    // create would silently swap the two roles.
    return newInstance(cacheSourceProvider.get(), remoteSourceProvider.get());
  }

  public static SubscriptionOffersRepository_Factory create(
      Provider<SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>>> cacheSourceProvider,
      Provider<SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>>> remoteSourceProvider) {
    return new SubscriptionOffersRepository_Factory(cacheSourceProvider, remoteSourceProvider);
  }

  /**
   * Lets a caller build the repository directly from already obtained sources, keeping the same
   * cache-then-remote order.
   */
  public static SubscriptionOffersRepository newInstance(
      SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>> cacheSource,
      SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>> remoteSource) {
    return new SubscriptionOffersRepository(cacheSource, remoteSource);
  }
}
