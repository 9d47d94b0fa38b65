/*
 * Carries one subscription offer as received from the network; duration and renewal price may be
 * null.
 */
package com.caltarix.prime.common.repository.datasources

import java.io.Serializable
import java.math.BigDecimal

internal data class MembershipSubscriptionOfferDTO(
    val offerId: String,
    val price: BigDecimal,
    val website: String,
    val productId: Long,
    val durationInMonths: Int?,
    val renewalPrice: BigDecimal?,
) : Serializable
