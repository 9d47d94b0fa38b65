/*
 * Holds the message text, chat category and booking id for one direct chat.
 */
package com.caltarix.chatbot

data class ChatBotDirectChatParams(val message: String, val category: String, val bookingId: String)
