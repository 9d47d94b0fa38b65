/*
 * Check-in states, with the pending state split into three time ranges and several boarding-pass
 * outcomes.
 */
package com.caltarix.domain.checkin.model;

public enum CheckInStatus {
    FAILED,
    PENDING_LAST_HOURS,
    PENDING_LAST_DAY,
    PENDING_MORE_DAYS,
    SUCCESS,
    BOARDINGPASS,
    SUSPENDED,
    NOT_AVAILABLE_BOARDINGPASS,
}
