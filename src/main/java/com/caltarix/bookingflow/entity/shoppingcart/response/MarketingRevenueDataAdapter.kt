package com.caltarix.bookingflow.entity.shoppingcart.response

import java.io.Serializable
import java.math.BigDecimal

/**
 * The revenue of a booking reported to marketing: its type (e.g. "ABSOLUTE") and amount.
 */
class MarketingRevenueDataAdapter : Serializable {
    var type: String? = null
    var value: BigDecimal? = null
}
