package com.caltarix.ancillaries.models

import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse

/**
 * What the seats and baggage feedback pages are opened with after a post-purchase payment: the
 * booking the extras were bought for and how the payment ended.
 */
data class FeedbackNavigationModel(
    val bookingId: String,
    val status: AddAncillariesResponse
)
