/*
 * Gives an AircraftViewPrePurchase its AircraftPresenter by calling setPresenter on the view, so
 * the view controls how the presenter is stored. injectMembers takes a fresh value from the
 * provider on every call.
 */
package com.caltarix.seats.view;

import com.caltarix.seats.presentation.AircraftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AircraftViewPrePurchase_MembersInjector implements MembersInjector<AircraftViewPrePurchase> {
  private final Provider<AircraftPresenter> airCraftPresenterProvider;

  public AircraftViewPrePurchase_MembersInjector(
      Provider<AircraftPresenter> airCraftPresenterProvider) {
    this.airCraftPresenterProvider = airCraftPresenterProvider;
  }

  public static MembersInjector<AircraftViewPrePurchase> create(
      Provider<AircraftPresenter> airCraftPresenterProvider) {
    return new AircraftViewPrePurchase_MembersInjector(airCraftPresenterProvider);
  }

  @Override
  public void injectMembers(AircraftViewPrePurchase instance) {
    injectSetPresenter(instance, airCraftPresenterProvider.get());
  }

  // Static and free of state, so a presenter can be handed to the view directly without any
  // provider.
  public static void injectSetPresenter(AircraftViewPrePurchase instance,
      AircraftPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
