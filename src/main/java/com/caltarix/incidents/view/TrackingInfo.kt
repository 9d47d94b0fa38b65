/*
 * Holds one booking's tracking context as an immutable, Serializable value, with data-class
 * equality over all eight fields.
 */
package com.caltarix.incidents.view

import java.io.Serializable

data class TrackingInfo(
    val screenName: String,
    val groupsInBooking: Int,
    val groupPosition: Int,
    val bookingStatus: BookingStatus,
    val pnrStatus: PNRStatus,
    val bookingId: String,
    val pageOfEvent: Pages,
    val bookingValidity: Validity
) : Serializable
