/*
 * Format strings for tracking labels on the booking status screen. Each %s is filled by position,
 * so arguments must come in the order the template lists them.
 */
package com.caltarix.mytripdetails.presentation.details.status;

public final class TrackingHelperKt {
    private static final String BOOKING_STATUS_INFO = "booking-status-info";
    private static final String LABEL_ONLOAD_FORCED = "booking:%s_forced_onload:%s_id:%s_pag:myarfl-%s";
    private static final String UPCOMING_TRACK = "upc";
    private static final String PAST_TRACK = "past";
    private static final String STATUS_MESSAGE_LABEL_FORMAT = "booking:%s_message_onload_mes:%s_id:%s_pag:myarfl-%s";
    private static final String STATUS_CLICK_LABEL_FORMAT = "booking:%s_message_click_mes:%s_id:%s_pag:myarfl-%s";
    /**
     * Unlike the other templates, this one has only two placeholders and no fixed myarfl- prefix,
     * so the page value is passed in whole.
     */
    private static final String BOOKING_STATUS_INFO_CLICK = "booking-status-info_click_mes:pend_id:%s_pag:%s";
    private static final String STATUS_BUTTON_CLICK_LABEL_FORMAT = "booking:%s_click-status_mes:%s_id:%s_pag:myarfl-%s";
}
