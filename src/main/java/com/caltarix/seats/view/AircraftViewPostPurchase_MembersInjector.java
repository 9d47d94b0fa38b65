/*
 * Gives an AircraftViewPostPurchase its AircraftPresenter through the view's setPresenter method,
 * so any logic in that setter runs during injection. The presenter comes from the stored provider
 * on each injectMembers call.
 */
package com.caltarix.seats.view;

import com.caltarix.seats.presentation.AircraftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AircraftViewPostPurchase_MembersInjector implements MembersInjector<AircraftViewPostPurchase> {
  private final Provider<AircraftPresenter> aircraftPresenterProvider;

  public AircraftViewPostPurchase_MembersInjector(
      Provider<AircraftPresenter> aircraftPresenterProvider) {
    this.aircraftPresenterProvider = aircraftPresenterProvider;
  }

  public static MembersInjector<AircraftViewPostPurchase> create(
      Provider<AircraftPresenter> aircraftPresenterProvider) {
    return new AircraftViewPostPurchase_MembersInjector(aircraftPresenterProvider);
  }

  @Override
  public void injectMembers(AircraftViewPostPurchase instance) {
    // Nothing is cached here: two injections ask the provider twice, and its scope decides whether
    // they get the same presenter.
    injectSetPresenter(instance, aircraftPresenterProvider.get());
  }

  public static void injectSetPresenter(AircraftViewPostPurchase instance,
      AircraftPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
