/*
 * Dagger factory that assembles SeatsDynamicLegendPresenter from a view, a legend text provider
 * and an A/B test controller. Each dependency arrives through a javax.inject Provider held in a
 * final field. So the factory can be built before any dependency exists, and it resolves them only
 * when get runs.
 */
package com.caltarix.seats.presentation;

import com.caltarix.seats.ab.SeatsAbTestController;
import com.caltarix.seats.presentation.cms.SeatsDynamicLegendCmsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatsDynamicLegendPresenter_Factory implements Factory<SeatsDynamicLegendPresenter> {
  private final Provider<SeatsDynamicLegendPresenter.View> viewProvider;

  private final Provider<SeatsDynamicLegendCmsProvider> cmsProvider;

  private final Provider<SeatsAbTestController> seatsAbTestControllerProvider;

  public SeatsDynamicLegendPresenter_Factory(Provider<SeatsDynamicLegendPresenter.View> viewProvider,
      Provider<SeatsDynamicLegendCmsProvider> cmsProvider,
      Provider<SeatsAbTestController> seatsAbTestControllerProvider) {
    this.viewProvider = viewProvider;
    this.cmsProvider = cmsProvider;
    this.seatsAbTestControllerProvider = seatsAbTestControllerProvider;
  }

  @Override
  public SeatsDynamicLegendPresenter get() {
    // All three providers are queried on every call, in the order the presenter constructor
    // expects, and each call returns a new presenter instance.
    return newInstance(viewProvider.get(), cmsProvider.get(), seatsAbTestControllerProvider.get());
  }

  public static SeatsDynamicLegendPresenter_Factory create(
      Provider<SeatsDynamicLegendPresenter.View> viewProvider,
      Provider<SeatsDynamicLegendCmsProvider> cmsProvider,
      Provider<SeatsAbTestController> seatsAbTestControllerProvider) {
    return new SeatsDynamicLegendPresenter_Factory(viewProvider, cmsProvider, seatsAbTestControllerProvider);
  }

  /**
   * Builds the presenter directly from values that are already resolved.
   */
  public static SeatsDynamicLegendPresenter newInstance(SeatsDynamicLegendPresenter.View view,
      SeatsDynamicLegendCmsProvider cmsProvider, SeatsAbTestController seatsAbTestController) {
    return new SeatsDynamicLegendPresenter(view, cmsProvider, seatsAbTestController);
  }
}
