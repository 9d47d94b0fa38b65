/*
 * Builds contextual chat metadata: the locale and a widget reference taken from the configuration,
 * plus an optional deeplink entry. That entry carries the booking uid and email as a hand-built
 * nested JSON string, and it uses the same deeplink key as the direct-chat metadata.
 */
@file:JvmName("ChatBotMetadataProviderKt")

package com.caltarix.chatbot

import com.caltarix.domain.entities.Configuration

const val LOCALE_KEY = "locale"
const val WIDGET_REF = "widgetRef"
const val DEEP_LINK = "deeplink"
private const val WELCOME_APP_CONTEXTUAL = "welcome_app_contextual"
private const val WIDGET_REF_FORMAT = "widget-smchat-%s%s"
private const val UID = "uid"
private const val EMAIL= "email"
private const val INTENT = "intent"
private const val PAYLOAD = "payload"

fun generateContextualChatMetadata(configuration: Configuration, bookingEmail: String = "", bookingId: String = ""): HashMap<String, String> {
    val map = hashMapOf(
      LOCALE_KEY to configuration.currentMarket.language,
      WIDGET_REF to withWidgetRef(configuration.brandPrefix, configuration.currentMarket.marketId)
    )

    // With the empty-string defaults the deeplink key is left out, so the map holds only locale
    // and widgetRef. If either argument is empty, the deeplink entry is skipped.
    if (bookingEmail.isNotEmpty() && bookingId.isNotEmpty()) {
        map[DEEP_LINK] = createMetadataDeepLinkInfo(bookingId, bookingEmail)
    }
    return map
}

// The payload is itself a JSON string embedded inside the outer JSON object
private fun createMetadataDeepLinkInfo(uid: String, email: String): String {
    return "{\"$INTENT\": \"$WELCOME_APP_CONTEXTUAL\", \"$PAYLOAD\": \"{\\\"$UID\\\":\\\"$uid\\\", \\\"$EMAIL\\\":\\\"$email\\\"}\"}"
}

/**
 * For example, brand "AB" and market "XY" become "widget-smchat-abxy", since both parts are
 * lowercased and joined with no separator.
 */
fun withWidgetRef(brand: String, market: String): String {
    val brandLowered = brand.lowercase()
    val marketLowered = market.lowercase()
    return String.format(WIDGET_REF_FORMAT, brandLowered, marketLowered)
}
