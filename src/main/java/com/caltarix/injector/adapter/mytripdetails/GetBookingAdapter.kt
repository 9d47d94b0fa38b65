/*
 * Routes my-trip-details booking requests to GetBookingInteractor. The import request and the
 * callback pass through untouched, so the booking or its failure arrives through the callback, not
 * as a return value.
 */
package com.caltarix.injector.adapter.mytripdetails

import com.caltarix.bookings.provider.GetBookingInteractor
import com.caltarix.domain.booking.ImportBookingRequestInfo
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.usecases.Callback
import com.caltarix.mytripdetails.domain.GetBookingInterface

class GetBookingAdapter(private val interactor: GetBookingInteractor) : GetBookingInterface {
    override fun call(param: ImportBookingRequestInfo, callback: Callback<Booking>) = interactor.execute(param, callback)
}
