/*
 * Pairs an untyped view value with the Long id of the credit card being edited.
 */
package com.caltarix.presentation.myaccount.model

data class EditCreditCardParams(
    val view: Any,
    val creditCardId: Long
)
