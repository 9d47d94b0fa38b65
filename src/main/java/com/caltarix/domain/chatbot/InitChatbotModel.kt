/*
 * Immutable value pairing a booking id with an email, compared by value.
 */
package com.caltarix.domain.chatbot

data class InitChatbotModel(val bookingId: String, val email: String)
