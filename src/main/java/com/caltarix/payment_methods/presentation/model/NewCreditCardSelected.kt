/*
 * Newly entered card details plus a store-method flag; it implements Serializable, so every field
 * must stay serializable.
 */
package com.caltarix.payment_methods.presentation.model

import java.io.Serializable

class NewCreditCardSelected(
    val cardNumber: String,
    val cardOwner: String,
    val cardSecurityNumber: String,
    val cardTypeCode: String,
    val cardExpirationDate: String,
    val isStoreMethodCheck: Boolean
) : Serializable
