/*
 * Opens the refund alternatives consent activity from the given activity, passing the model's
 * fields as intent extras and asking for a result back.
 */
package com.caltarix.incidents.alternatives.navigation

import android.app.Activity
import android.content.Intent
import com.caltarix.domain.navigation.Page
import com.caltarix.incidents.alternatives.view.RefundAlternativesConsentActivity

class RefundAlternativesConsentPage(
    private val activity: Activity
) : Page<RefundAlternativesConsentNavigationModel> {

    override fun navigate(param: RefundAlternativesConsentNavigationModel) {
        val intent = Intent(activity, RefundAlternativesConsentActivity::class.java)
            .apply {
                putExtra(EXTRA_BOOKING_ID, param.bookingId)
                putExtra(EXTRA_EMAIL, param.email)
                // The pnr extra is added only when pnr is non-null, so the receiving screen may
                // find it absent.
                param.pnr?.let { putExtra(EXTRA_PNR, it) }
            }
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    companion object {
        /**
         * onActivityResult in the calling activity receives the result under this code.
         */
        const val REQUEST_CODE = 100
        const val EXTRA_BOOKING_ID = "EXTRA_BOOKING_ID"
        const val EXTRA_EMAIL = "EXTRA_EMAIL"
        const val EXTRA_PNR = "EXTRA_PNR"
    }
}
