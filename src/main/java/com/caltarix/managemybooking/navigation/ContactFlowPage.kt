/*
 * Opens the contact flow screen: navigate builds an intent for ContactFlowActivity carrying the
 * booking id under EXTRA_BOOKING_ID.
 */
package com.caltarix.managemybooking.navigation

import android.app.Activity
import android.content.Intent
import com.caltarix.common.PageModel
import com.caltarix.domain.navigation.Page
import com.caltarix.managemybooking.view.contactflow.ContactFlowActivity

class ContactFlowPage(private val activity: Activity) : Page<PageModel> {

    override fun navigate(param: PageModel) {
        with(Intent(activity, ContactFlowActivity::class.java)) {
            putExtra(EXTRA_BOOKING_ID, param.bookingId)
            // No flags are set, so the new screen opens in the calling activity's task.
            activity.startActivity(this)
        }
    }

    companion object {
        const val EXTRA_BOOKING_ID = "EXTRA_BOOKING_ID"
    }
}
