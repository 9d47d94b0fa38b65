/*
 * Public copy keys for the flexible ticket status in its pending, accepted, rejected and
 * redemption processing stages. Each stage has a message, and some also have a button label.
 */
package com.caltarix.mytripdetails.presentation.status;

public final class OpenTicketStatusKt {
    public static final String MYTRIPS_FLEXIBLETICKET_PENDING_MESSAGE = "checkflightstatus_flexibleticket_pending_message";
    public static final String MYTRIPS_DETAIL_FLEXIBLETICKET_PENDING_BUTTON = "checkflightstatus_flexibleticket_pending_button";
    public static final String MYTRIPS_DETAIL_FLEXIBLETICKET_ACCEPTED_MESSAGE = "checkflightstatus_flexibleticket_accepted_message";
    /**
     * Unlike most keys here, this one and the redemption message start with mytrips_detail_
     * instead of checkflightstatus_.
     */
    public static final String MYTRIPS_DETAIL_FLEXIBLETICKET_REJECTED_MESSAGE = "mytrips_detail_flexibleticket_rejected_message";
    /**
     * Despite the refund page name, the value is the rejected stage's details button key.
     */
    public static final String MYTRIPS_DETAIL_REFUND_PAGE_SEE_MORE_BUTTON = "checkflightstatus_flexibleticket_rejected_button_details";
    public static final String MYTRIPS_DETAIL_FLEXIBLETICKET_ACCEPTED_BUTTON = "checkflightstatus_flexibleticket_accepted_button";
    public static final String MYTRIPS_DETAIL_FLEXIBLETICKET_REDEMPTION_PROCESSING_MESSAGE = "mytrips_detail_redemption_status_processing";
}
