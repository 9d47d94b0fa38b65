/*
 * Describes one external payment option for display, tied to a required collection method type;
 * the external-type and bank-transfer details are optional and default to null.
 */
package com.caltarix.payment_methods.presentation.model

import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType

class ExternalPaymentUiModel(
    val icon: Int,
    val title: String,
    val externalTypeUiModel: ExternalTypeUiModel? = null,
    val bankTransferUiModel: BankTransferUiModel? = null,
    val collectionMethodType: CollectionMethodType
)
