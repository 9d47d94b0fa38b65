/*
 * Describes the bottom bar's button title, optional subtitle and color resources, plus the price
 * model the bar presents.
 */
package com.caltarix.presentation.bookingflow.bottombar.model

import com.caltarix.presentation.bookingflow.FunnelBarsPriceUiModel

data class BottomBarWidgetUiModel @JvmOverloads constructor(
    var buttonTitle: CharSequence,
    var buttonSubtitle: CharSequence = "",
    var buttonColorResource: Int = -1,
    var buttonTitleColorResource: Int = -1,
    var buttonSubtitleColorResource: Int = -1,
    val priceUiModel: FunnelBarsPriceUiModel
)
