/*
 * Navigation callbacks for the passenger form. They extend the seat map navigator with pickers for
 * nationality, residence and identification country for a given traveller index, a frequent flyer
 * screen given the user's programmes and two carrier lists, and a return to search.
 */
package com.caltarix.app.android.view.interfaces;

import com.caltarix.domain.entities.bookingflow.Carrier;
import com.caltarix.domain.entities.user.UserFrequentFlyer;
import com.caltarix.seats.view.interfaces.ListenerSeatMapSelectorNavigator;

import java.util.List;

public interface ListenerPassengerNavigator extends ListenerSeatMapSelectorNavigator {

  void navigateToCountryNationalityPassenger(int travelerIndex);

  void navigateToCountryResidentPassenger(int travelerIndex);

  void navigateToCountryIdentificationPassenger(int travelerIndex);

  void navigateToFrequentFlyerPassenger(List<UserFrequentFlyer> userFrequentFlyers,
      List<Carrier> allCarriers, List<Carrier> frequentFlyerCarriers,
      int travelerIndex);

  void navigateToSearch();
}
