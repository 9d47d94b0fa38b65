package com.caltarix.dataodigeo.ancillaries.get.models

/**
 * Reply to adding extras to a shopping basket: the cards that can pay for them.
 */
data class SetAncillariesResponse(val collectionMethods: Set<CreditCardCollectionMethod>)
