/*
 * Domain view of one voucher, built from the API entity, with its category already mapped to an
 * enum.
 */
package com.caltarix.payment.vouchers.domain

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
