/*
 * Lists the known voucher categories, with UNKNOWN used for any unrecognized category string.
 */
package com.caltarix.payment.vouchers.domain

enum class VoucherCategory {
    VENDOR_REFUND,
    PRIME_CLAIM_VOUCHER,
    DP_REFUND_VOUCHER,
    EMD_REFUND,
    GIFT_CARD_REFUND,
    APPWEEK_VOUCHER,
    UNKNOWN
}
