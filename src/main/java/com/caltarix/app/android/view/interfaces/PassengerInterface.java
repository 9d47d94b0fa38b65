/*
 * Contract between passenger item views and their host. It covers assigning the contact passenger,
 * checking for duplicate selections, the country and phone code pickers, passenger switch
 * toggling, focus and scroll handling, and read access to flight segments, traveller options per
 * type and the return date.
 */
package com.caltarix.app.android.view.interfaces;

import android.view.View;
import android.widget.ScrollView;

import com.caltarix.app.android.lib.models.dto.TravellerTypeDTO;
import com.caltarix.bookingflow.entity.dc.FlightSegment;
import com.caltarix.data.entity.extensions.UIUserTraveller;
import com.caltarix.domain.entities.user.UserTraveller;

import java.io.Serializable;
import java.util.List;

/**
 * Extending Serializable lets implementers travel in a Bundle or Intent. Every non-transient field
 * an implementation holds must then be serializable too, or serialization fails.
 */
public interface PassengerInterface extends Serializable {

  void setPassengerAsContactPassenger(UIUserTraveller uiUserTraveller, int position);

  void getCountryResidence();

  void getPhoneCode();

  boolean userTravellerIsAlreadySelected(UIUserTraveller uiUserTraveller, int position);

  void searchInPassengersTravellerSelected(UIUserTraveller selectedTraveller);

  void checkUserTravellerInContact(UIUserTraveller uiUserTraveller, int position);

  void onTurnOnSwitchItemPassenger(int requestCode,  UIUserTraveller uiUserTraveller);

  void onTurnOffSwitchItemPassenger();

  void turnOffAllPassengerPassengersSwitches();

  View.OnFocusChangeListener getOnFocusChangeListener();

  ScrollView getScrollView();

  List<FlightSegment> getFlightSegments();

  List<UserTraveller> getUserTravellerOptions(TravellerTypeDTO travellerTypeDTO);

  long getTripReturnDate();
}
