/*
 * Builds FlightSummaryCardPresenter instances for the dagger injection framework. The constructor
 * only stores seven providers; get calls each one and hands the results to newInstance, which
 * calls the presenter constructor. Because get asks every provider again, each call yields a new
 * presenter. If any provider throws, construction stops before a presenter exists.
 */
package com.caltarix.trip_summary_card.presentation.presenter;

import com.caltarix.bookingflow.passenger.interactor.GetTravellersSummaryInfoInteractor;
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.trip_summary_card.presentation.cms.TripSummaryCmsProvider;
import com.caltarix.trip_summary_card.presentation.presenter.FlightSummaryCardPresenter.View;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightSummaryCardPresenter_Factory implements Factory<FlightSummaryCardPresenter> {
  /**
   * Supplies the View contract nested in FlightSummaryCardPresenter, which the presenter drives.
   */
  private final Provider<View> viewProvider;

  private final Provider<TripSummaryCmsProvider> cmsProvider;

  private final Provider<DateHelperInterface> dateHelperProvider;

  private final Provider<TrackerController> trackerControllerProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<GetTravellersSummaryInfoInteractor> getTravellersSummaryInfoInteractorProvider;

  /**
   * Only stores the providers; none is called here, so dependencies are resolved on each get
   * rather than when the factory is built.
   */
  public FlightSummaryCardPresenter_Factory(Provider<View> viewProvider,
      Provider<TripSummaryCmsProvider> cmsProvider, Provider<DateHelperInterface> dateHelperProvider,
      Provider<TrackerController> trackerControllerProvider,
      Provider<Configuration> configurationProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<GetTravellersSummaryInfoInteractor> getTravellersSummaryInfoInteractorProvider) {
    this.viewProvider = viewProvider;
    this.cmsProvider = cmsProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.trackerControllerProvider = trackerControllerProvider;
    this.configurationProvider = configurationProvider;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.getTravellersSummaryInfoInteractorProvider = getTravellersSummaryInfoInteractorProvider;
  }

  @Override
  public FlightSummaryCardPresenter get() {
    // Arguments follow the presenter constructor's parameter order, so adding a dependency means
    // updating the fields, both constructors, create, newInstance and this call together.
    return newInstance(viewProvider.get(), cmsProvider.get(), dateHelperProvider.get(), trackerControllerProvider.get(), configurationProvider.get(), shoppingCartRepositoryProvider.get(), getTravellersSummaryInfoInteractorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it takes the same seven providers in the
   * same order.
   */
  public static FlightSummaryCardPresenter_Factory create(Provider<View> viewProvider,
      Provider<TripSummaryCmsProvider> cmsProvider, Provider<DateHelperInterface> dateHelperProvider,
      Provider<TrackerController> trackerControllerProvider,
      Provider<Configuration> configurationProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<GetTravellersSummaryInfoInteractor> getTravellersSummaryInfoInteractorProvider) {
    return new FlightSummaryCardPresenter_Factory(viewProvider, cmsProvider, dateHelperProvider, trackerControllerProvider, configurationProvider, shoppingCartRepositoryProvider, getTravellersSummaryInfoInteractorProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, skipping the providers; every
   * argument passes straight through to the presenter constructor unchanged.
   */
  public static FlightSummaryCardPresenter newInstance(View view, TripSummaryCmsProvider cmsProvider,
      DateHelperInterface dateHelper, TrackerController trackerController,
      Configuration configuration, ShoppingCartRepository shoppingCartRepository,
      GetTravellersSummaryInfoInteractor getTravellersSummaryInfo) {
    return new FlightSummaryCardPresenter(view, cmsProvider, dateHelper, trackerController, configuration, shoppingCartRepository, getTravellersSummaryInfo);
  }
}
