/*
 * Mirrors the saved-card display fields and adds a mutable reference to a Material TextInputLayout
 * for the CVV entry.
 */
package com.caltarix.payment_methods.presentation.model

import com.google.android.material.textfield.TextInputLayout

/**
 * Unlike NewCreditCardSelected, this class does not implement Serializable, and it holds a live
 * view reference.
 */
class StoredCreditCardSelectedDetails(
    val creditCardNumber: String,
    val creditCardNumberObfuscated: String,
    val owner: String,
    val creditCardTypeId: String,
    val id: Long,
    val expirationDateMonth: String,
    val expirationDateYear: String,
    val creationDate: Long,
    val isDefault: Boolean,
    var savedPaymentMethodCVVLayout: TextInputLayout
)
