/*
 * Callbacks passenger widgets use to coordinate through their host. They share the default
 * passenger choice, remove or check a traveller across the widgets' spinners, report traveller
 * selection, apply or disable default baggage selections, and expose the page's ScrollView.
 */
package com.caltarix.app.android.view.interfaces;

import android.widget.ScrollView;

import com.caltarix.bookingflow.entity.shoppingcart.request.BaggageSelectionRequest;
import com.caltarix.domain.entities.bookingflow.TravellerType;
import com.caltarix.domain.entities.user.UserTraveller;

import java.util.List;

public interface ListenerPassengerWidget {

  void setNewDefaultPassengerSpinner(int selectedIndex);

  void onSetDefaultPassengerInformation(UserTraveller traveller, int selectedIndex);

  void removePassengerFromWidgets(int previousSelectedIndex, String travellerId, TravellerType type);

  /**
   * Answers whether the traveller given by id and type is already chosen in another widget's
   * spinner; selectedIndex is passed along with them.
   */
  boolean isPassengerSelectedInAnotherWidgetSpinner(int selectedIndex, String selectedPassengerId,
      TravellerType selectedPassengerType);

  void onSelectingTraveller(Boolean userTravellerIsSelected);

  void disableApplyDefaultBaggageSelection();

  void applyDefaultBaggageSelection(List<BaggageSelectionRequest> baggageSelectionRequestList);

  void onBaggageOptionChange();

  /**
   * @return The scrollView of passengers page
   */
  ScrollView getScrollView();
}
