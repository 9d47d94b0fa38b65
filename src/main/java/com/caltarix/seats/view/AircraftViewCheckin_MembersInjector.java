/*
 * Gives an AircraftViewCheckin its AircraftPresenter by calling the view's setPresenter method
 * rather than writing a field. injectMembers asks the provider for a presenter each time it runs,
 * so whether views share one presenter depends on how that provider is scoped.
 */
package com.caltarix.seats.view;

import com.caltarix.seats.presentation.AircraftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AircraftViewCheckin_MembersInjector implements MembersInjector<AircraftViewCheckin> {
  private final Provider<AircraftPresenter> aircraftPresenterProvider;

  public AircraftViewCheckin_MembersInjector(Provider<AircraftPresenter> aircraftPresenterProvider) {
    this.aircraftPresenterProvider = aircraftPresenterProvider;
  }

  public static MembersInjector<AircraftViewCheckin> create(
      Provider<AircraftPresenter> aircraftPresenterProvider) {
    return new AircraftViewCheckin_MembersInjector(aircraftPresenterProvider);
  }

  @Override
  public void injectMembers(AircraftViewCheckin instance) {
    injectSetPresenter(instance, aircraftPresenterProvider.get());
  }

  // Can be called directly with a presenter built elsewhere, bypassing the provider.
  public static void injectSetPresenter(AircraftViewCheckin instance,
      AircraftPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
