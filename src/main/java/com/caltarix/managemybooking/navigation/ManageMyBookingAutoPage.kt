/*
 * Launches the manage-my-booking screen from a plain context. setParams must be called before
 * navigate, which copies the stored params into intent extras and starts the activity.
 */
package com.caltarix.managemybooking.navigation

import android.content.Context
import android.content.Intent
import com.caltarix.common.MMBType
import com.caltarix.common.PageModel
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.managemybooking.view.ManageMyBookingActivity

class ManageMyBookingAutoPage(private val context: Context) : AutoPage<PageModel> {

    private var params: PageModel? = null

    override fun setParams(params: PageModel) {
        this.params = params
    }

    override fun navigate() {
        with(Intent(context, ManageMyBookingActivity::class.java)) {
            putExtra(EXTRA_BOOKING_ID, params?.bookingId)
            // If setParams was never called, params is null and this value becomes the string
            // "null" rather than an absent extra.
            putExtra(MMBType.ACCOMMODATION.toString(), params?.mmbType.toString())
            // A non-activity context cannot start an activity unless FLAG_ACTIVITY_NEW_TASK is
            // set.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(this)
        }
    }

    companion object {
        const val EXTRA_BOOKING_ID = "EXTRA_BOOKING_ID"
    }
}
