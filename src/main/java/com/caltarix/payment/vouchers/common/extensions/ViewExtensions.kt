/*
 * Formats a price, dropping decimals when whole: 12.00 gives "12" and 12.5 gives "12.50" in the
 * default locale.
 */
package com.caltarix.payment.vouchers.common.extensions

import java.math.BigDecimal

private const val PRICE_DECIMAL_FORMAT = "%.2f"

fun BigDecimal.decimalFormatted(): String {
    return if (this.toDouble() % 1 == 0.0) {
        this.toInt().toString()
    } else {
        String.format(PRICE_DECIMAL_FORMAT, this)
    }
}
