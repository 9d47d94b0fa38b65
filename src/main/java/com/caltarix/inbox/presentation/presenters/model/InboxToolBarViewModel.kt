/*
 * Holds toolbar title, subtitle and an unread-message count as Int.
 */
package com.caltarix.inbox.presentation.presenters.model

data class InboxToolBarViewModel(
    val screenTitle: String,
    val screenSubTitle: String,
    val numOfUnreadMessages: Int
)
