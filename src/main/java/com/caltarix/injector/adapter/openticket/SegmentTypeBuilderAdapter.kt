/*
 * Gives incidents presentation a segment name by running the full segment type builder on the
 * booking, segment index, optional segment type and city IATA code, keeping only the name.
 */
package com.caltarix.injector.adapter.openticket

import com.caltarix.builder.BookingSegmentTypeBuilderCaltarix
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.incidents.presentation.GetSegmentTypeBuilderInterface

class SegmentTypeBuilderAdapter(private val bookingSegmentTypeBuilderCaltarix: BookingSegmentTypeBuilderCaltarix) :
    GetSegmentTypeBuilderInterface {

    override fun getName(booking: Booking, segmentIndex: Int, segmentType: String?, cityIataCode: String): String {
        return bookingSegmentTypeBuilderCaltarix.build(booking, segmentIndex, segmentType, cityIataCode).segmentName
    }
}
