/*
 * Builds SeatSelectionPresenter objects for Dagger from thirteen stored providers, one per
 * presenter constructor argument. Creating the factory, through its constructor or create,
 * resolves nothing. Each get() pulls one value from every provider and passes the values through
 * newInstance to the presenter constructor in the same positional order. The presenter receives
 * two navigation objects, a CheckInAncillariesFunnelNavigator and an AutoPage of
 * SeatSelectedParameter. It also receives CMS and resource lookups, six interactors, an executor
 * and a tracker.
 */
package com.caltarix.ancillaries.presentation.checkin;

import com.caltarix.ancillaries.domain.interactor.booking.GetAncillariesBookingInteractor;
import com.caltarix.ancillaries.domain.interactor.common.CalculatePriceInteractor;
import com.caltarix.ancillaries.domain.interactor.common.CheckSelectedAncillariesModifiedInteractor;
import com.caltarix.ancillaries.domain.interactor.common.PrepareSeatSelectionPageInteractor;
import com.caltarix.ancillaries.domain.interactor.seats.AncillariesSeatsSelectedInteractor;
import com.caltarix.ancillaries.domain.interactor.shoppingbasket.AddAncillariesForPurchaseInteractor;
import com.caltarix.ancillaries.presentation.checkin.cms.SeatSelectionCmsProvider;
import com.caltarix.ancillaries.presentation.checkin.resources.ResourceProvider;
import com.caltarix.ancillaries.presentation.checkin.tracker.SeatSelectionPresenterTracker;
import com.caltarix.ancillaries.presentation.view.checkin.navigation.CheckInAncillariesFunnelNavigator;
import com.caltarix.ancillaries.presentation.view.checkin.navigation.SeatSelectedParameter;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.navigation.AutoPage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatSelectionPresenter_Factory implements Factory<SeatSelectionPresenter> {
  private final Provider<SeatSelectionPresenter.View> viewProvider;

  /**
   * This funnel navigator is separate from mapNavigatorProvider below, and the presenter gets
   * both, as navigator and mapNavigator.
   */
  private final Provider<CheckInAncillariesFunnelNavigator> navigatorProvider;

  private final Provider<SeatSelectionCmsProvider> cmsProvider;

  /**
   * Holds a Provider of ResourceProvider. The ResourceProvider it yields is what newInstance
   * receives as its parameter of the same name, so the field and that parameter share a name but
   * differ in type.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * A Provider of an AutoPage typed on SeatSelectedParameter; the AutoPage it yields is passed as
   * the presenter's fifth argument, mapNavigator.
   */
  private final Provider<AutoPage<SeatSelectedParameter>> mapNavigatorProvider;

  private final Provider<AddAncillariesForPurchaseInteractor> addAncillariesForPurchaseInteractorProvider;

  private final Provider<AncillariesSeatsSelectedInteractor> seatsSelectedInteractorProvider;

  /**
   * CheckinAncillariesFunnelToolbarPresenter_Factory also requests this type and
   * GetAncillariesBookingInteractor below. Whether the two presenters get the same instances
   * depends on these providers' bindings.
   */
  private final Provider<PrepareSeatSelectionPageInteractor> prepareSeatSelectionPageInteractorProvider;

  private final Provider<GetAncillariesBookingInteractor> getAncillariesBookingInteractorProvider;

  private final Provider<CalculatePriceInteractor> calculatePriceInteractorProvider;

  private final Provider<CheckSelectedAncillariesModifiedInteractor> checkSelectedAncillariesModifiedInteractorProvider;

  private final Provider<Executor> executorProvider;

  /**
   * The tracker comes last, after the executor, matching its final position in the presenter
   * constructor.
   */
  private final Provider<SeatSelectionPresenterTracker> trackerProvider;

  public SeatSelectionPresenter_Factory(Provider<SeatSelectionPresenter.View> viewProvider,
      Provider<CheckInAncillariesFunnelNavigator> navigatorProvider, Provider<SeatSelectionCmsProvider> cmsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AutoPage<SeatSelectedParameter>> mapNavigatorProvider,
      Provider<AddAncillariesForPurchaseInteractor> addAncillariesForPurchaseInteractorProvider,
      Provider<AncillariesSeatsSelectedInteractor> seatsSelectedInteractorProvider,
      Provider<PrepareSeatSelectionPageInteractor> prepareSeatSelectionPageInteractorProvider,
      Provider<GetAncillariesBookingInteractor> getAncillariesBookingInteractorProvider,
      Provider<CalculatePriceInteractor> calculatePriceInteractorProvider,
      Provider<CheckSelectedAncillariesModifiedInteractor> checkSelectedAncillariesModifiedInteractorProvider,
      Provider<Executor> executorProvider, Provider<SeatSelectionPresenterTracker> trackerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.cmsProvider = cmsProvider;
    this.resourceProvider = resourceProvider;
    this.mapNavigatorProvider = mapNavigatorProvider;
    this.addAncillariesForPurchaseInteractorProvider = addAncillariesForPurchaseInteractorProvider;
    this.seatsSelectedInteractorProvider = seatsSelectedInteractorProvider;
    this.prepareSeatSelectionPageInteractorProvider = prepareSeatSelectionPageInteractorProvider;
    this.getAncillariesBookingInteractorProvider = getAncillariesBookingInteractorProvider;
    this.calculatePriceInteractorProvider = calculatePriceInteractorProvider;
    this.checkSelectedAncillariesModifiedInteractorProvider = checkSelectedAncillariesModifiedInteractorProvider;
    this.executorProvider = executorProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Each call constructs one new presenter. Java evaluates the arguments left to right, so get()
   * runs once on each of the thirteen providers in field order. Any reuse of instances comes from
   * the providers, not from this factory.
   */
  @Override
  public SeatSelectionPresenter get() {
    // Arguments are positional. Adding a presenter dependency means a new field, a matching
    // parameter in the constructor, create and newInstance, and an entry in this call, all at the
    // same index.
    return newInstance(viewProvider.get(), navigatorProvider.get(), cmsProvider.get(), resourceProvider.get(), mapNavigatorProvider.get(), addAncillariesForPurchaseInteractorProvider.get(), seatsSelectedInteractorProvider.get(), prepareSeatSelectionPageInteractorProvider.get(), getAncillariesBookingInteractorProvider.get(), calculatePriceInteractorProvider.get(), checkSelectedAncillariesModifiedInteractorProvider.get(), executorProvider.get(), trackerProvider.get());
  }

  /**
   * A static alternative to the constructor that takes the same providers in the same order and
   * does not call any of them.
   */
  public static SeatSelectionPresenter_Factory create(Provider<SeatSelectionPresenter.View> viewProvider,
      Provider<CheckInAncillariesFunnelNavigator> navigatorProvider, Provider<SeatSelectionCmsProvider> cmsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AutoPage<SeatSelectedParameter>> mapNavigatorProvider,
      Provider<AddAncillariesForPurchaseInteractor> addAncillariesForPurchaseInteractorProvider,
      Provider<AncillariesSeatsSelectedInteractor> seatsSelectedInteractorProvider,
      Provider<PrepareSeatSelectionPageInteractor> prepareSeatSelectionPageInteractorProvider,
      Provider<GetAncillariesBookingInteractor> getAncillariesBookingInteractorProvider,
      Provider<CalculatePriceInteractor> calculatePriceInteractorProvider,
      Provider<CheckSelectedAncillariesModifiedInteractor> checkSelectedAncillariesModifiedInteractorProvider,
      Provider<Executor> executorProvider, Provider<SeatSelectionPresenterTracker> trackerProvider) {
    return new SeatSelectionPresenter_Factory(viewProvider, navigatorProvider, cmsProvider, resourceProvider, mapNavigatorProvider, addAncillariesForPurchaseInteractorProvider, seatsSelectedInteractorProvider, prepareSeatSelectionPageInteractorProvider, getAncillariesBookingInteractorProvider, calculatePriceInteractorProvider, checkSelectedAncillariesModifiedInteractorProvider, executorProvider, trackerProvider);
  }

  /**
   * Builds a presenter from already-resolved objects without any Provider. get() delegates here,
   * so this is the only place in this class that constructs a presenter.
   */
  public static SeatSelectionPresenter newInstance(SeatSelectionPresenter.View view,
      CheckInAncillariesFunnelNavigator navigator, SeatSelectionCmsProvider cms, ResourceProvider resourceProvider,
      AutoPage<SeatSelectedParameter> mapNavigator,
      AddAncillariesForPurchaseInteractor addAncillariesForPurchaseInteractor,
      AncillariesSeatsSelectedInteractor seatsSelectedInteractor,
      PrepareSeatSelectionPageInteractor prepareSeatSelectionPageInteractor,
      GetAncillariesBookingInteractor getAncillariesBookingInteractor,
      CalculatePriceInteractor calculatePriceInteractor,
      CheckSelectedAncillariesModifiedInteractor checkSelectedAncillariesModifiedInteractor, Executor executor,
      SeatSelectionPresenterTracker tracker) {
    return new SeatSelectionPresenter(view, navigator, cms, resourceProvider, mapNavigator, addAncillariesForPurchaseInteractor, seatsSelectedInteractor, prepareSeatSelectionPageInteractor, getAncillariesBookingInteractor, calculatePriceInteractor, checkSelectedAncillariesModifiedInteractor, executor, tracker);
  }
}
