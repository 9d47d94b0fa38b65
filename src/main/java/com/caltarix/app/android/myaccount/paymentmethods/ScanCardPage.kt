/*
 * Starts the card recognizer SDK's scan screen for a result, so the scanned card comes back to the
 * given activity's onActivityResult under REQUEST_CODE.
 */
package com.caltarix.app.android.myaccount.paymentmethods

import android.app.Activity
import cards.pay.paycardsrecognizer.sdk.ScanCardIntent
import com.caltarix.domain.navigation.Page

class ScanCardPage(private val activity: Activity) : Page<Void> {

    companion object {
        const val REQUEST_CODE = 1003
    }

    override fun navigate(v: Void?) {
        val scanIntent = ScanCardIntent.Builder(activity).build()
        activity.startActivityForResult(scanIntent, REQUEST_CODE)
    }
}
