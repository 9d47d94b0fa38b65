/*
 * Holds the header's title, badge title and badge percentage text.
 */
package com.caltarix.baggageInFunnel.presentation.mapper

class BaggageSelectorHeaderUiModel(
    val title: String,
    val badgeTitle: String,
    val badgePercentage: String
)
