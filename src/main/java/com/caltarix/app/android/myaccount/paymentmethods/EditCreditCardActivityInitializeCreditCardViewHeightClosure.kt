/*
 * Global-layout listener that waits until the credit card view's parent has a width, then asks the
 * activity for a card height derived from that width, applies it and starts the panel animation.
 */
package com.caltarix.app.android.myaccount.paymentmethods

import android.view.View
import android.view.ViewTreeObserver
import com.caltarix.app.android.lib.databinding.ActivityEditPaymentMethodBinding

class EditCreditCardActivityInitializeCreditCardViewHeightClosure(private val binding: ActivityEditPaymentMethodBinding, private val activity: EditCreditCardActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val parent = binding.creditCardView.parent as View
        // Wait until the parent has a measured width before sizing the card, then stop listening
        if (parent.width > 0) {
            val creditCardHeight = activity.getCreditCardHeight(parent.width)
            activity.configureCreditCardView(creditCardHeight)
            activity.animatePanelWithConditions()
            // Removing itself after the first sized pass stops later layouts from reconfiguring
            // the card and calling animatePanelWithConditions again.
            binding.creditCardView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

}
