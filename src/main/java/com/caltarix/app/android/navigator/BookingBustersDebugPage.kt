/*
 * Starts the booking busters debug activity with no extras; the parameter is ignored, so null is
 * acceptable.
 */
package com.caltarix.app.android.navigator

import android.content.Context
import android.content.Intent

import com.caltarix.app.android.bookingbusters.debug.BookingBusterDebugActivity
import com.caltarix.domain.navigation.Page

class BookingBustersDebugPage(private val context: Context) : Page<Void> {

    override fun navigate(param: Void?) {
        context.startActivity(Intent(context, BookingBusterDebugActivity::class.java))
    }
}
