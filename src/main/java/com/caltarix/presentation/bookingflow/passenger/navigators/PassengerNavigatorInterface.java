/*
 * Declares the destinations the passenger step can move to: country, phone-code and state pickers,
 * the next step, a duplicate-booking page, summary, search, privacy policy, frequent flyers, hand
 * luggage, seat map and a no-connection screen. Pickers and the frequent-flyer entry take a
 * passenger index naming the passenger they concern.
 */
package com.caltarix.presentation.bookingflow.passenger.navigators;

import com.caltarix.domain.entities.Step;
import com.caltarix.domain.entities.bookingflow.Carrier;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.domain.entities.shoppingcart.response.PassengerConflictDetails;
import com.caltarix.domain.entities.user.UserFrequentFlyer;
import com.caltarix.presentation.ancillaries.models.seats.SeatsTravellerInfoUiModel;
import com.caltarix.presenter.BaseNavigatorInterface;

import java.util.List;

public interface PassengerNavigatorInterface extends BaseNavigatorInterface {

  void navigateToCountryNationality(int passengerIndex);

  void navigateToCountryIdentification(int passengerIndex);

  void navigateToPhoneCode();

  void navigateToCountryResident(int passengerIndex);

  void navigateToState(int passengerIndex);

  void navigateToNext(ShoppingCart shoppingCart, int currentPassengerIndex);

  /**
   * Takes the conflict details together with the conflicting identifiers as a separate list.
   */
  void navigateToDuplicateBooking(PassengerConflictDetails passengersConflictDetails, List<String> conflictIdentifiers);

  void navigateToSummary(ShoppingCart shoppingCart, int currentPassengerIndex, Step currentStep);

  void navigateToSearch();

  void navigateToPrivacyPolicyView();

  void navigateToFrequentFlyers(List<UserFrequentFlyer> frequentFlyers, List<Carrier> carriers,
      int passengerIndex, List<Carrier> bookingCarriers);

  void navigateToHandLuggageSelectionPageView();

  /**
   * Two flags tell the seat map whether it opened from the shopping cart and whether the trip is
   * multidestination.
   */
  void navigateToSeatMapSectionView(List<SeatsTravellerInfoUiModel> travellersInfo, int routeSelectedIndex,
      boolean isShoppingCart, boolean isMultidestination);

  void navigateToNoConnectionActivity();
}
