/*
 * Holds one voucher's identity, value, status flags, category and attached conditions.
 */
package com.caltarix.wallet.domain

data class Voucher(
    val voucherId: String,
    val voucherCode: String,
    val amount: Double,
    val currency: String,
    val endDate: String,
    val used: Boolean,
    val voucherCategory: VoucherCategory,
    val active: Boolean,
    val bookingId: Long,
    val splittable: Boolean,
    val conditions: VoucherConditions
)
