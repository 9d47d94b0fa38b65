/*
 * Groups the string constants for insurance-flow analytics: action names, event labels, screen
 * paths and categories. Most labels are fixed strings. LABEL_INSURANCE_V2_SELECTED is a template
 * with three %s slots, and the two guarantee labels end in "pol:" so that a value can be appended
 * to them.
 */
package com.caltarix.presentation.bookingflow.insurance.tracker;

public class AnalyticsConstants {

  public static final String ACTION_NAGS = "nags";
  public static final String ACTION_INSURANCE_INFORMATION = "insurance_information";
  public static final String ACTION_CONDITIONS_SUMMARY = "insurance_conditions_summary";
  public static final String ACTION_FLIGHT_SUMMARY = "flight_summary";
  public static final String ACTION_NAVIGATION_ELEMENTS = "navigation_elements";

  public static final String LABEL_INSURANCE_TERMS = "insurance_terms_X";
  public static final String LABEL_INSURANCE_SELECT = "insurance_select_X";
  public static final String LABEL_INSURANCE_CONDITIONS = "insurance_conditions_X";
  public static final String LABEL_OPEN_FLIGHT_SUMMARY = "open_flight_summary";
  public static final String LABEL_OPEN_INSURANCE_INFO = "insurance_info_opened";
  public static final String LABEL_GO_BACK = "go_back";
  public static final String LABEL_CLICK_CONTINUE = "continue_clicks";
  public static final String LABEL_CONDITIONS_FIRST = "insurance_x_product_information_click";
  public static final String LABEL_CONDITIONS_SECOND = "insurance_x_terms_and_conditions_click";
  public static final String LABEL_CONDITIONS_THIRD = "insurance_x_status_disclosure_click";
  public static final String LABEL_PROPENSITY_NAG_STAY = "nag_insurance_add";
  public static final String LABEL_PROPENSITY_NAG_CONTINUE = "nag_insurance_continue";
  public static final String LABEL_PROPENSITY_NAG_APPEARANCES = "nag_insurance_appearances";
  /**
   * Takes three values through String.format, filling the clus, pol and scrn slots in that order.
   * For example, the arguments "A", "B", "C" give "insurance_select_clus:A_pol:B_scrn:C".
   */
  public static final String LABEL_INSURANCE_V2_SELECTED = "insurance_select_clus:%s_pol:%s_scrn:%s";
  /**
   * Ends at "pol:" so that a value is concatenated directly after it. The add and not-add labels
   * differ only in their leading word.
   */
  public static final String LABEL_GUARANTEES_ADD = "insurance_add_clus:CANC_pol:";
  public static final String LABEL_GUARANTEES_NOT_ADD = "insurance_notadd_clus:CANC_pol:";

  /**
   * SCREEN_ERROR_NO_CONNECTION holds the same value as the constant of that name in the
   * noconnection tracker. The two guarantee screens differ only by the "A_app/" segment.
   */
  public static final String SCREEN_INSURANCES = "/BF/A_app/flights/insurances/";
  public static final String SCREEN_INSURANCES_T_CS = "/BF/A_app/flights/insurances/terms/";
  public static final String SCREEN_ERROR_NO_CONNECTION = "/BF/A_app/flights/error/noconnection";
  public static final String SCREEN_GUARANTEES = "/BF/A_app/flights/cancellation-guarantee/";
  public static final String SCREEN_GUARANTEES_GA = "/BF/flights/cancellation-guarantee/";
  public static final String SCREEN_GUARANTEES_CATEGORY = "flights_flex_page";
  public static final String CATEGORY_FLIGHTS_INSURANCE_PAGE = "flights_insurance_page";
  public static final String CATEGORY_FLIGHTS_INSURANCE = "flights_insurance";
}
