/*
 * String keys for shared texts, grouped by comments into message, date, button, passenger and unit
 * entries. Singular and plural passenger forms each have their own key, so callers pick the key
 * that matches the count.
 */
package com.caltarix.presentation.common.cms;

public final class Common {

  // Message
  public static final String COMMON_MESSAGE_ERROR = "common_message_error";
  // Date
  public static final String COMMON_INBOUND = "common_inbound";
  public static final String COMMON_OUTBOUND = "common_outbound";
  // Buttons
  public static final String COMMON_YES = "common_yes";
  public static final String COMMON_NO = "common_no";
  public static final String COMMON_OK = "common_ok";
  public static final String COMMON_CANCEL = "common_cancel";
  public static final String COMMON_BUTTONCONTINUE = "common_buttoncontinue";
  /**
   * Unlike its neighbours, this key's value does not start with the common_ prefix.
   */
  public static final String COMMON_LOADING = "loadingviewcontroller_message_loading";
  // Passengers
  public static final String COMMON_ADULT = "common_adult";
  public static final String COMMON_ADULTS = "common_adults";
  public static final String COMMON_CHILD = "common_child";
  public static final String COMMON_CHILDREN = "common_children";
  public static final String COMMON_INFANT = "common_infant";
  public static final String COMMON_INFANTS = "common_infants";
  public static final String COMMON_LEG = "common_leg";
  // Units
  public static final String COMMON_UNITS_KM = "common_units_km";
  public static final String COMMON_UNITS_MILES = "common_units_miles";
  /**
   * A single eagerly built instance; the private constructor below stops other code from creating
   * more.
   */
  public static final Common INSTANCE = new Common();

  private Common() {
  }
}
