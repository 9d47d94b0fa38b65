/*
 * Groups the localization keys used by an article screen. The toolbar, title and body keys must be
 * supplied by each subclass. The feedback widget and chat keys fall back to shared defaults from
 * the companion object. A provider reads these keys to fetch the localized strings.
 */
package com.caltarix.article.cms

sealed class ArticleCmsKeys(
    val toolbarKey: String,
    val titleKey: String,
    val bodyKey: String,
    val feedbackTitleKey: String = Keys.feedbackTitleKey,
    val yesKey: String = Keys.yesKey,
    val noKey: String = Keys.noKey,
    val thanksKey: String = Keys.thanksKey,
    val chatWithUsKey: String = Keys.chatWithUsKey,
) {

    /**
     * Uses the booking-status article keys and keeps every feedback and chat default.
     */
    class ProcessingArticleCmsKeys : ArticleCmsKeys(
        toolbarKey = Keys.toolbarKey,
        titleKey = Keys.titleKey,
        bodyKey = Keys.bodyKey
    )

    /**
     * Named Keys so the constructor defaults can refer to these constants by a qualified name.
     */
    companion object Keys {
        const val toolbarKey = "articlescreen_booking_status_navigation_title"
        const val titleKey = "articlescreen_booking_status_title"
        const val bodyKey = "articlescreen_booking_status_body"
        const val feedbackTitleKey = "articlescreen_helpful_widget_title"
        const val yesKey = "articlescreen_helpful_widget_yes"
        const val noKey = "articlescreen_helpful_widget_no"
        const val thanksKey = "articlescreen_helpful_widget_feedback"
        const val chatWithUsKey = "articlescreen_contact_chatbot_cta"
    }
}
