/*
 * Holds an error banner's message text and its action's label.
 */
package com.caltarix.inbox.presentation.presenters.model

data class ErrorBannerViewModel(
    val message: String,
    val actionLabel: String,
)
