/*
 * Opens EditCreditCardActivity for one card, passing its id as a Long extra under
 * "payment_method_id", the same key the animated variant uses.
 */
package com.caltarix.app.android.myaccount.pages

import android.app.Activity
import android.content.Intent

import com.caltarix.app.android.myaccount.paymentmethods.EditCreditCardActivity
import com.caltarix.domain.navigation.Page

class EditCreditCardPage(private val activity: Activity) : Page<Long> {
    override fun navigate(parameter: Long) {
        val intent = Intent(activity, EditCreditCardActivity::class.java).apply {
            putExtra("payment_method_id", parameter)
        }
        activity.startActivity(intent)
    }
}
