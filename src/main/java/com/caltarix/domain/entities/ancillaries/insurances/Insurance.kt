/*
 * Holds one insurance offer with its type, policy, price, tax flag and per-kind condition links.
 */
package com.caltarix.domain.entities.ancillaries.insurances

import java.net.URL

data class Insurance(
    val id: String,
    var type: InsuranceType,
    val policy: String,
    val totalPrice: Double,
    val includesPremiumTaxes: Boolean,
    val conditionsUrls: Map<InsuranceURLType, URL?>
)
