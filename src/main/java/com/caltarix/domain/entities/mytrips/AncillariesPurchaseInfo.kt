/*
 * Holds mutable lists of ancillary purchase entries.
 */
package com.caltarix.domain.entities.mytrips

/**
 * Omitted lists default to new empty lists, also for Java callers via JvmOverloads.
 */
data class AncillariesPurchaseInfo @JvmOverloads constructor(
    val baggagesPurchaseInfo: MutableList<BaggagePurchaseInfo> = mutableListOf(),
    val seatPurchaseInfo: MutableList<SeatsPurchaseInfo> = mutableListOf(),
    val collectionMethods: MutableList<AncillariesCollectionMethod> = mutableListOf()
)
