/*
 * Holds an insurance offer's id, url and the PriceFreezeInsurancePolicy it offers.
 */
package com.caltarix.domain.entities.mytrips.pricefreeze

data class PriceFreezeInsuranceOffer(val id: String, val url: String, val policy: PriceFreezeInsurancePolicy)
