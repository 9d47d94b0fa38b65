/*
 * Constant string keys for baggage-selection texts. The values follow the same lowercase,
 * underscore-separated form as the localizable key used in ConfirmationPresenter.
 */
package com.caltarix.presentation.bookingflow.bags;

public final class KeysKt {
  public static final String PASSENGER_BAGGAGE_SELECTION = "travellersviewcontroller_baggageconditions_addbaggage";
  public static final String PASSENGER_BAGGAGE_MAX_WEIGHT = "travellersviewcontroller_baggageconditions_maxbagweight";
  public static final String PASSENGER_NO_BAGGAGE_SELECTION = "travellersviewcontroller_baggageconditions_nobaggageselected";
  public static final String TRAVELLERSVIEWCONTROLLER_BAGGAGECONDITIONS_BAG = "travellersviewcontroller_baggageconditions_bag";
  public static final String TRAVELLERSVIEWCONTROLLER_BAGGAGECONDITIONS_BAGS = "travellersviewcontroller_baggageconditions_bags";
}
