/*
 * Serializable page arguments. Serialization also requires TrackingInfo to be Serializable.
 */
package com.caltarix.incidents.view

import java.io.Serializable

data class OpenTicketPageModel(
    val carrier: String,
    val incidentId: String,
    val trackingInfo: TrackingInfo
) : Serializable
