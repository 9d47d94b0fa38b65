/*
 * Gathers text keys as public compile-time string constants. Top-level keys sit directly on Keys,
 * and the rest sit in nested static classes such as Keys.OpenTicketStatus, so callers name a group
 * and then a key. Each field is a static final String set from a literal, so Java inlines its
 * value into every class that reads it. A changed value therefore reaches callers only once they
 * are recompiled. Several names differ from their values, so searching by value finds uses that a
 * search by name misses.
 */
package com.caltarix.mytripdetails.presentation.cms;

public final class Keys {
  /**
   * The legal text key and its _URL companion share a prefix; the URL constant holds a key, not an
   * address.
   */
  public static final String TRIP_DETAIL_LEGAL_TEXT = "mytrips_detail_legal_text";
  public static final String TRIP_DETAIL_LEGAL_TEXT_URL = "mytrips_detail_legal_text_url";
  /**
   * These are the long booking status keys; the MY_TRIPS_LIST_STATUS_ keys below are their short
   * checkbookingstatus counterparts.
   */
  public static final String MYTRIPS_BOOKING_STATUS_PENDING = "mytrips_booking_status_pending";
  public static final String MYTRIPS_BOOKING_STATUS_CONFIRMED = "mytrips_booking_status_confirmed";
  public static final String MYTRIPS_BOOKING_STATUS_CANCELLED = "mytrips_booking_status_cancelled";
  /**
   * Constant names say PENDING, CONFIRM and CANCEL while the values end in _short, so search by
   * value.
   */
  public static final String MY_TRIPS_LIST_STATUS_PENDING =
      "checkbookingstatus_pending_short";
  public static final String MY_TRIPS_LIST_STATUS_CONFIRM =
      "checkbookingstatus_confirmed_short";
  public static final String MY_TRIPS_LIST_STATUS_CANCEL =
      "checkbookingstatus_cancelled_short";
  /**
   * Shares the checkbookingstatus prefix with the short status keys and with
   * GlobalRequestStatus.PENDING_MESSAGE_CTA.
   */
  public static final String MY_TRIPS_BOOKING_STATUS_PENDING_MESSAGE = "checkbookingstatus_pending_message";
  public static final String MYTRIPS_ITINERARYINFO_LOCATIONS_TEMPLATE = "mytrips_itineraryinfo_locations_template";
  /**
   * Same value as SegmentSummaryPresenter.TEMPLATE_TIME1 and
   * BoardingPassLastUpdateInfoPresenterKt.TEMPLATE_TIME1. Each copy is a separate constant, so
   * editing one leaves the others unchanged.
   */
  public static final String TEMPLATE_TIME1 = "templates_time1";
  public static final String TEMPLATE_DATELONG1 = "templates_datelong1";
  /**
   * The no-bags group has five keys (title, super title, subtitle, add button and inferior text),
   * mirrored one for one by the extra-bags group below.
   */
  public static final String MYTRIPS_DETAIL_BAGGAGE_WIDGET_NO_BAGS_TITLE =
      "mytrips_detail_baggage_widget_no_bags_title";
  public static final String MYTRIPS_DETAIL_BAGGAGE_WIDGET_NO_BAGS_SUPER_TITLE =
      "mytrips_detail_baggage_widget_no_bags_super_title";
  public static final String MYTRIPS_DETAIL_BAGGAGE_WIDGET_NO_BAGS_SUBTITLE =
      "mytrips_detail_baggage_widget_no_bags_subtitle";
  public static final String MYTRIPS_DETAIL_BAGGAGE_WIDGET_NO_BAGS_ADD_BAGS_BUTTON =
      "mytrips_detail_baggage_widget_no_bags_addbags_button";
  public static final String MYTRIPS_DETAIL_BAGGAGE_WIDGET_NO_BAGS_INFERIOR_TEXT =
      "mytrips_detail_baggage_widget_no_bags_inferior_text";

  /**
   * Same five-key layout as the no-bags group; only the button value differs in shape, ending in
   * add_extrabags_button.
   */
  public static final String MYTRIPS_DETAIL_BAGGAGE_WIDGET_EXTRA_BAGS_TITLE =
      "mytrips_detail_baggage_widget_extra_bags_title";
  public static final String MYTRIPS_DETAIL_BAGGAGE_WIDGET_EXTRA_BAGS_SUPER_TITLE =
      "mytrips_detail_baggage_widget_extra_bags_super_title";
  public static final String MYTRIPS_DETAIL_BAGGAGE_WIDGET_EXTRA_BAGS_SUBTITLE =
      "mytrips_detail_baggage_widget_extra_bags_subtitle";
  public static final String MYTRIPS_DETAIL_BAGGAGE_WIDGET_EXTRA_BAGS_ADD_EXTRA_BAGS_BUTTON =
      "mytrips_detail_baggage_widget_extra_bags_add_extrabags_button";
  public static final String MYTRIPS_DETAIL_BAGGAGE_WIDGET_EXTRA_BAGS_INFERIOR_TEXT =
      "mytrips_detail_baggage_widget_extra_bags_inferior_text";
  public static final String BOOKING_CHANGE_LAST_UPDATE = "booking_change_last_update";
  /**
   * Flight status keys come in onlyone and generic variants, mostly as title and body pairs; the
   * generic diverted case has a title key only.
   */
  public static final String CHECKFLIGHTSTATUS_ISSUES_TITLE = "checkflightstatus_issues_title";
  public static final String CHECKFLIGHTSTATUS_ISSUES_BODY = "checkflightstatus_issues_body";
  public static final String CHECKFLIGHTSTATUS_ONLYONE_DELAYED_TITLE = "checkflightstatus_onlyone_delayed_title";
  public static final String CHECKFLIGHTSTATUS_ONLYONE_DELAYED_BODY = "checkflightstatus_onlyone_delayed_body";
  public static final String CHECKFLIGHTSTATUS_GENERIC_DELAYED_TITLE = "checkflightstatus_generic_delayed_title";
  public static final String CHECKFLIGHTSTATUS_GENERIC_DELAYED_BODY = "checkflightstatus_generic_delayed_body";
  public static final String CHECKFLIGHTSTATUS_ONLYONE_DIVERTED_TITLE = "checkflightstatus_onlyone_diverted_title";
  public static final String CHECKFLIGHTSTATUS_ONLYONE_DIVERTED_BODY = "checkflightstatus_onlyone_diverted_body";
  public static final String CHECKFLIGHTSTATUS_GENERIC_DIVERTED_TITLE = "checkflightstatus_generic_diverted_title";
  public static final String CHECKFLIGHTSTATUS_ONLYONE_CANCELLED_TITLE = "checkflightstatus_onlyone_cancelled_title";
  public static final String CHECKFLIGHTSTATUS_ONLYONE_CANCELLED_BODY = "checkflightstatus_onlyone_cancelled_body";
  public static final String CHECKFLIGHTSTATUS_GENERIC_CANCELLED_TITLE = "checkflightstatus_generic_cancelled_title";
  public static final String CHECKFLIGHTSTATUS_GENERIC_CANCELLED_BODY = "checkflightstatus_generic_cancelled_body";
  /**
   * Names say REQUEST and CONFIRM ADAPTED, but the values are the tripdetails pending and
   * confirmed title and subtitle keys.
   */
  public static final String MY_TRIPS_LIST_STATUS_REQUEST_ADAPTED_TITLE = "tripdetails_booking_status_pending_title";
  public static final String MY_TRIPS_LIST_STATUS_REQUEST_ADAPTED_BODY = "tripdetails_booking_status_pending_subtitle";
  public static final String MY_TRIPS_LIST_STATUS_CONFIRM_ADAPTED_TITLE = "tripdetails_booking_status_confirmed_title";
  public static final String MY_TRIPS_LIST_STATUS_CONFIRM_ADAPTED_BODY = "tripdetails_booking_status_confirmed_subtitle";
  public static final String MY_TRIPS_LIST_CARD_TITLE_TRIP="mytripsviewcontroller_card_title_trip";

  /**
   * Keys reached as Keys.OpenTicketStatus.X. Most values start with
   * checkflightstatus_flexibleticket_, while the names start with MYTRIPS.
   */
  public static class OpenTicketStatus {
    public static final String MYTRIPS_FLEXIBLETICKET_PENDING_MESSAGE = "checkflightstatus_flexibleticket_pending_message";
    public static final String MYTRIPS_DETAIL_FLEXIBLETICKET_PENDING_BUTTON = "checkflightstatus_flexibleticket_pending_button";
    public static final String MYTRIPS_DETAIL_FLEXIBLETICKET_ACCEPTED_MESSAGE = "checkflightstatus_flexibleticket_accepted_message";
    public static final String MYTRIPS_DETAIL_FLEXIBLETICKET_ACCEPTED_BUTTON = "checkflightstatus_flexibleticket_accepted_button";
    /**
     * This processing message value uses the mytrips_detail_redemption prefix rather than the
     * flexibleticket one.
     */
    public static final String MYTRIPS_DETAIL_FLEXIBLETICKET_REDEMPTION_PROCESSING_MESSAGE = "mytrips_detail_redemption_status_processing";
    public static final String MYTRIPS_DETAIL_FLEXIBLETICKET_REJECTED_MESSAGE = "mytrips_detail_flexibleticket_rejected_message";
    /**
     * Holds the same string as
     * ManualRefundDetailedStatus.MYTRIPS_DETAIL_REFUND_PAGE_SEE_MORE_BUTTON. The two are separate
     * constants, so both need editing to keep them equal.
     */
    public static final String MYTRIPS_DETAIL_REFUND_PAGE_SEE_MORE_BUTTON = "checkflightstatus_flexibleticket_rejected_button_details";
  }

  /**
   * Keys reached as Keys.ResolvedStatusKeys.X, all with the checkflightstatus_incident prefix.
   */
  public static class ResolvedStatusKeys {
    public static final String RESOLVED_STATUS_TITLE = "checkflightstatus_incident_message_resolved_title";
    public static final String RESOLVED_STATUS_SUBTITLE = "checkflightstatus_incident_message_resolved_subtitle";
    public static final String RESOLVED_STATUS_CTA = "checkflightstatus_incident_message_resolved_cta";
    public static final String RESOLVED_STATUS_FEEDBACK_TITLE = "checkflightstatus_incident_resolved_feedback_title";
    /**
     * Like TRIP_DETAIL_LEGAL_TEXT_URL, this holds a key string; any address comes from whatever
     * resolves the key.
     */
    public static final String RESOLVED_STATUS_FEEDBACK_URL = "checkflightstatus_incident_resolved_feedback_url";
  }

  /**
   * Title and message keys reached as Keys.ContactAirlineStatus.X.
   */
  public static class ContactAirlineStatus {
    public static final String CHECKFLIGHTSTATUS_CONTACT_AIRLINE_MESSAGE = "checkflightstatus_contact_airline_message";
    public static final String CHECKFLIGHTSTATUS_CONTACT_AIRLINE_TITLE = "checkflightstatus_contact_airline_title";
  }

  /**
   * Title, body and CTA keys reached as Keys.TouchlessStatus.X.
   */
  public static class TouchlessStatus {
    public static final String CHECKFLIGHTSTATUS_TOUCHLESS_SCHEDULE_CHANGE_TITLE = "checkflightstatus_touchless_schedule_change_title";
    public static final String CHECKFLIGHTSTATUS_TOUCHLESS_SCHEDULE_CHANGE_BODY = "checkflightstatus_touchless_schedule_change_body";
    public static final String CHECKFLIGHTSTATUS_TOUCHLESS_SCHEDULE_CHANGE_CTA = "checkflightstatus_touchless_schedule_change_cta";
  }

  /**
   * Refund keys reached as Keys.ManualRefundDetailedStatus.X, where names and values differ in
   * places. For example, REFUND_REQUESTED_TITLE holds a value ending in requested_airline_title,
   * while REFUND_AIRLINE_REQUESTED_TITLE holds one ending in airline_requested_title.
   */
  public static class ManualRefundDetailedStatus {

    public static final String MYTRIPS_DETAIL_REFUND_REQUESTED_TITLE = "mytrips_detail_refund_requested_airline_title";
    /**
     * One key covers both cases in the name, processing and auto requested; its value mentions
     * only processing.
     */
    public static final String MYTRIPS_DETAIL_REFUND_PROCESSING_AND_AUTO_REQUESTED_TITLE = "mytrips_detail_refund_processing_title";
    public static final String MYTRIPS_DETAIL_REFUND_PRIORITISING_TITLE = "mytrips_detail_refund_prioritising_title";
    public static final String MYTRIPS_DETAIL_REFUND_AIRLINE_REQUESTED_TITLE = "mytrips_detail_refund_airline_requested_title";
    public static final String MYTRIPS_DETAIL_REFUND_FINALISING_TITLE = "mytrips_detail_refund_finalising_title";
    public static final String MYTRIPS_DETAIL_REFUND_AIRLINE_PENDING_TITLE = "mytrips_detail_refund_airline_pending_title";
    public static final String MYTRIPS_DETAIL_REFUND_AIRLINE_APPROVED_TITLE = "mytrips_detail_refund_airline_approved_title";
    public static final String MYTRIPS_DETAIL_REFUND_CREATED_BODY = "mytrips_detail_refund_created_body";

    /**
     * Shares its value with OpenTicketStatus.MYTRIPS_DETAIL_REFUND_PAGE_SEE_MORE_BUTTON.
     */
    public static final String MYTRIPS_DETAIL_REFUND_PAGE_SEE_MORE_BUTTON =
        "checkflightstatus_flexibleticket_rejected_button_details";
  }

  /**
   * The merchant and no-merchant refund groups each hold one title key and one message key.
   */
  public static class ManualRefundMerchantStatus {

    public static final String TRIPDETAILS_MANUAL_REFUND_MERCHANT_TITLE = "checkflightstatus_flexibleticket_manual_merchant_refund_title";
    public static final String TRIPDETAILS_MANUAL_REFUND_MERCHANT_MESSAGE = "checkflightstatus_flexibleticket_manual_merchant_refund_message";
  }

  public static class ManualRefundNoMerchantStatus {

    /**
     * The title constant is named MANUALREFUND_NONMERCHANT with no underscore, unlike the message
     * constant below; both values use manual_no_merchant.
     */
    public static final String TRIPDETAILS_MANUALREFUND_NONMERCHANT_TITLE = "checkflightstatus_flexibleticket_manual_no_merchant_refund_title";
    public static final String TRIPDETAILS_MANUAL_REFUND_NONMERCHANT_MESSAGE = "checkflightstatus_flexibleticket_manual_no_merchant_refund_message";
  }

  /**
   * Single key reached as Keys.GlobalRequestStatus.PENDING_MESSAGE_CTA.
   */
  public static class GlobalRequestStatus {
    public static final String PENDING_MESSAGE_CTA = "checkbookingstatus_pending_cta";
  }
}
