/*
 * Gathers one traveller's baggage purchase data at segment or itinerary level: fee, included
 * allowances and buyable options.
 */
package com.caltarix.domain.entities.mytrips

import com.caltarix.domain.entities.common.Price

data class BaggagePurchaseInfo @JvmOverloads constructor(val traveller: Traveller,
                               val level: AncillaryApplicationLevel,
                               val baggageFee: Price,
                               val baggageIncluded: List<BaggageDescriptor> = ArrayList(),
                               val baggageOptions: List<BaggageOption> = ArrayList())
