/*
 * Holds three strings: screen title, subtitle and chatBotLinkTitle text.
 */
package com.caltarix.inbox.presentation.presenters.model

data class InboxEmptyMessagesViewModel(
    val screenTitle: String,
    val screenSubTitle: String,
    val chatBotLinkTitle: String
)
