/*
 * Produces AddAncillariesForPurchaseInteractor objects for Dagger from five providers: shopping
 * basket, visit, preferences controller, funnel info and added-ancillaries sources. The
 * constructor only stores the providers. get resolves all five in a fixed order and hands them to
 * newInstance, which passes them positionally to the interactor constructor. Each get call builds
 * a new interactor, and whether the underlying dependencies are shared is left to the providers'
 * own scoping.
 */
package com.caltarix.ancillaries.domain.interactor.shoppingbasket;

import com.caltarix.ancillaries.domain.repository.common.AncillariesAddedRepository;
import com.caltarix.ancillaries.domain.repository.common.AncillariesFunnelInfoRepository;
import com.caltarix.ancillaries.domain.repository.shoppingbasket.AncillariesShoppingBasketRepository;
import com.caltarix.ancillaries.domain.repository.shoppingbasket.AncillariesVisitRepository;
import com.caltarix.data.storage.PreferencesController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAncillariesForPurchaseInteractor_Factory
    implements Factory<AddAncillariesForPurchaseInteractor> {
  private final Provider<AncillariesShoppingBasketRepository> shoppingBasketRepoProvider;

  private final Provider<AncillariesVisitRepository> ancillariesVisitRepositoryProvider;

  private final Provider<PreferencesController> preferencesControllerProvider;

  private final Provider<AncillariesFunnelInfoRepository> ancillariesFunnelInfoRepositoryProvider;

  private final Provider<AncillariesAddedRepository> ancillariesAddedRepositoryProvider;

  /**
   * Keeps every provider unresolved, so no dependency is created until an interactor is requested.
   */
  public AddAncillariesForPurchaseInteractor_Factory(
      Provider<AncillariesShoppingBasketRepository> shoppingBasketRepoProvider,
      Provider<AncillariesVisitRepository> ancillariesVisitRepositoryProvider,
      Provider<PreferencesController> preferencesControllerProvider,
      Provider<AncillariesFunnelInfoRepository> ancillariesFunnelInfoRepositoryProvider,
      Provider<AncillariesAddedRepository> ancillariesAddedRepositoryProvider) {
    this.shoppingBasketRepoProvider = shoppingBasketRepoProvider;
    this.ancillariesVisitRepositoryProvider = ancillariesVisitRepositoryProvider;
    this.preferencesControllerProvider = preferencesControllerProvider;
    this.ancillariesFunnelInfoRepositoryProvider = ancillariesFunnelInfoRepositoryProvider;
    this.ancillariesAddedRepositoryProvider = ancillariesAddedRepositoryProvider;
  }

  @Override
  public AddAncillariesForPurchaseInteractor get() {
    // The argument order must match newInstance's parameter list. All five parameters have
    // distinct types, so a swapped argument fails to compile. Adding a dependency means changing
    // the fields, the constructor, create, get and newInstance together.
    return newInstance(shoppingBasketRepoProvider.get(), ancillariesVisitRepositoryProvider.get(),
        preferencesControllerProvider.get(), ancillariesFunnelInfoRepositoryProvider.get(),
        ancillariesAddedRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static AddAncillariesForPurchaseInteractor_Factory create(
      Provider<AncillariesShoppingBasketRepository> shoppingBasketRepoProvider,
      Provider<AncillariesVisitRepository> ancillariesVisitRepositoryProvider,
      Provider<PreferencesController> preferencesControllerProvider,
      Provider<AncillariesFunnelInfoRepository> ancillariesFunnelInfoRepositoryProvider,
      Provider<AncillariesAddedRepository> ancillariesAddedRepositoryProvider) {
    return new AddAncillariesForPurchaseInteractor_Factory(shoppingBasketRepoProvider, ancillariesVisitRepositoryProvider, preferencesControllerProvider, ancillariesFunnelInfoRepositoryProvider, ancillariesAddedRepositoryProvider);
  }

  /**
   * Builds an interactor from dependencies that are already resolved, bypassing the providers.
   * Calling it twice with the same five objects gives two interactors that share them.
   */
  public static AddAncillariesForPurchaseInteractor newInstance(
      AncillariesShoppingBasketRepository shoppingBasketRepo,
      AncillariesVisitRepository ancillariesVisitRepository,
      PreferencesController preferencesController,
      AncillariesFunnelInfoRepository ancillariesFunnelInfoRepository,
      AncillariesAddedRepository ancillariesAddedRepository) {
    return new AddAncillariesForPurchaseInteractor(shoppingBasketRepo, ancillariesVisitRepository, preferencesController, ancillariesFunnelInfoRepository, ancillariesAddedRepository);
  }
}
