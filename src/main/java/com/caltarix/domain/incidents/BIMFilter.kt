package com.caltarix.domain.incidents

/**
 * This is the filter for the BIM response. Use one of the properties and assign a list of values you want to show
 * or hide from the BIM response.
 *
 * By default every value of each status is allowed.
 */
data class BIMFilter(

    val allowedStatus: List<BookingMessageStatus> = BookingMessageStatus.values().toList(),

    val allowedModificationStatus: List<BookingModificationStatus> = BookingModificationStatus.values().toList(),

    val allowedCancellationStatus: List<CancellationStatus> = CancellationStatus.values().toList(),

    val allowedCancellationRefundStatus: List<CancellationRefundStatus> = CancellationRefundStatus
        .values()
        .toList()
)
