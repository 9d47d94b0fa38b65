/*
 * A Prime ancillary status for the free-trial limitation case, adding the results-tab flag, perks
 * fee and renewal price to the base id, email and travellers.
 */
package com.caltarix.prime.ancillary.domain

import com.caltarix.presentation.prime.model.MembershipPurchaseTraveller

import java.math.BigDecimal

class FreeTrialLimitation(
    id: Long,
    buyerEmail: String,
    travellers: List<MembershipPurchaseTraveller>,
    val isPrimeTabSelectedInResults: Boolean,
    val perksFee: BigDecimal,
    val renewalPrice: BigDecimal
) : PrimeAncillaryStatus(
    id,
    buyerEmail,
    travellers
)
