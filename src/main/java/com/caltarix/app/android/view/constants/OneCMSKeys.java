package com.caltarix.app.android.view.constants;

/**
 * CMS keys of the flight status texts on the trip summary widget.
 */
public class OneCMSKeys {
  public static final String FLIGHT_STATUS_CHANGE_AIRPORT_TITLE = "cards_status_change_airport_title";
  public static final String FLIGHT_STATUS_CHANGE_AIRPORT_SUBTITLE = "cards_status_change_airport_msg";
  public static final String FLIGHT_STATUS_ONTIME = "cards_status_ontime";
}
