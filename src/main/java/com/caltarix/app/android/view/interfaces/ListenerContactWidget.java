/*
 * Callbacks a contact widget uses to ask its host to show or hide login, open the phone prefix and
 * residence pickers, manage the default passenger, and expose its ScrollView.
 */
package com.caltarix.app.android.view.interfaces;

import android.widget.ScrollView;

import com.caltarix.domain.entities.user.UserTraveller;

public interface ListenerContactWidget {

  void showLogin();

  void hideLogin();

  void navigateToPhonePrefix();

  void navigateToCountryResident(int travellerIndex);

  void setNewDefaultPassengerSpinner(int position);

  void setDefaultPassenger(boolean setDefault);

  void onSetDefaultPassengerInformation(UserTraveller userTraveller, int travellerIndex);

  ScrollView getScrollView();

  void onClickSetTextInputState();
}
