/*
 * Builds CheckinAncillariesFunnelToolbarPresenter objects for Dagger from five stored providers,
 * and creating the factory resolves none of them. get() asks each provider for a value and passes
 * the values through newInstance to the presenter constructor in declaration order: the view, the
 * CMS provider, the two interactors, then the executor.
 */
package com.caltarix.ancillaries.presentation.checkin;

import com.caltarix.ancillaries.domain.interactor.booking.GetAncillariesBookingInteractor;
import com.caltarix.ancillaries.domain.interactor.common.PrepareSeatSelectionPageInteractor;
import com.caltarix.ancillaries.presentation.checkin.cms.AncillariesMenuFunnelCMSProvider;
import com.caltarix.domain.core.Executor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckinAncillariesFunnelToolbarPresenter_Factory implements Factory<CheckinAncillariesFunnelToolbarPresenter> {
  private final Provider<CheckinAncillariesFunnelToolbarPresenter.View> viewProvider;

  /**
   * A Provider of AncillariesMenuFunnelCMSProvider, not the CMS object itself; get() unwraps it,
   * and the presenter receives the result as cms.
   */
  private final Provider<AncillariesMenuFunnelCMSProvider> cmsProvider;

  /**
   * SeatSelectionPresenter_Factory also requests this interactor type and
   * GetAncillariesBookingInteractor. Whether both presenters receive the same instance is decided
   * by how these providers are bound, not here.
   */
  private final Provider<PrepareSeatSelectionPageInteractor> prepareSeatSelectionPageInteractorProvider;

  private final Provider<GetAncillariesBookingInteractor> getAncillariesBookingInteractorProvider;

  private final Provider<Executor> executorProvider;

  public CheckinAncillariesFunnelToolbarPresenter_Factory(
      Provider<CheckinAncillariesFunnelToolbarPresenter.View> viewProvider,
      Provider<AncillariesMenuFunnelCMSProvider> cmsProvider,
      Provider<PrepareSeatSelectionPageInteractor> prepareSeatSelectionPageInteractorProvider,
      Provider<GetAncillariesBookingInteractor> getAncillariesBookingInteractorProvider,
      Provider<Executor> executorProvider) {
    this.viewProvider = viewProvider;
    this.cmsProvider = cmsProvider;
    this.prepareSeatSelectionPageInteractorProvider = prepareSeatSelectionPageInteractorProvider;
    this.getAncillariesBookingInteractorProvider = getAncillariesBookingInteractorProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Creates a new presenter on each call, calling get() once on each provider in field order.
   */
  @Override
  public CheckinAncillariesFunnelToolbarPresenter get() {
    return newInstance(viewProvider.get(), cmsProvider.get(), prepareSeatSelectionPageInteractorProvider.get(), getAncillariesBookingInteractorProvider.get(), executorProvider.get());
  }

  public static CheckinAncillariesFunnelToolbarPresenter_Factory create(
      Provider<CheckinAncillariesFunnelToolbarPresenter.View> viewProvider,
      Provider<AncillariesMenuFunnelCMSProvider> cmsProvider,
      Provider<PrepareSeatSelectionPageInteractor> prepareSeatSelectionPageInteractorProvider,
      Provider<GetAncillariesBookingInteractor> getAncillariesBookingInteractorProvider,
      Provider<Executor> executorProvider) {
    return new CheckinAncillariesFunnelToolbarPresenter_Factory(viewProvider, cmsProvider, prepareSeatSelectionPageInteractorProvider, getAncillariesBookingInteractorProvider, executorProvider);
  }

  /**
   * The argument order mirrors the presenter constructor. Any change to that constructor must be
   * repeated here, in get(), in create and in the factory constructor.
   */
  public static CheckinAncillariesFunnelToolbarPresenter newInstance(
      CheckinAncillariesFunnelToolbarPresenter.View view, AncillariesMenuFunnelCMSProvider cms,
      PrepareSeatSelectionPageInteractor prepareSeatSelectionPageInteractor,
      GetAncillariesBookingInteractor getAncillariesBookingInteractor, Executor executor) {
    return new CheckinAncillariesFunnelToolbarPresenter(view, cms, prepareSeatSelectionPageInteractor, getAncillariesBookingInteractor, executor);
  }
}
