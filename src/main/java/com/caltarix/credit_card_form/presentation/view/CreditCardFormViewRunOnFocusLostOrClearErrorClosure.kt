package com.caltarix.credit_card_form.presentation.view

// No-op action used when nothing has to run on focus loss
internal object CreditCardFormViewRunOnFocusLostOrClearErrorClosure : () -> Unit {
    /**
     * Calling it has no effect.
     */
    override fun invoke() = Unit
}
