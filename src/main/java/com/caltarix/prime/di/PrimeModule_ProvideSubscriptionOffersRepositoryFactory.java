/*
 * Builds the subscription offers repository by handing a cache source and a remote source to
 * PrimeModule.provideSubscriptionOffersRepository. Both sources are Unit-keyed
 * SuspendableSimpleSource instances that yield Either<MslError,
 * List<MembershipSubscriptionOffer>>. get() resolves the cache source before the remote source
 * through their providers. The static helper throws a NullPointerException if the module returns
 * no repository.
 */
package com.caltarix.prime.di;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.prime.subscription.MembershipSubscriptionOffer;
import com.caltarix.domain.repositories.SuspendableEitherRepository;
import com.caltarix.domain.repositories.SuspendableSimpleSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

public final class PrimeModule_ProvideSubscriptionOffersRepositoryFactory implements Factory<SuspendableEitherRepository<Unit, List<MembershipSubscriptionOffer>>> {
  private final PrimeModule module;

  /**
   * This has the same generic type as remoteSourceProvider, so only parameter position tells them
   * apart; passing them in the other order would compile and swap the cache and remote roles.
   */
  private final Provider<SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>>> cacheSourceProvider;

  private final Provider<SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>>> remoteSourceProvider;

  public PrimeModule_ProvideSubscriptionOffersRepositoryFactory(PrimeModule module,
      Provider<SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>>> cacheSourceProvider,
      Provider<SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>>> remoteSourceProvider) {
    this.module = module;
    this.cacheSourceProvider = cacheSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public SuspendableEitherRepository<Unit, List<MembershipSubscriptionOffer>> get() {
    // Left-to-right evaluation means the cache provider's get() runs first, so any side effect of
    // building the cache source happens before the remote source is built.
    return provideSubscriptionOffersRepository(module, cacheSourceProvider.get(), remoteSourceProvider.get());
  }

  public static PrimeModule_ProvideSubscriptionOffersRepositoryFactory create(PrimeModule module,
      Provider<SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>>> cacheSourceProvider,
      Provider<SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>>> remoteSourceProvider) {
    return new PrimeModule_ProvideSubscriptionOffersRepositoryFactory(module, cacheSourceProvider, remoteSourceProvider);
  }

  public static SuspendableEitherRepository<Unit, List<MembershipSubscriptionOffer>> provideSubscriptionOffersRepository(
      PrimeModule instance,
      SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>> cacheSource,
      SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>> remoteSource) {
    // Forwards cacheSource and then remoteSource, in the positions the module method declares.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionOffersRepository(cacheSource, remoteSource));
  }
}
