package com.caltarix.pricefreeze.summary.presentation

import androidx.annotation.DrawableRes
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeStatus

data class PriceFreezeSummaryHeaderUiModel(
    val cityNames: String,
    val outboundInboundDates: String,
    val totalPax: String,
    val expire: String,
    val expireDate: String,
    @DrawableRes val background: Int,
    val glassHourEnabled: Boolean,
    val status: PriceFreezeStatus
)
