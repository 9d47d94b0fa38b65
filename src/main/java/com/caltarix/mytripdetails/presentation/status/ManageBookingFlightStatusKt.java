/*
 * Holds two kinds of constant for cancellation and change requests in manage booking: copy keys
 * for each request stage and tracking paths for the same stages. Several copy keys are the same
 * strings as keys in DetailedRefundStatusKt. A value changed here does not change there, so the
 * two would then resolve to different text.
 */
package com.caltarix.mytripdetails.presentation.status;

public final class ManageBookingFlightStatusKt {
    /**
     * Only this key and BOOKING_STATUS_ACTION_TEXT start with booking_; every other copy key here
     * starts with mytrips_detail_.
     */
    public static final String BOOKING_CANCEL_REFUND_REQUEST_UNDER_AGENT = "booking_cancel_refund_request_under_agent";
    public static final String BOOKING_CANCEL_REFUND_REQUEST_SENT_TO_AIRLINE = "mytrips_detail_refund_airline_requested_title";
    public static final String BOOKING_CANCEL_REFUND_REQUEST_FINALIZING = "mytrips_detail_refund_finalising_title";
    public static final String BOOKING_CANCEL_REFUND_REQUEST_PROCESSING = "mytrips_detail_refund_processing_title";
    public static final String BOOKING_CANCEL_REFUND_REQUEST_PRIORITIZING = "mytrips_detail_refund_prioritising_title";
    /**
     * Despite the CANCELLATION name, the value is the requested_airline title. It differs from
     * SENT_TO_AIRLINE's airline_requested title only in word order, so the two are easy to swap by
     * mistake.
     */
    public static final String BOOKING_CANCEL_REFUND_REQUEST_CANCELLATION = "mytrips_detail_refund_requested_airline_title";
    public static final String BOOKING_CANCEL_REFUND_REQUEST_PENDING_AIRLINE_AUTHORIZATION = "mytrips_detail_refund_airline_pending_title";
    public static final String BOOKING_CANCEL_REFUND_REQUEST_APPRD_AIRLINE_AUTHORIZATION = "mytrips_detail_refund_airline_approved_title";
    /**
     * The four change-request keys share the mytrips_detail_voluntary_change_ prefix and differ
     * only in the stage before _title.
     */
    public static final String BOOKING_CHANGE_REQUEST_CHANGE_DATES_REQUEST = "mytrips_detail_voluntary_change_requested_title";
    public static final String BOOKING_CHANGE_REQUEST_PROCESSING = "mytrips_detail_voluntary_change_processing_title";
    public static final String BOOKING_CHANGE_REQUEST_PRIORITIZING = "mytrips_detail_voluntary_change_prioritising_title";
    public static final String BOOKING_CHANGE_REQUEST_UNDER_AGENT = "mytrips_detail_voluntary_change_agent_review_title";
    public static final String BOOKING_STATUS_ACTION_TEXT = "booking_status_see_status_voluntary_request_button";
    /**
     * Every tracking path starts with /A_app/mybooking/ and ends with a slash. Cancellation paths
     * continue with cancellation/ and change paths with change/, followed by the stage.
     */
    public static final String TRACK_CANCELLATION_REQUESTED = "/A_app/mybooking/cancellation/requested/";
    public static final String TRACK_CANCELLATION_REVIEW = "/A_app/mybooking/cancellation/agent-review/";
    public static final String TRACK_CANCELLATION_SENT_AIRLINE = "/A_app/mybooking/cancellation/sent-airline/";
    public static final String TRACK_CANCELLATION_PENDING_AIRLINE = "/A_app/mybooking/cancellation/pending-airline/";
    public static final String TRACK_CANCELLATION_APPROVED_AIRLINE = "/A_app/mybooking/cancellation/approved-airline/";
    public static final String TRACK_CANCELLATION_FINALIZING = "/A_app/mybooking/cancellation/finalizing/";
    /**
     * The PROCESSING constant maps to the processed segment, and PRIORITIZED maps to the
     * prioritised spelling.
     */
    public static final String TRACK_CANCELLATION_PROCESSING = "/A_app/mybooking/cancellation/processed/";
    public static final String TRACK_CANCELLATION_PRIORITIZED = "/A_app/mybooking/cancellation/prioritised/";
    public static final String TRACK_MODIFICATION_REQUESTED = "/A_app/mybooking/change/requested/";
    public static final String TRACK_MODIFICATION_PROCESSING = "/A_app/mybooking/change/processed/";
    public static final String TRACK_MODIFICATION_PRIORITIZED = "/A_app/mybooking/change/prioritised/";
    public static final String TRACK_MODIFICATION_REVIEW = "/A_app/mybooking/change/agent-review/";
}
