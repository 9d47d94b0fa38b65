/*
 * Booking data for calendar use: an id, an optional buyer email and its segments.
 */
package com.caltarix.domain.mytrips

data class BookingCalendarModel(val buyerEmail: String?, val bookingId: String, val segments: List<SegmentCalendarModel>?)
