/*
 * Builds a CreditCardFormPage bound to the Activity it is given; each call makes a new page, and
 * this producer keeps no Activity reference.
 */
package com.caltarix.credit_card_form.presentation.view.navigation

import android.app.Activity
import com.caltarix.domain.navigation.Page
import com.caltarix.payment_methods.presentation.model.CreditCardForm

class CreditCardFormPageProducer : (Activity) -> Page<CreditCardForm> {
    override fun invoke(activity: Activity): Page<CreditCardForm> {
        return CreditCardFormPage(activity)
    }
}
