/*
 * Lets the incidents module fetch a stored flight booking by id by wrapping the caller's lambda in
 * a Callback object and handing the Result back unchanged, success or failure alike.
 */
package com.caltarix.injector.adapter.openticket

import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.usecases.Callback
import com.caltarix.incidents.domain.GetFlightBookingInterface
import com.caltarix.mytrips.GetStoredFlightBookingInteractor

class GetFlightBookingAdapter(private val getStoredFlightBookingInteractor: GetStoredFlightBookingInteractor) :
    GetFlightBookingInterface {
    override fun getFlightBooking(bookingId: String, callback: (Result<Booking>) -> Unit) {
        getStoredFlightBookingInteractor.execute(bookingId, object : Callback<Booking> {
            override fun onComplete(result: Result<Booking>) {
                callback(result)
            }
        })
    }
}
