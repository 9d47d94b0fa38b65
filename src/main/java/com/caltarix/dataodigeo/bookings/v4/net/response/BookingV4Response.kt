/*
 * Wraps a single BookingDetail as a response on the MslResponse base.
 */
package com.caltarix.dataodigeo.bookings.v4.net.response

import com.caltarix.checkin.model.MslResponse
import com.caltarix.domain.booking.entities.BookingDetail

class BookingV4Response(val booking: BookingDetail) : MslResponse()
