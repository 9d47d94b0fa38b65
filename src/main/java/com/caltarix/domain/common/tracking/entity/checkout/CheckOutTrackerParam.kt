/*
 * Holds one checkout event's route id, labels, carrier brand, currency and cart total.
 */
package com.caltarix.domain.common.tracking.entity.checkout

import java.math.BigDecimal

data class CheckOutTrackerParam(
    val itemId: String,
    val itemName: String,
    val itemCategory: String,
    val itemBrand: String,
    val paramCurrency: String,
    val paramValue: BigDecimal
)
