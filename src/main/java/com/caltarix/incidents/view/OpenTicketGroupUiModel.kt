/*
 * Groups one incident's open ticket models with its booking, status, redemption state, web view
 * addresses and the TrackingInfo used for analytics labels.
 */
package com.caltarix.incidents.view

import com.caltarix.domain.incidents.OpenTicketStatus

data class OpenTicketGroupUiModel(
    val openTicketUiModels: List<OpenTicketUiModel>,
    val incidentId: String,
    val validatingCarrierCode: String,
    val bookingId: String,
    val status: OpenTicketStatus,
    val redemption: RedemptionStatus,
    val redemptionWebViewUrl: String,
    val refundStatusWebViewUrl: String,
    val trackingInfo: TrackingInfo
)
