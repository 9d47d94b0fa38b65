/*
 * Opens the FlightDetailsNavigator screen for a booking, passing the booking id, the numeric value
 * of the tab to show and whether the user came from manage-my-booking as extras. The receiving
 * screen has to read them under the same string keys.
 */
package com.caltarix.app.android.mytrips.mytripdetails.navigator

import android.app.Activity
import android.content.Intent
import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.mytrips.FlightDetailsNavigatorPageModel

class FlightDetailsPage(val activity: Activity) : Page<FlightDetailsNavigatorPageModel> {

    override fun navigate(param: FlightDetailsNavigatorPageModel) {
        val intent = Intent(activity, FlightDetailsNavigator::class.java).apply {
            putExtra("booking", param.bookingId)
            putExtra("tab_index", param.tabToShow.value())
            putExtra("come_from_manage_my_booking", param.comeFromManageMyBooking)
        }
        activity.startActivity(intent)
    }
}
