/*
 * Assembles a SeatScreenPresenter for Dagger from ten dependencies: its view, a page navigator
 * typed on SeatSelectedParameter, interactors for travellers, ancillary updates, the current
 * booking id and selected seats, a CMS provider, an executor, the booking funnel container view
 * and a page tracker. The factory stores one Provider per dependency and resolves none of them
 * until get() is called. get() then resolves all ten and passes them to newInstance, which calls
 * the presenter's constructor. Each get() therefore builds a new presenter; whether its
 * dependencies are shared depends on how each provider is bound.
 */
package com.caltarix.ancillaries.presentation.seatscreen;

import com.caltarix.ancillaries.domain.interactor.common.UpdateAncillariesInteractorInterface;
import com.caltarix.ancillaries.domain.interactor.seats.AncillariesSeatsSelectedInteractor;
import com.caltarix.ancillaries.domain.interactor.seats.GetBookingFlowTravellersInteractor;
import com.caltarix.ancillaries.domain.interactor.shoppingcart.GetCurrentBookingIdInteractor;
import com.caltarix.ancillaries.presentation.seatscreen.cms.SeatScreenCmsProvider;
import com.caltarix.ancillaries.presentation.seatscreen.tracker.SeatPageTracking;
import com.caltarix.ancillaries.presentation.view.checkin.navigation.SeatSelectedParameter;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.presentation.bookingflow.funnel.BookingFunnelContainerView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatScreenPresenter_Factory implements Factory<SeatScreenPresenter> {
  /**
   * The view comes from a provider like every other dependency, so the presenter receives whatever
   * view this provider returns at the moment get() runs.
   */
  private final Provider<SeatScreenPresenter.View> viewProvider;

  /**
   * Supplies the AutoPage handed to the presenter; its type parameter fixes the navigation payload
   * to SeatSelectedParameter.
   */
  private final Provider<AutoPage<SeatSelectedParameter>> mapNavigatorProvider;

  private final Provider<GetBookingFlowTravellersInteractor> travellersInteractorProvider;

  private final Provider<SeatScreenCmsProvider> cmsProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<BookingFunnelContainerView> containerViewProvider;

  private final Provider<UpdateAncillariesInteractorInterface> updateAncillariesInteractorInterfaceProvider;

  private final Provider<GetCurrentBookingIdInteractor> getCurrentBookingIdInteractorProvider;

  private final Provider<SeatPageTracking> seatPageTrackingProvider;

  private final Provider<AncillariesSeatsSelectedInteractor> ancillariesSeatsSelectedInteractorProvider;

  /**
   * Only stores the ten providers; resolving any of them here would tie the factory to one set of
   * instances instead of resolving them on each get().
   */
  public SeatScreenPresenter_Factory(Provider<SeatScreenPresenter.View> viewProvider,
      Provider<AutoPage<SeatSelectedParameter>> mapNavigatorProvider,
      Provider<GetBookingFlowTravellersInteractor> travellersInteractorProvider,
      Provider<SeatScreenCmsProvider> cmsProvider, Provider<Executor> executorProvider,
      Provider<BookingFunnelContainerView> containerViewProvider,
      Provider<UpdateAncillariesInteractorInterface> updateAncillariesInteractorInterfaceProvider,
      Provider<GetCurrentBookingIdInteractor> getCurrentBookingIdInteractorProvider,
      Provider<SeatPageTracking> seatPageTrackingProvider,
      Provider<AncillariesSeatsSelectedInteractor> ancillariesSeatsSelectedInteractorProvider) {
    this.viewProvider = viewProvider;
    this.mapNavigatorProvider = mapNavigatorProvider;
    this.travellersInteractorProvider = travellersInteractorProvider;
    this.cmsProvider = cmsProvider;
    this.executorProvider = executorProvider;
    this.containerViewProvider = containerViewProvider;
    this.updateAncillariesInteractorInterfaceProvider = updateAncillariesInteractorInterfaceProvider;
    this.getCurrentBookingIdInteractorProvider = getCurrentBookingIdInteractorProvider;
    this.seatPageTrackingProvider = seatPageTrackingProvider;
    this.ancillariesSeatsSelectedInteractorProvider = ancillariesSeatsSelectedInteractorProvider;
  }

  @Override
  public SeatScreenPresenter get() {
    // Arguments are evaluated left to right, so the providers are resolved in this order, view
    // first and selected-seats interactor last, which matters if any provider's get() has side
    // effects.
    return newInstance(viewProvider.get(), mapNavigatorProvider.get(), travellersInteractorProvider.get(), cmsProvider.get(), executorProvider.get(), containerViewProvider.get(), updateAncillariesInteractorInterfaceProvider.get(), getCurrentBookingIdInteractorProvider.get(), seatPageTrackingProvider.get(), ancillariesSeatsSelectedInteractorProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a factory without resolving anything; its
   * parameter order matches the constructor's and must stay aligned with it.
   */
  public static SeatScreenPresenter_Factory create(Provider<SeatScreenPresenter.View> viewProvider,
      Provider<AutoPage<SeatSelectedParameter>> mapNavigatorProvider,
      Provider<GetBookingFlowTravellersInteractor> travellersInteractorProvider,
      Provider<SeatScreenCmsProvider> cmsProvider, Provider<Executor> executorProvider,
      Provider<BookingFunnelContainerView> containerViewProvider,
      Provider<UpdateAncillariesInteractorInterface> updateAncillariesInteractorInterfaceProvider,
      Provider<GetCurrentBookingIdInteractor> getCurrentBookingIdInteractorProvider,
      Provider<SeatPageTracking> seatPageTrackingProvider,
      Provider<AncillariesSeatsSelectedInteractor> ancillariesSeatsSelectedInteractorProvider) {
    return new SeatScreenPresenter_Factory(viewProvider, mapNavigatorProvider, travellersInteractorProvider, cmsProvider, executorProvider, containerViewProvider, updateAncillariesInteractorInterfaceProvider, getCurrentBookingIdInteractorProvider, seatPageTrackingProvider, ancillariesSeatsSelectedInteractorProvider);
  }

  /**
   * Builds the presenter from already resolved values. The argument order here must match
   * SeatScreenPresenter's constructor exactly, so adding or reordering a dependency means changing
   * the fields, constructor, create, get and this method together.
   */
  public static SeatScreenPresenter newInstance(SeatScreenPresenter.View view,
      AutoPage<SeatSelectedParameter> mapNavigator,
      GetBookingFlowTravellersInteractor travellersInteractor, SeatScreenCmsProvider cmsProvider,
      Executor executor, BookingFunnelContainerView containerView,
      UpdateAncillariesInteractorInterface updateAncillariesInteractorInterface,
      GetCurrentBookingIdInteractor getCurrentBookingIdInteractor,
      SeatPageTracking seatPageTracking,
      AncillariesSeatsSelectedInteractor ancillariesSeatsSelectedInteractor) {
    return new SeatScreenPresenter(view, mapNavigator, travellersInteractor, cmsProvider, executor, containerView, updateAncillariesInteractorInterface, getCurrentBookingIdInteractor, seatPageTracking, ancillariesSeatsSelectedInteractor);
  }
}
