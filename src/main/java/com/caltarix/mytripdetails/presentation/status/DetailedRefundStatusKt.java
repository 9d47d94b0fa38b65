/*
 * Public copy keys for the refund status stages shown in trip details.
 */
package com.caltarix.mytripdetails.presentation.status;

public final class DetailedRefundStatusKt {
    public static final String MYTRIPS_DETAIL_REFUND_AIRLINE_APPROVED_TITLE = "mytrips_detail_refund_airline_approved_title";
    public static final String MYTRIPS_DETAIL_REFUND_AIRLINE_PENDING_TITLE = "mytrips_detail_refund_airline_pending_title";
    /**
     * Despite the auto-requested part of the name, the value is the plain processing title, the
     * same string as BOOKING_CANCEL_REFUND_REQUEST_PROCESSING.
     */
    public static final String MYTRIPS_DETAIL_REFUND_PROCESSING_AND_AUTO_REQUESTED_TITLE = "mytrips_detail_refund_processing_title";
    public static final String MYTRIPS_DETAIL_REFUND_CREATED_BODY = "mytrips_detail_refund_created_body";
    public static final String MYTRIPS_DETAIL_REFUND_FINALISING_TITLE = "mytrips_detail_refund_finalising_title";
}
