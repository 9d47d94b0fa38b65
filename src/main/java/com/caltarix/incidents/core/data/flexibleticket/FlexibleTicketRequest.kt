/*
 * Carries a single boolean status for a flexible ticket request.
 */
package com.caltarix.incidents.core.data.flexibleticket

data class FlexibleTicketRequest(
    val status: Boolean
)
