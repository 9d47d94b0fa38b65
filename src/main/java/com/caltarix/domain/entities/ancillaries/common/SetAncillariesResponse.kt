/*
 * Carries credit card collection methods in a set, so equal methods appear only once.
 */
package com.caltarix.domain.entities.ancillaries.common

import com.caltarix.domain.entities.mytrips.CreditCardCollectionMethod

data class SetAncillariesResponse(val collectionMethods: MutableSet<CreditCardCollectionMethod>)
