/*
 * Dagger factory that builds SeatSectionPresenterV2 from a view, a localizables source and a
 * tracker controller, each reached through its own provider. create wraps the three providers in a
 * new factory. get reads each provider once and hands the values to newInstance, which only calls
 * the presenter constructor.
 */
package com.caltarix.seats.presentation;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.tracking.TrackerController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatSectionPresenterV2_Factory implements Factory<SeatSectionPresenterV2> {
  private final Provider<SeatSectionPresenterV2.View> viewProvider;

  private final Provider<GetLocalizablesInterface> localizablesProvider;

  private final Provider<TrackerController> trackerControllerProvider;

  public SeatSectionPresenterV2_Factory(Provider<SeatSectionPresenterV2.View> viewProvider,
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<TrackerController> trackerControllerProvider) {
    this.viewProvider = viewProvider;
    this.localizablesProvider = localizablesProvider;
    this.trackerControllerProvider = trackerControllerProvider;
  }

  @Override
  public SeatSectionPresenterV2 get() {
    // Providers are read again on every call, and a new presenter is constructed each time.
    // Whether the three dependencies are shared between presenters depends on how their providers
    // are bound.
    return newInstance(viewProvider.get(), localizablesProvider.get(), trackerControllerProvider.get());
  }

  public static SeatSectionPresenterV2_Factory create(
      Provider<SeatSectionPresenterV2.View> viewProvider,
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<TrackerController> trackerControllerProvider) {
    return new SeatSectionPresenterV2_Factory(viewProvider, localizablesProvider, trackerControllerProvider);
  }

  public static SeatSectionPresenterV2 newInstance(SeatSectionPresenterV2.View view,
      GetLocalizablesInterface localizables, TrackerController trackerController) {
    return new SeatSectionPresenterV2(view, localizables, trackerController);
  }
}
