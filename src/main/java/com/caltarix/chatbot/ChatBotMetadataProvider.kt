/*
 * Builds the metadata map attached to a direct-chat message. Buyer details, brand, market
 * language, category, queue and the message text are serialized to a JSON string. That string
 * becomes the payload of a pause_deeplink DTO, which is serialized again and stored under the
 * single deeplink key.
 */
package com.caltarix.chatbot

import com.google.gson.Gson
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.mytrips.Booking

class ChatBotMetadataProvider(private val configuration: Configuration, private val gson: Gson) {

    companion object {
        private const val DEEPLINK = "deeplink"
        private const val PAUSE_DEEPLINK = "pause_deeplink"
        private const val UID = "uid"
        private const val EMAIL = "email"
        private const val TEXT = "text"
        private const val FIRST_NAME = "firstName"
        private const val LAST_NAME = "lastName"
        private const val BRAND = "Brand"
        private const val MARKET = "market"
        private const val CATEGORY = "category"
        private const val SUBJECT = "subject"
        private const val MMB_DIRECT = "MMB_direct"
        private const val QUEUE = "queue"
    }

    /**
     * The result always has exactly one entry, whose value looks like
     * {"intent":"pause_deeplink","payload":"{\"uid\":...}"}. The payload is therefore an escaped
     * JSON string inside the outer JSON.
     */
    fun generateDirectChatMetadata(message: String, category: String, booking: Booking, queue: String): Map<String, String> {
        val payload = createPayload(booking, message, category, queue)
        val dto = createDTO(payload)
        return mapOf(DEEPLINK to gson.toJson(dto))
    }

    private fun createDTO(payload: String) = ChatBotMetadataDTO(PAUSE_DEEPLINK, payload)

    /**
     * mapOf keeps insertion order and Gson writes entries in that order, so the fields come out as
     * uid, email, text, firstName, lastName, Brand, market, category, subject, queue. The subject
     * is always MMB_direct.
     */
    private fun createPayload(booking: Booking, message: String, category: String, queue: String): String {
        val deeplinkPayload = mapOf(
                UID to booking.identifier,
                EMAIL to booking.buyer.mail,
                TEXT to message,
                FIRST_NAME to booking.buyer.name,
                LAST_NAME to booking.buyer.surnames,
                BRAND to configuration.brandPrefix,
                MARKET to configuration.currentMarket.language,
                CATEGORY to category,
                SUBJECT to MMB_DIRECT,
                QUEUE to queue
        )
        return gson.toJson(deeplinkPayload)
    }
}
