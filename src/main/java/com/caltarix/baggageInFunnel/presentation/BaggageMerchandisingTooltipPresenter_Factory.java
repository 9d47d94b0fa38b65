/*
 * Builds BaggageMerchandisingTooltipPresenter for Dagger from five providers: a view, a coroutine
 * scope, localizables, a prime-membership status interactor and a tracker controller. The
 * constructor and create only store the providers, and nothing is resolved until get. Get pulls
 * one value from each provider and passes them to newInstance in constructor order. Unlike the
 * factories without arguments, create returns a new factory object on every call rather than a
 * shared instance.
 */
package com.caltarix.baggageInFunnel.presentation;

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.tracking.TrackerController;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BaggageMerchandisingTooltipPresenter_Factory implements Factory<BaggageMerchandisingTooltipPresenter> {
  /**
   * The providers are kept as providers, not as resolved values, so each get can obtain instances
   * at the moment the presenter is built.
   */
  private final Provider<BaggageMerchandisingTooltipPresenter.View> viewProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<GetLocalizablesInterface> localizablesInterfaceProvider;

  private final Provider<ExposedGetPrimeMembershipStatusInteractor> primeMembershipStatusInteractorProvider;

  private final Provider<TrackerController> trackerControllerProvider;

  public BaggageMerchandisingTooltipPresenter_Factory(
      Provider<BaggageMerchandisingTooltipPresenter.View> viewProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider,
      Provider<ExposedGetPrimeMembershipStatusInteractor> primeMembershipStatusInteractorProvider,
      Provider<TrackerController> trackerControllerProvider) {
    this.viewProvider = viewProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.localizablesInterfaceProvider = localizablesInterfaceProvider;
    this.primeMembershipStatusInteractorProvider = primeMembershipStatusInteractorProvider;
    this.trackerControllerProvider = trackerControllerProvider;
  }

  @Override
  public BaggageMerchandisingTooltipPresenter get() {
    // Each get queries every provider again, so whether a presenter shares its view or scope with
    // earlier ones depends on how those providers are scoped, not on this factory.
    return newInstance(viewProvider.get(), coroutineScopeProvider.get(), localizablesInterfaceProvider.get(), primeMembershipStatusInteractorProvider.get(), trackerControllerProvider.get());
  }

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies.
   */
  public static BaggageMerchandisingTooltipPresenter_Factory create(
      Provider<BaggageMerchandisingTooltipPresenter.View> viewProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider,
      Provider<ExposedGetPrimeMembershipStatusInteractor> primeMembershipStatusInteractorProvider,
      Provider<TrackerController> trackerControllerProvider) {
    return new BaggageMerchandisingTooltipPresenter_Factory(viewProvider, coroutineScopeProvider, localizablesInterfaceProvider, primeMembershipStatusInteractorProvider, trackerControllerProvider);
  }

  /**
   * Direct construction path for callers that already hold all five dependencies; it bypasses the
   * providers entirely.
   */
  public static BaggageMerchandisingTooltipPresenter newInstance(
      BaggageMerchandisingTooltipPresenter.View view, CoroutineScope coroutineScope,
      GetLocalizablesInterface localizablesInterface,
      ExposedGetPrimeMembershipStatusInteractor primeMembershipStatusInteractor,
      TrackerController trackerController) {
    return new BaggageMerchandisingTooltipPresenter(view, coroutineScope, localizablesInterface, primeMembershipStatusInteractor, trackerController);
  }
}
