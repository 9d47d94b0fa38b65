/*
 * Pairs a credit card with the method used to collect ancillary payments.
 */
package com.caltarix.domain.entities.mytrips

data class AncillariesCollectionMethod(val creditCard: CreditCard, val collectionMethodType: CollectionMethodType)
