/*
 * Describes the survey for the open ticket acceptance flow, passing the booking id as a survey
 * property.
 */
package com.caltarix.incidents.openticket.presentation

import com.caltarix.qualtrics.QualtricsSurvey

data class OpenTicketSurvey(private val bookingId: String) : QualtricsSurvey {

    override fun generateProperties() = mapOf("booking_id" to bookingId)

    override fun provideFlowProperty() = "acceptanceCSAT"
}
