/*
 * A callback for card type list visibility. When the list becomes visible, it scrolls the form's
 * scroll view toward its bottom after 200 ms; hiding the list does nothing.
 */
package com.caltarix.credit_card_form.presentation.view

import android.os.Handler
import com.caltarix.credit_card_form.databinding.CreditCardFormMainBinding

internal class CreditCardFormViewInitCardTypeListClosure(private val binding: CreditCardFormMainBinding) : (Boolean) -> Unit {

    override fun invoke(cardTypeListIsVisible: Boolean) {
        if (cardTypeListIsVisible) {
            Handler().postDelayed({
                scrollToBottom(binding)
            }, 200)
        }
    }

    private fun scrollToBottom(binding: CreditCardFormMainBinding) {
        // Scrolls to the scroll view's bottom edge within its parent, not to its content height.
        binding.scrollView.smoothScrollTo(0, binding.scrollView.bottom)
    }
}
