package com.caltarix.app.android.bookingflow.view

/**
 * The card form's message about a card Prime's blocking BINs apply to: a title and a text, empty
 * when the card is valid.
 */
data class BlockingBinsMessageUiModel(
    val title: String,
    val message: String
)
