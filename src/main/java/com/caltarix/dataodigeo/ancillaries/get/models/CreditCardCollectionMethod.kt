package com.caltarix.dataodigeo.ancillaries.get.models

import com.caltarix.bookingflow.entity.dc.response.CreditCardType
import java.math.BigDecimal

/**
 * A card that can pay for extras, with its fee when the reply has one.
 */
data class CreditCardCollectionMethod(
    val collectionMethodType: String,
    val creditCardType: CreditCardType,
    val fee: BigDecimal?
)
