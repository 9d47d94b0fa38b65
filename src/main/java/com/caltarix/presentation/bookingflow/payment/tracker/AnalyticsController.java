/*
 * Collects the string values used to tag payment-flow analytics events: screen paths, event
 * categories, actions and labels, a few labels built by concatenation or filled in with
 * String.format, and the per-error tracker strings that GrafanaErrorsMap attaches to each error
 * message. There is no state or behavior; every member is a public static final String set from a
 * constant expression. Because these are compile-time constants, their values are copied into each
 * class that reads them, so a changed value reaches such a class only after that class is
 * recompiled.
 */
package com.caltarix.presentation.bookingflow.payment.tracker;

public class AnalyticsController {

  //Screens
  public static final String SCREEN_PAYMENT = "/BF/A_app/flights/payment/";
  /**
   * Screen paths are plain strings; SCREEN_PAYMENT and SCREEN_PAYMENT_T_CS end in a slash while
   * these two do not, and the slash is part of the value.
   */
  public static final String SCREEN_ERROR_REPRICING = "/BF/A_app/flights/error/repricing";
  public static final String SCREEN_ERROR_NO_CONNECTION = "/BF/A_app/flights/error/noconnection";

  public static final String SCREEN_PAYMENT_T_CS = "/BF/A_app/flights/payment/terms/";
  public static final String ACTION_UNLOCKED = "unlocked";
  public static final String ACTION_NOTIFICATION_SHOWS = "reminder_widget";
  public static final String ACTION_FLIGHT_SUMMARY = "flight_summary";
  public static final String ACTION_PAYMENT_DETAILS = "payment_details";
  public static final String ACTION_PAYMENT_DETAILS_ERROR = "payment_details_error";
  public static final String ACTION_REPRICING = "repricing";
  public static final String ACTION_CONFIRM_PURCHASE = "confirm_purchase";
  public static final String ACTION_NAVIGATION_ELEMENTS = "navigation_elements";
  public static final String ACTION_REPRICING_POPUP = "repricing_popup";
  public static final String ACTION_BACK_END_ERRORS = "back_end_errors";
  public static final String ACTION_FREE_CANCELLATION_MESSAGE = "free_cancellation_message";
  /**
   * Same value as CATEGORY_FLIGHTS_PAY_PAGE below, so events logged under either constant fall in
   * one category; changing one without the other splits them.
   */
  public static final String CATEGORY_FLIGHTS_PAYMENT = "flights_pay_page";
  public static final String LABEL_CALL_NOW_CLICKS = "call_now_clicks";
  public static final String LABEL_NOTIFICATION_CLICKS = "reminder_widget_click";
  public static final String LABEL_NOTIFICATION_CLOSES = "reminder_widget_close";
  public static final String LABEL_GENERAL_CONDITIONS_CLICKS = "general_conditions_clicks";
  public static final String LABEL_COUPON_VALIDATE_CLICKS = "coupon_validate_clicks";
  public static final String LABEL_COUPON_OPEN_CLICKS = "coupon_open_clicks";
  public static final String LABEL_PURCHASE_CLICKS = "purchase_clicks";
  public static final String LABEL_CARD_NUMBER_MISSING = "card_number_missing_error";
  public static final String LABEL_CARD_NUMBER_INVALID = "card_number_invalid_error";
  public static final String LABEL_CARD_HOLDER_MISSING = "card_holder_name_missing_error";
  public static final String LABEL_CARD_HOLDER_INVALID = "card_holder_name_invalid_error";
  public static final String LABEL_EXPIRATION_DATE_MISSING = "expiration_date_missing_error";
  public static final String LABEL_EXPIRATION_DATE_INVALID = "expiration_date_invalid_error";
  /**
   * These two start with uppercase CVV, unlike most labels; the strings are case-sensitive, so the
   * case must be kept as it is.
   */
  public static final String LABEL_CVV_MISSING = "CVV_missing_error";
  public static final String LABEL_CVV_INVALID = "CVV_invalid_error";
  public static final String LABEL_BACKGROUNDSCREEN_CLICK = "backgroundscreen_click";
  public static final String LABEL_NOTIFICATION_CONFIRMED = "reminder_widget_booking_confirmed";
  public static final String LABEL_COUPON_OK = "coupon_ok";
  public static final String LABEL_COUPON_NOT_OK = "coupon_not_ok_error";
  public static final String LABEL_DIFFERENT_PAYMENT_METHOD_CLICK = "different_ payment_method_click";
  public static final String LABEL_AUTHENTICATE_CLICK_CANCEL = "authenticate_click-cancel";
  public static final String LABEL_FREE_CANCELLATION_SHOWN_PAY = "free_cancellation_shown_pay";
  public static final String LABEL_PAYMENT_RETRY_APPEARANCES = "payment_retry_appearances";
  public static final String LABEL_OPEN_FLIGHT_SUMMARY = "open_flight_summary";
  public static final String LABEL_GO_BACK = "go_back";
  public static final String LABEL_CONTINUE_AUTHENTICATION_CLICK = "continue_authentication_click";
  public static final String LABEL_CHECK_PAYMENT_DETAILS = "check_payment_details";
  public static final String LABEL_REPRICING_GO_BACK = "system_alert_go_back";
  /**
   * A String.format pattern with five %s slots, filled in order for iprice, fprice, pax, fc and
   * tl; passing fewer than five arguments throws MissingFormatArgumentException, and extra
   * arguments are ignored.
   */
  public static final String LABEL_REPRICING_GO_BACK_ALERT =
      "repricing_return_iprice:%s_fprice:%s_pax:%s_fc:%s_tl:%s";
  /**
   * Three slots; for example, String.format with 100, 120 and 2 gives
   * repricing_continue_iprice:100_fprice:120_pax:2.
   */
  public static final String LABEL_REPRICING_CONTINUE_ALERT =
      "repricing_continue_iprice:%s_fprice:%s_pax:%s";
  /**
   * Same three slots in the same order as the continue label, so one argument list serves both.
   */
  public static final String LABEL_REPRICING_CLOSED_PURCHASE =
      "repricing_closed_purchase_iprice:%s_fprice:%s_pax:%s";
  public static final String LABEL_REPRICING_APPEARANCES =
      "repricing_appearances_iprice:%s_fprice:%s_pax:%s";
  /**
   * Differs from the next constant only in its last digit, 0 here and 1 there.
   */
  public static final String LABEL_LOGIN_USER_WITHOUT_SAVED_METHODS =
      "saved_payment_displayed_0";
  public static final String LABEL_LOGIN_USER_WITH_SAVED_METHODS =
      "saved_payment_displayed_1";
  /**
   * The not-used value is this value plus _not, so a prefix match on this string would also match
   * that one.
   */
  public static final String LABEL_USER_USED_SAVED_PAYMENT_METHOD_STORE = "payment_method_selected_CC_saved_used";
  public static final String LABEL_USER_NOT_USED_SAVED_PAYMENT_METHOD_STORE = "payment_method_selected_CC_saved_used_not";
  public static final String LABEL_BIN_CARD_TYPE_OK = "bin_card_type_OK";
  public static final String LABEL_BIN_CARD_TYPE_NOT_DETECTED = "bin_card_type_not_detected";
  public static final String LABEL_BOOKING_NOCOMPLETED_ONLOAD = "booking_nocompleted_onload";
  public static final String ACTION_COUPON_SECTION = "coupon_section";
  public static final String ACTION_BIN_UPGRADE_DETECTION = "bin_upgrade_detection";
  /**
   * Ends with an underscore, unlike the other labels, so it works as a prefix and anything
   * appended follows the underscore directly.
   */
  public static final String LABEL_PAYMENT_METHOD_SELECTED = "payment_method_selected_";
  public static final String ACTION_PAYMENT_RETRY = "payment_retry";
  // PSD2
  public static final String ACTION_PSD2_POPUP = "psd2_popup";
  /**
   * This path has no A_app segment, unlike the other screen paths here.
   */
  public static final String SCREEN_PSD2_INFO_MESSAGE = "/BF/flights/psd2-info/";
  public static final String LABEL_PSD2_MOREINFO_CLICK = "psd2_moreinfo_click";
  public static final String ACTION_PSD2_HELP_CLICK_ICON_LABEL = "psd2_doubleprotection_click";
  public static final String ACTION_PSD2_HELP_LABEL = "psd2_doubleprotection_onload";
  public static final String ACTION_PSD2_HELP_OK_BACKGROUND_LABEL = "psd2_backgroundscreen_click";
  public static final String ACTION_PSD2_HELP_OK_CLICK_LABEL = "psd2_ok_click";
  // 3DSecure
  public static final String SCREEN_REDIRECTION_3DSECURE = "/BF/A_app/flights/redirection-3dsecure/";
  /**
   * Used as the pag value at the end of all four LABEL_3DS_ strings, so changing it changes each
   * of them.
   */
  public static final String CATEGORY_FLIGHTS_3DS_PAGE_SCREENAME = "flights-3dsecure";
  /**
   * Refers to ACTION_3DS_REDIRECTION, declared further down, through the qualified class name; a
   * bare name here would be an illegal forward reference. Because both are compile-time constants,
   * the value is already complete, flights_redirection-3dsecure, and is not built from a null.
   */
  public static final String CATEGORY_FLIGHTS_3DS_PAGE = "flights_" + AnalyticsController.ACTION_3DS_REDIRECTION;
  public static final String CATEGORY_FLIGHTS_PAY_PAGE = "flights_pay_page";
  public static final String CATEGORY_KLARNA_PAGE = "klarna_page";
  public static final String CATEGORY_PAYPAL_PAGE = "paypal_page";
  public static final String CATEGORY_TRUSTLY_PAGE = "trustly_page";
  /**
   * Concatenating literals with a constant yields a constant, so this evaluates to
   * redirection-3dsecure_action:return-front_pag:flights-3dsecure.
   */
  public static final String LABEL_3DS_FOREGROUND =
      "redirection-3dsecure_action:return-front_pag:" + CATEGORY_FLIGHTS_3DS_PAGE_SCREENAME;
  public static final String LABEL_3DS_BACKGROUND =
      "redirection-3dsecure_action:background_pag:" + CATEGORY_FLIGHTS_3DS_PAGE_SCREENAME;
  /**
   * The success and error labels differ only in resume:success versus resume:cancel before the
   * shared _pag suffix.
   */
  public static final String LABEL_3DS_SUCCESS =
      "redirection-3dsecure_resume:success_pag:" + CATEGORY_FLIGHTS_3DS_PAGE_SCREENAME;
  public static final String LABEL_3DS_ERROR =
      "redirection-3dsecure_resume:cancel_pag:" + CATEGORY_FLIGHTS_3DS_PAGE_SCREENAME;
  /**
   * Only CATEGORY_FLIGHTS_3DS_PAGE reads this constant; the labels above spell
   * redirection-3dsecure as literals, so changing this value does not change them.
   */
  public static final String ACTION_3DS_REDIRECTION = "redirection-3dsecure";
  // GRAFANA
  public static final String DAPI_COLLECTION_WRONG_CVV2 = "dapi_collection_wrong_cvv2";
  /**
   * The DAPI_COLLECTION_ values in this block are the tracker strings that GrafanaErrorsMap passes
   * with its error entries.
   */
  public static final String DAPI_COLLECTION_FRAUD_SUSPECT = "dapi_collection_fraud_suspect";
  public static final String DAPI_COLLECTION_INSUFFICIENT_CREDIT =
      "dapi_collection_insufficient_credit";
  public static final String DAPI_COLLECTION_WRONG_CREDITCARD_EXPIRATION_DATE =
      "dapi_collection_wrong_creditcard_expiration_date";
  public static final String DAPI_COLLECTION_WRONG_ELV_ACCOUNT =
      "dapi_collection_wrong_elv_account";
  public static final String DAPI_COLLECTION_UNKNOWN = "dapi_collection_unknown";
  public static final String DAPI_COLLECTION_UNSUPPORTED_GATEWAY =
      "dapi_collection_unsupported_gateway";
  public static final String DAPI_COLLECTION_ORDER_NOT_AUTHORIZE =
      "dapi_collection_order_not_authorize";
  public static final String DAPI_COLLECTION_UNKNOWN_ORDER = "dapi_collection_unknown_order";
  public static final String DAPI_COLLECTION_CARD_NOT_IN_AUTHORIZERS_DB =
      "dapi_collection_card_not_in_authorizers_db";
  public static final String DAPI_COLLECTION_ACQUIRER_UNAVAILABLE =
      "dapi_collection_acquirer_unavailable";
  public static final String DAPI_COLLECTION_INVALID_CARD_NUMBER =
      "dapi_collection_invalid_card_number";
  public static final String DAPI_COLLECTION_CARD_EXPIRED = "dapi_collection_card_expired";
  public static final String DAPI_COLLECTION_DATA_VALIDATION_ERROR =
      "dapi_collection_data_validation_error";
  public static final String DAPI_COLLECTION_UNKNOWN_ORIGIN_IP =
      "dapi_collection_unknown_origin_ip";
  public static final String DAPI_COLLECTION_INVALID_AMOUNT = "dapi_collection_invalid_amount";
  public static final String DAPI_COLLECTION_INVALID_CURRENCY = "dapi_collection_invalid_currency";
  public static final String DAPI_COLLECTION_DECLINED = "dapi_collection_declined";
  public static final String DAPI_COLLECTION_TRANSACTION_NO_EXIST =
      "dapi_collection_transaction_no_exist";
  public static final String DAPI_COLLECTION_AMOUNT_HIGHER_THAN_ALLOWED =
      "dapi_collection_amount_higher_than_allowed";
  public static final String DAPI_COLLECTION_LOST_CARD = "dapi_collection_lost_card";
  public static final String DAPI_COLLECTION_ORDER_ALREADY_USED = "dapi_collection_declined";
  public static final String DAPI_COLLECTION_BUYERS_FUNDING_SOURCE_FAILED =
      "dapi_collection_buyers_funding_source_failed";
}
