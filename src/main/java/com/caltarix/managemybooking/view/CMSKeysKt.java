/*
 * String keys under which the booking-management screen's titles, messages and URLs are looked up.
 * The values are lookup keys, not displayed text, so renaming a value breaks the lookup even when
 * the constant name stays the same.
 */
package com.caltarix.managemybooking.view;

public final class CMSKeysKt {
  /**
   * Invoice and confirmation-email buttons each pair a URL key with a title key.
   */
  public static final String MANAGE_MY_BOOKING_INVOICE_URL = "bookinginformationmodule_managemybooking_invoiceurl";
  public static final String MANAGE_MY_BOOKING_INVOICE_TITLE = "bookinginformationmodule_managemybooking_invoicebutton";
  public static final String MANAGE_MY_BOOKING_EMAIL_URL = "bookinginformationmodule_managemybooking_confemailurl";
  public static final String MANAGE_MY_BOOKING_EMAIL_TITLE = "bookinginformationmodule_managemybooking_confemailbutton";
  /**
   * Although named MANAGE, its value is the cancelbutton key, and the next line's URL key is
   * cancelurl; MANAGE_MY_BOOKING_CANCEL_TITLE uses a separate accommodation key.
   */
  public static final String MANAGE_MY_BOOKING_MANAGE_TITLE = "bookinginformationmodule_managemybooking_cancelbutton";
  public static final String MANAGE_MY_BOOKING_MANAGE_URL = "bookinginformationmodule_managemybooking_cancelurl";
  public static final String MANAGE_MY_BOOKING_MANAGE_NEW_URL = "bookinginformationmodule_managemybooking_modifybookingurl";
  public static final String MANAGE_MY_BOOKING_CANCEL_TITLE = "accommodation_managemybooking_cancel_title";
  /**
   * The value carries an "_android" suffix, unlike the title key above it.
   */
  public static final String MANAGE_MY_BOOKING_CANCEL_URL = "accommodation_managemybooking_cancel_booking_url_android";
  public static final String MANAGE_MY_BOOKING_OTHER_REQUEST = "accommodation_managemybooking_other_requests";
  /**
   * The value names a cancelled-flight entry under mytrips, not the bookinginformationmodule
   * prefix.
   */
  public static final String MANAGE_MY_BOOKING_IN_ITINERARY = "mytrips_manage_my_booking_cancelled_flight";
  /**
   * The invoice and confemail flows each get success, warning and error keys, with a title and a
   * message for each, following managemybooking_<flow>_<outcome>_<title|message>: twelve keys in
   * all.
   */
  public static final String MANAGE_MY_BOOKING_REQUEST_INVOICE_SUCCESS_TITLE =
      "managemybooking_invoice_success_title";

  public static final String MANAGE_MY_BOOKING_REQUEST_INVOICE_SUCCESS_MESSAGE =
      "managemybooking_invoice_success_message";

  public static final String MANAGE_MY_BOOKING_REQUEST_INVOICE_WARNING_TITLE =
      "managemybooking_invoice_warning_title";

  public static final String MANAGE_MY_BOOKING_REQUEST_INVOICE_WARNING_MESSAGE =
      "managemybooking_invoice_warning_message";

  public static final String MANAGE_MY_BOOKING_REQUEST_INVOICE_ERROR_TITLE =
      "managemybooking_invoice_error_title";

  public static final String MANAGE_MY_BOOKING_REQUEST_INVOICE_ERROR_MESSAGE =
      "managemybooking_invoice_error_message";

  public static final String MANAGE_MY_BOOKING_RESEND_CONFIRMATION_SUCCESS_TITLE =
      "managemybooking_confemail_success_title";

  public static final String MANAGE_MY_BOOKING_RESEND_CONFIRMATION_SUCCESS_MESSAGE =
      "managemybooking_confemail_success_message";

  public static final String MANAGE_MY_BOOKING_RESEND_CONFIRMATION_WARNING_TITLE =
      "managemybooking_confemail_warning_title";

  public static final String MANAGE_MY_BOOKING_RESEND_CONFIRMATION_WARNING_MESSAGE =
      "managemybooking_confemail_warning_message";

  public static final String MANAGE_MY_BOOKING_RESEND_CONFIRMATION_ERROR_TITLE =
      "managemybooking_confemail_error_title";

  public static final String MANAGE_MY_BOOKING_RESEND_CONFIRMATION_ERROR_MESSAGE =
      "managemybooking_confemail_error_message";

  /**
   * The header key shares the bookinginformationmodule_managemybooking prefix with the button
   * keys.
   */
  public static final String MANAGE_MY_BOOKING_HEADER = "bookinginformationmodule_managemybooking_title";
}
