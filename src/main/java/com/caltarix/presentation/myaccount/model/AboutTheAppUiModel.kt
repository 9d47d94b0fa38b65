/*
 * Holds the About-the-app section texts as read-only strings, with no defaults or logic.
 */
package com.caltarix.presentation.myaccount.model

class AboutTheAppUiModel(
        val title: String,
        val termsAndConditionsText: String,
        val feedbackText: String,
        val shareTheAppText: String,
        val enjoyingText: String,
        val configFeedBackEmail: String
)
