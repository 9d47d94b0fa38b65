/*
 * Declares storage of a check-in request time per booking id, with write, read and removal of that
 * entry.
 */
package com.caltarix.mytripdetails.data;

public interface LastUpdateCheckInSourceInterface {

    void setLatestCheckInRequestTime(final String bookingId, final long checkInRequestSendTime);

    long getLatestCheckInRequestTime(final String bookingId);

    void removeTimestampByBookingId(final String bookingId);
}
