/*
 * Holds the container title and the ordered funnel screens to show.
 */
package com.caltarix.prime.retention.presentation.model

data class PrimeRetentionContainerUiModel(val title: String, val screens: List<RetentionFunnelScreenType>)
