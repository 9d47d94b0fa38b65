package com.caltarix.app.android.postpurchaseseats

import android.content.Context
import android.content.Intent
import com.caltarix.domain.navigation.AutoPage

/**
 * Opens the seat selector of a booking already made; the booking id travels as
 * "BOOKING_ID_EXTRA".
 */
class SeatSelectorPage(private val context: Context) : AutoPage<String> {

    private lateinit var bookingId: String

    override fun setParams(params: String) {
        bookingId = params
    }

    override fun navigate() {
        context.startActivity(
            Intent(context, SeatSelectorView::class.java).putExtra(SeatSelectorView.BOOKING_ID_EXTRA, bookingId)
        )
    }
}
