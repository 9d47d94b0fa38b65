/*
 * Creates GetCurrentBookingIdInteractor objects through Dagger's Factory interface. It holds one
 * provider for the shopping-cart repository, resolves it inside get, and delegates construction to
 * newInstance.
 */
package com.caltarix.ancillaries.domain.interactor.shoppingcart;

import com.caltarix.ancillaries.domain.repository.shoppingcart.AncillariesShoppingCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentBookingIdInteractor_Factory
    implements Factory<GetCurrentBookingIdInteractor> {
  private final Provider<AncillariesShoppingCartRepository> shoppingCartRepositoryProvider;

  public GetCurrentBookingIdInteractor_Factory(
      Provider<AncillariesShoppingCartRepository> shoppingCartRepositoryProvider) {
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
  }

  @Override
  public GetCurrentBookingIdInteractor get() {
    // Resolving the provider here rather than in the constructor delays creating the repository
    // until an interactor is needed, and repeats the lookup on every call.
    return newInstance(shoppingCartRepositoryProvider.get());
  }

  public static GetCurrentBookingIdInteractor_Factory create(
      Provider<AncillariesShoppingCartRepository> shoppingCartRepositoryProvider) {
    return new GetCurrentBookingIdInteractor_Factory(shoppingCartRepositoryProvider);
  }

  public static GetCurrentBookingIdInteractor newInstance(
      AncillariesShoppingCartRepository shoppingCartRepository) {
    return new GetCurrentBookingIdInteractor(shoppingCartRepository);
  }
}
