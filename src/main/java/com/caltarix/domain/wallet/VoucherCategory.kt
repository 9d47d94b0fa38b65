package com.caltarix.domain.wallet

/**
 * UNKNOWN gives a category outside the listed values somewhere to land.
 */
enum class VoucherCategory {
    VENDOR_REFUND,
    PRIME_CLAIM_VOUCHER,
    DP_REFUND_VOUCHER,
    EMD_REFUND,
    GIFT_CARD_REFUND,
    APPWEEK_VOUCHER,
    PROMOCODE_VOUCHER,
    UNKNOWN
}
