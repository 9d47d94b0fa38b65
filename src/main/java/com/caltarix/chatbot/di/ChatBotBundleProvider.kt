/*
 * Builds the string map of arguments for the chatbot from the configuration: the market language
 * as locale and a widget reference made from the brand prefix and market id. When both a booking
 * email and a booking id are given, a JSON deep-link string with the contextual welcome intent and
 * those two values is added.
 */
package com.caltarix.chatbot.di

import com.caltarix.domain.entities.Configuration
import java.util.Locale

const val LOCALE_KEY = "locale"
const val WIDGET_REF = "widgetRef"
const val DEEP_LINK = "deeplink"
private const val UID = "uid"
private const val EMAIL = "email"
private const val INTENT = "intent"
private const val PAYLOAD = "payload"
private const val WELCOME_APP_CONTEXTUAL = "welcome_app_contextual"
private const val WIDGET_REF_FORMAT = "widget-smchat-%s%s"

fun withChatBotArgsBundle(
    configuration: Configuration,
    bookingEmail: String = "",
    bookingId: String = "",
): HashMap<String, String> = hashMapOf(
    LOCALE_KEY to configuration.currentMarket.language,
    WIDGET_REF to withWidgetRef(configuration.brandPrefix, configuration.currentMarket.marketId)
).apply {
    // If either value is empty, the deep link is left out and the map holds only the locale and
    // widget reference.
    if (bookingEmail.isNotEmpty() && bookingId.isNotEmpty()) {
        val metadataDeepLinkInfo = createMetadataDeepLinkInfo(bookingId, bookingEmail)
        put(DEEP_LINK, metadataDeepLinkInfo)
    }
}

// The payload is itself a JSON string embedded in the outer JSON object
private fun createMetadataDeepLinkInfo(imrId: String, bookingEmail: String): String =
    """{"$INTENT": "$WELCOME_APP_CONTEXTUAL", "$PAYLOAD": "{\"$UID\":\"$imrId\", \"$EMAIL\":\"$bookingEmail\"}"}"""

/**
 * For example, brand "ABC" and market "ES" give "widget-smchat-abces", with both parts lowercased
 * using the default locale.
 */
fun withWidgetRef(brand: String, market: String): String =
    String.format(WIDGET_REF_FORMAT, brand.lowercase(Locale.getDefault()), market.lowercase(Locale.getDefault()))
