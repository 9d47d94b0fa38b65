/*
 * Serializable voucher record whose destinations, airlines and conditions default to empty lists.
 * validDestinations and voucherConditions are var, so they can be replaced after creation.
 */
package com.caltarix.domain.wallet

import java.io.Serializable

data class Voucher(
    val voucherCode: String,
    val amount: Double,
    val currency: String,
    val endDate: String? = null,
    val used: Boolean,
    val voucherCategory: VoucherCategory,
    val sponsoredBy: String? = null,
    var validDestinations: List<String> = emptyList(),
    val validAirlines: List<String> = emptyList(),
    val minTripValue: Double? = null,
    var voucherConditions: VoucherConditions = VoucherConditions(
        emptyList(),
        emptyList(),
        emptyList()
    )
) : Serializable
