/*
 * Opens the manage-my-booking screen for a result and reports a Boolean back. navigate puts the
 * booking id and product type into the intent and hands it to OnActivityResultHelper under
 * REQUEST_CODE. The helper's callback turns the returned codes into success or failure.
 */
package com.caltarix.managemybooking.navigation

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.caltarix.common.MMBType
import com.caltarix.common.PageModel
import com.caltarix.domain.navigation.PageWithResult
import com.caltarix.managemybooking.view.ManageMyBookingActivity
import com.caltarix.ui.navigation.OnActivityResultHelper

class ManageMyBookingPage(
    private val activity: Activity,
    private val onActivityResultHelper: OnActivityResultHelper
) : PageWithResult<PageModel, Boolean> {

    override fun navigate(param: PageModel, callback: ((Boolean) -> Unit)) {
        with(Intent(activity, ManageMyBookingActivity::class.java)) {
            putExtra(EXTRA_BOOKING_ID, param.bookingId)
            // The key is always the string of MMBType.ACCOMMODATION and the value is the real
            // mmbType, so the receiver must read it by that key.
            putExtra(MMBType.ACCOMMODATION.toString(), param.mmbType.toString())
            // The held activity must be a FragmentActivity, or this cast throws.
            onActivityResultHelper.launchActivityForResult(activity as FragmentActivity, this, REQUEST_CODE) { requestCode, resultCode, _ ->
                val isSuccess = resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE
                callback(isSuccess)
            }
        }
    }

    companion object {
        private const val REQUEST_CODE: Int = 10020
        const val EXTRA_BOOKING_ID = "EXTRA_BOOKING_ID"
    }
}
