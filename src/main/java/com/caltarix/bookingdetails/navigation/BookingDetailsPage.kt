/*
 * Navigation page that starts BookingDetailsActivity for a given booking id.
 */
package com.caltarix.bookingdetails.navigation

import android.app.Activity
import android.content.Intent
import com.caltarix.bookingdetails.container.view.BookingDetailsActivity
import com.caltarix.domain.navigation.Page

class BookingDetailsPage(private val context: Activity) : Page<String> {

    override fun navigate(id: String) {
        val intent = Intent(context, BookingDetailsActivity::class.java)
        // The receiving activity must read the id back under this exact extra key.
        intent.putExtra("EXTRA_BOOKING_ID", id)
        context.startActivity(intent)
    }
}
