/*
 * Carries the header, title, description and additional info strings for one contact screen.
 */
package com.caltarix.presentation.myaccount.model

data class ContactUsCOVIDUiModel(
    val header: String,
    val title: String,
    val description: String,
    val additionalInfo: String
)
