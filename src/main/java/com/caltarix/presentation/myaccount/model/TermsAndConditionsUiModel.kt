/*
 * Holds three strings: tcBrand, tcAirline and the privacy policy text.
 */
package com.caltarix.presentation.myaccount.model

class TermsAndConditionsUiModel(
    val tcBrand: String,
    val tcAirline: String,
    val privacyPolicy: String
)
