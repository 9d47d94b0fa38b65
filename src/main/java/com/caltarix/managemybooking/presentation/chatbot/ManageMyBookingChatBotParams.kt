/*
 * Holds the message, category and booking ID sent to start a direct chat.
 */
package com.caltarix.managemybooking.presentation.chatbot

data class ManageMyBookingChatBotParams (
    val message: String,
    val category: String,
    val bookingId: String
)
