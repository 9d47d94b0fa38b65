/*
 * Holds the intent name and the JSON string payload sent as deep-link metadata.
 */
package com.caltarix.chatbot

data class ChatBotMetadataDTO(val intent: String, val payload: String)
