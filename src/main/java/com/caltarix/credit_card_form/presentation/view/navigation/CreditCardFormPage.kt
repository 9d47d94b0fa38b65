/*
 * Opens CreditCardFormView for a result, passing the form's collection options and the newly
 * selected card as intent extras. The options are cast to Serializable, so a collection that is
 * not serializable makes the cast throw before the activity starts.
 */
package com.caltarix.credit_card_form.presentation.view.navigation

import android.app.Activity
import android.content.Intent
import com.caltarix.credit_card_form.presentation.view.CreditCardFormView
import com.caltarix.domain.navigation.Page
import com.caltarix.payment_methods.presentation.model.CreditCardForm
import java.io.Serializable

class CreditCardFormPage(private val activity: Activity) : Page<CreditCardForm> {
    override fun navigate(param: CreditCardForm) {
        val finishPaymentIntent = Intent(activity, CreditCardFormView::class.java).apply {
            putExtra("EXTRA_SHOPPING_CART_COLLECTION_OPTIONS", param.shoppingCartCollectionOptions as Serializable)
            putExtra("EXTRA_LAST_CREDIT_CARD_ADDED", param.newCreditCardSelected)
        }
        // The result comes back to this activity's onActivityResult under request code 601, so
        // whoever handles that result must check for the same number.
        activity.startActivityForResult(finishPaymentIntent, 601)
    }
}
