package com.caltarix.sharetheapp.presentation.model

/**
 * One flight leg, whose departure and arrival times are epoch millisecond timestamps.
 */
data class ShareTripDetailsSegmentModel(
    val from: String,
    val to: String,
    val departure: Long,
    val arrival: Long,
    val operator: String
)
