/*
 * Describes one cancelled booking, with its refund details and incidents, for mapping through
 * Gson.
 */
package com.caltarix.incidents.core.data.bim

import com.google.gson.annotations.SerializedName

data class Cancellation(
    val status: String?,
    val refundStatus: String = "",
    val merchant: Boolean?,
    val pnr: String?,
    val incidents: List<Incident>? = listOf(),
    @SerializedName("refundStatusURL")
    val refundStatusUrl: String?
)
