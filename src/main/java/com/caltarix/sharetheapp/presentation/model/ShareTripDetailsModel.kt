package com.caltarix.sharetheapp.presentation.model

/**
 * Holds a trip to share, including origin, destination, flight segments, passenger count, price
 * and source screen.
 */
data class ShareTripDetailsModel(
    val brand: String,
    val from: String,
    val to: String,
    val segments: List<ShareTripDetailsSegmentModel>,
    val passengers: Int,
    val price: Double,
    val sourceTripDetails: SourceTripDetails
)
