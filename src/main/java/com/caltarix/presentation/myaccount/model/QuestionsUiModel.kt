/*
 * Help-section texts plus one flag that gates the COVID-19 entry.
 */
package com.caltarix.presentation.myaccount.model

class QuestionsUiModel(
    val title: String,
    val helpCenterText: String,
    val contactUsText: String,
    val travelAlertCOVID19Text: String,
    val showCOVID19Changes: Boolean
)
