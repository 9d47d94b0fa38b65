/*
 * Constructs GetSubscriptionOffersInteractor objects for Dagger around a
 * SuspendableEitherRepository with a Unit key and MembershipSubscriptionOffer list values. get
 * asks the provider for the repository and passes it to newInstance, which calls the constructor.
 * create only wraps the provider and resolves nothing until get is called.
 */
package com.caltarix.prime.subscription.domain.interactors;

import com.caltarix.domain.entities.prime.subscription.MembershipSubscriptionOffer;
import com.caltarix.domain.repositories.SuspendableEitherRepository;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

public final class GetSubscriptionOffersInteractor_Factory implements Factory<GetSubscriptionOffersInteractor> {
  /**
   * Same repository type as in the clear interactor's factory, so both interactors are wired
   * against the binding the graph holds for that type.
   */
  private final Provider<SuspendableEitherRepository<Unit, List<MembershipSubscriptionOffer>>> subscriptionOffersRepositoryProvider;

  public GetSubscriptionOffersInteractor_Factory(
      Provider<SuspendableEitherRepository<Unit, List<MembershipSubscriptionOffer>>> subscriptionOffersRepositoryProvider) {
    this.subscriptionOffersRepositoryProvider = subscriptionOffersRepositoryProvider;
  }

  @Override
  public GetSubscriptionOffersInteractor get() {
    // No caching happens here: every get yields a new interactor.
    return newInstance(subscriptionOffersRepositoryProvider.get());
  }

  public static GetSubscriptionOffersInteractor_Factory create(
      Provider<SuspendableEitherRepository<Unit, List<MembershipSubscriptionOffer>>> subscriptionOffersRepositoryProvider) {
    return new GetSubscriptionOffersInteractor_Factory(subscriptionOffersRepositoryProvider);
  }

  /**
   * Static so the interactor can be built from an existing repository without creating a factory.
   */
  public static GetSubscriptionOffersInteractor newInstance(
      SuspendableEitherRepository<Unit, List<MembershipSubscriptionOffer>> subscriptionOffersRepository) {
    return new GetSubscriptionOffersInteractor(subscriptionOffersRepository);
  }
}
