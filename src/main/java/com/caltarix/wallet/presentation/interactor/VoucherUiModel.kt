/*
 * Base for voucher rows: each subclass shown passes a TYPE constant as viewType, and vouchers
 * holds nested rows, empty by default.
 */
package com.caltarix.wallet.presentation.interactor

abstract class VoucherUiModel constructor(
    val viewType: Int,
    val vouchers: List<VoucherUiModel> = listOf()
) {
    class TYPE {
        companion object {
            const val LABEL = 0
            const val AVAILABLE = 1
            const val EXPIRED = 2
            const val PRIME_HOTELS = 3
            const val APP_WEEK = 4
            const val PROMOCODE = 5
        }
    }
}
