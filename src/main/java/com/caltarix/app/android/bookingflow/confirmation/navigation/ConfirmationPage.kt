package com.caltarix.app.android.bookingflow.confirmation.navigation

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.domain.navigation.Page
import com.caltarix.mytripdetails.view.MyTripDetailsNavigator
import com.caltarix.presentation.mytrips.ComeFrom

/**
 * Shows the trip details of a booking just made, given its identifier, with Home below it so Back
 * does not return to the booking funnel.
 */
class ConfirmationPage(private val context: Context) : Page<String> {

    override fun navigate(bookingId: String) {
        val intent = MyTripDetailsNavigator.startIntent(context, bookingId, ComeFrom.CONFIRMATION)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        TaskStackBuilder.create(context)
            .addNextIntent(Intent(context, HomeContainerView::class.java))
            .addNextIntent(intent)
            .startActivities()
    }
}
