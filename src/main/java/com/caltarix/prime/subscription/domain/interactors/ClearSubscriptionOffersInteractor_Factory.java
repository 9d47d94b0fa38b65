/*
 * Constructs ClearSubscriptionOffersInteractor for Dagger from a SuspendableEitherRepository keyed
 * by Unit over lists of MembershipSubscriptionOffer. The repository is reached only through that
 * generic interface, so the graph decides which concrete repository backs it. get resolves it from
 * the provider and forwards it to newInstance, which can also be called directly to build the
 * interactor without a provider.
 */
package com.caltarix.prime.subscription.domain.interactors;

import com.caltarix.domain.entities.prime.subscription.MembershipSubscriptionOffer;
import com.caltarix.domain.repositories.SuspendableEitherRepository;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

public final class ClearSubscriptionOffersInteractor_Factory implements Factory<ClearSubscriptionOffersInteractor> {
  /**
   * Unit as the key type means callers address the stored offers with no meaningful key.
   */
  private final Provider<SuspendableEitherRepository<Unit, List<MembershipSubscriptionOffer>>> subscriptionOffersRepositoryProvider;

  public ClearSubscriptionOffersInteractor_Factory(
      Provider<SuspendableEitherRepository<Unit, List<MembershipSubscriptionOffer>>> subscriptionOffersRepositoryProvider) {
    this.subscriptionOffersRepositoryProvider = subscriptionOffersRepositoryProvider;
  }

  @Override
  public ClearSubscriptionOffersInteractor get() {
    // A fresh interactor is built on each get; the repository it receives is whatever the provider
    // returns on that call.
    return newInstance(subscriptionOffersRepositoryProvider.get());
  }

  public static ClearSubscriptionOffersInteractor_Factory create(
      Provider<SuspendableEitherRepository<Unit, List<MembershipSubscriptionOffer>>> subscriptionOffersRepositoryProvider) {
    return new ClearSubscriptionOffersInteractor_Factory(subscriptionOffersRepositoryProvider);
  }

  /**
   * Direct construction path; get routes through it, so any change to how the interactor is built
   * belongs here.
   */
  public static ClearSubscriptionOffersInteractor newInstance(
      SuspendableEitherRepository<Unit, List<MembershipSubscriptionOffer>> subscriptionOffersRepository) {
    return new ClearSubscriptionOffersInteractor(subscriptionOffersRepository);
  }
}
