/*
 * Bundles the passenger, date, segment-pair and price data for one summary widget, while the
 * change text and its two visibility flags stay mutable.
 */
package com.caltarix.presentation.bookingflow.topbrief.model

import com.caltarix.presentation.bookingflow.FunnelBarsPriceUiModel

data class TopBriefWidgetUiModel(
    val numPassengersText: String,
    val passengersIcon: Int,
    val firstSegmentDate: String,
    val lastSegmentDate: String,
    val segmentPairList: List<SegmentPair>,
    val segmentPairIataList: List<SegmentPair>,
    val tripDirectionIcon: Int,
    var changeText: String? = null,
    var changeSearchTextVisible: Boolean = false,
    var changeSearchIconVisible: Boolean = false,
    val priceUiModel: FunnelBarsPriceUiModel
)
