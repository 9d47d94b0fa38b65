/*
 * Title, description and card type id for a new-payment entry; the edit button text may be null.
 */
package com.caltarix.payment_methods.presentation.model

class NewPaymentUiModel(
    val title: String,
    val description: String,
    val editButtonText: String? = null,
    val creditCardTypeId: String
)
