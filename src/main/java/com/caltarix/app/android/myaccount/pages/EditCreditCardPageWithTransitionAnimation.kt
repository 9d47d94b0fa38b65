/*
 * Opens EditCreditCardActivity for one card with a shared-element scene transition from the tapped
 * view, and flags the launch with an "animated" extra set to true.
 */
package com.caltarix.app.android.myaccount.pages

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair

import com.caltarix.app.android.myaccount.paymentmethods.EditCreditCardActivity
import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.myaccount.model.EditCreditCardParams
import com.travellink.R

class EditCreditCardPageWithTransitionAnimation(private val activity: Activity) : Page<EditCreditCardParams> {
    override fun navigate(parameter: EditCreditCardParams) {
        val sharedElement: androidx.core.util.Pair<View, String?>? =
            Pair(parameter.view as View, activity.getString(R.string.edit_payment_method_transition_view))
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElement)

        val intent = Intent(activity, EditCreditCardActivity::class.java).apply {
            // This is the same id key EditCreditCardPage uses, so the edit screen reads the card
            // id the same way on either path.
            putExtra("payment_method_id", parameter.creditCardId)
            putExtra("animated", true)
        }
        activity.startActivity(intent, options.toBundle())
    }
}
