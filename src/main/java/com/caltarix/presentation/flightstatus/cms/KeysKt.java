package com.caltarix.presentation.flightstatus.cms;

/**
 * CMS keys for flight status.
 */
public final class KeysKt {

  /**
   * CMS key of the base URL for <i>Track Any Flight</i>.
   */
  public static final String TRACK_ANY_FLIGHT_BASE_URL = "track_any_flight_url";
}
