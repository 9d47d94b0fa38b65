/*
 * Variant for users eligible for a free trial, adding the results-tab flag, the non-negative perks
 * fee, the renewal price and distinct airline codes.
 */
package com.caltarix.prime.ancillary.domain

import com.caltarix.presentation.prime.model.MembershipPurchaseTraveller
import java.math.BigDecimal

class Regular(
    bookingId: Long,
    buyerEmail: String,
    travellers: List<MembershipPurchaseTraveller>,
    val isPrimeTabSelectedInResults: Boolean,
    val perksFee: BigDecimal,
    val renewalPrice: BigDecimal,
    val airlinesCodes: List<String>
) : PrimeAncillaryStatus(bookingId, buyerEmail, travellers)
