/*
 * Tracking key strings for booking management: screen-view paths, event categories, actions and
 * labels. Several screen paths are built from the hotels base path when the class loads, and the
 * %s labels are format templates that each need two arguments. The class holds only constants, so
 * nothing is shared at run time and no call order applies.
 */
package com.caltarix.managemybooking.tracking;

/**For Manage My Trips*/

public final class TrackerKeysKt {
  public static final String SCREEN_VIEW_MANAGE_MY_BOOKING_HOTELS =
      "/A_app/mybooking/hotels/";
  public static final String SCREEN_VIEW_MANAGE_MY_BOOKING = "/A_app/mybooking/";
  /**
   * Concatenation puts the suffix after the trailing slash, giving
   * "/A_app/mybooking/hotels/chatbot/"; the next two paths follow the same rule.
   */
  public static final String SCREEN_VIEW_MANAGE_CHATBOT = SCREEN_VIEW_MANAGE_MY_BOOKING_HOTELS + "chatbot/";
  public static final String SCREEN_VIEW_MANAGE_PROPERTY_CONTACT = SCREEN_VIEW_MANAGE_MY_BOOKING_HOTELS + "property-contact-details/";
  public static final String SCREEN_VIEW_MANAGE_OTHER_REQUESTS = SCREEN_VIEW_MANAGE_MY_BOOKING_HOTELS + "other-requests/";
  public static final String CATEGORY_MY_BOOKING_TRIP_DETAILS_UPCOMING = "my_trips_booking_details_upcoming";
  public static final String CATEGORY_MY_BOOKING_TRIP_DETAILS_PAST = "my_trips_booking_details_past";
  /**
   * Format with two values, e.g. String.format(LABEL_MANAGE_MY_BOOKING, "invoice", "x") gives
   * "booking_manage_invoice_pag:x"; the next two templates differ only in "resp:" and "id:".
   */
  public static final String LABEL_MANAGE_MY_BOOKING = "booking_manage_%s_pag:%s";
  public static final String LABEL_MANAGE_MY_BOOKING_WITH_RESPONSE = "booking_manage_%s_resp:%s";
  public static final String MANAGE_MY_BOOKING_OPTION_LABEL = "booking_manage_%s_id:%s";
  public static final String LABEL_PAGE_ITINERARY_FLIGHT_BOOKING = "myitfl";
  public static final String LABEL_PAGE_TRIP_DETAILS_FLIGHT_BOOKING = "myarfl";
  public static final String LABEL_NOT_MODIFICABLE = "not-modificable";
  public static final String LABEL_MODIFY_BOOKING = "modifybook";
  public static final String ACTION_TRIP_DETAILS = "trip_details";
  public static final String ACTION_CHATBOT_HOTEL = "chatbot_hotel";
  public static final String LABEL_CHATBOT_OPTIONS = "chatbot";
  public static final String LABEL_SUCCESS = "success";
  public static final String LABEL_FAILURE = "fail";
  public static final String LABEL_WARNING = "warning";
  public static final String CATEGORY_TRIP_DETAILS_HOTEL = "my_trips_details_hotel";
  public static final String LABEL_INVOICE = "invoice";
  public static final String LABEL_CANCEL_EMAIL = "cancel";
  public static final String LABEL_REFUND_EMAIL = "refund";
  public static final String LABEL_CONFIRMATION_EMAIL = "resend";
  public static final String OPTION_CALL = "call";
  public static final String OPTION_CHAT = "chat";
  public static final String OPTION_EMAIL = "email";
  public static final String OPTION_BACK = "back";
  /**
   * Ends with an underscore, so it works as a prefix: appending "hotel" gives the same text as
   * CATEGORY_TRIP_DETAILS_HOTEL.
   */
  public static final String CATEGORY_TRIP_DETAILS_UNCATEGORIZED = "my_trips_details_";
  public static final String ACTION_TRIP_DETAILS_HOTEL = "trip_details_hotel";
  public static final String ACTION_CONTACT_HOTEL = "contact_hotel";
  public static final String LABEL_OTHER_OPTIONS = "other";
  /**
   * Prefix in the same way: appending "hotel" yields ACTION_TRIP_DETAILS_HOTEL's value.
   */
  public static final String ACTION_TRIP_DETAILS_UNCATEGORIZED = "trip_details_";
  /**
   * The first %s follows "chatbot:" and the second follows "id:", so argument order matters; the
   * contact and other templates below share this layout.
   */
  public static final String LABEL_BOOKING_MANAGE_CHATBOT = "booking_manage_chatbot:%s_id:%s";
  public static final String LABEL_BOOKING_MANAGE_CONTACT = "booking_manage_contact:%s_id:%s";
  public static final String LABEL_BOOKING_MANAGE_OTHER = "booking_manage_other:%s_id:%s";
}
