package com.caltarix.msl.model.qamode.response;

//QA Mode Configuration options
public enum BookingStatus {
    /**
     * Status a booking is forced into under QA mode.
     */
    REQUEST, CONTRACT, REJECTED, HOLD, RETAINED, UNKNOWN, FINAL_RET
}
