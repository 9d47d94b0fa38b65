/*
 * Serializable record of a card collection method's fee, method type and card type.
 */
package com.caltarix.domain.entities.mytrips

import java.io.Serializable
import java.math.BigDecimal

data class CreditCardCollectionMethod(
    val fee: BigDecimal,
    val collectionMethodType: CollectionMethodType,
    val creditCardType: CreditCard
) : Serializable
