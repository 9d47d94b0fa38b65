/*
 * Dagger factory for SeatSectionPresenter, taking the same three inputs as the V2 factory: its
 * view, localizables and a tracker controller. The providers are stored at construction. The
 * static newInstance lets code build a presenter from ready values without going through a
 * provider.
 */
package com.caltarix.seats.presentation;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.tracking.TrackerController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatSectionPresenter_Factory implements Factory<SeatSectionPresenter> {
  private final Provider<SeatSectionPresenter.View> viewProvider;

  private final Provider<GetLocalizablesInterface> localizablesProvider;

  private final Provider<TrackerController> trackerControllerProvider;

  public SeatSectionPresenter_Factory(Provider<SeatSectionPresenter.View> viewProvider,
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<TrackerController> trackerControllerProvider) {
    this.viewProvider = viewProvider;
    this.localizablesProvider = localizablesProvider;
    this.trackerControllerProvider = trackerControllerProvider;
  }

  @Override
  public SeatSectionPresenter get() {
    // Reads the view, localizables and tracker in constructor order and builds a fresh presenter
    // on each call; the factory itself keeps no presenter.
    return newInstance(viewProvider.get(), localizablesProvider.get(), trackerControllerProvider.get());
  }

  public static SeatSectionPresenter_Factory create(Provider<SeatSectionPresenter.View> viewProvider,
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<TrackerController> trackerControllerProvider) {
    return new SeatSectionPresenter_Factory(viewProvider, localizablesProvider, trackerControllerProvider);
  }

  /**
   * Static, so it works without a factory instance; it passes its arguments straight to the
   * constructor.
   */
  public static SeatSectionPresenter newInstance(SeatSectionPresenter.View view,
      GetLocalizablesInterface localizables, TrackerController trackerController) {
    return new SeatSectionPresenter(view, localizables, trackerController);
  }
}
